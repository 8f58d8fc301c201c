/*
 * Client for a remote JSON service: each request method stamps the stored uuid onto a parameter
 * object, posts that object's encrypted string to one relative endpoint through RequestUtils,
 * decrypts the reply with SecretUtil and maps it with Gson onto a response entity. The constructor
 * has to run first, because it loads the cipher key and IV into SecretUtil's static fields and
 * reads the uuid that modifyExtraParam attaches. Every failure reaches the caller as a
 * WalletException carrying a Result code: "-1" for an IOException, "-2" for a JsonParseException,
 * "-1000" when parsing yields null, and the server's own rescode and resmsg_cn when rescode is not
 * "00000". The methods share only the Gson instance and the uuid field, and they keep no other
 * state between calls.
 */
package com.norvevio.norvevio.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.api.assets.AssetsParamSet;
import com.norvevio.norvevio.api.assets.IAssets;
import com.norvevio.norvevio.api.assign.HBPlanAssignParamSet;
import com.norvevio.norvevio.api.assign.HBplanAssignMothed;
import com.norvevio.norvevio.api.assign.QueryResultAssignable;
import com.norvevio.norvevio.api.assign.QueryResultAssigned;
import com.norvevio.norvevio.api.assign.QueryResultAssigning;
import com.norvevio.norvevio.api.benefits.BenefitsParamSet;
import com.norvevio.norvevio.api.benefits.IBenefits;
import com.norvevio.norvevio.api.benefits.QueryResultInvitedFriend;
import com.norvevio.norvevio.api.benefits.QueryResultReward;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.api.card.ICardMothed;
import com.norvevio.norvevio.api.card.QueryResultBanks;
import com.norvevio.norvevio.api.card.QueryResultPayPlatformId;
import com.norvevio.norvevio.api.card.QueryResultProvinceAndCity;
import com.norvevio.norvevio.api.creditor.ICreditorMethod;
import com.norvevio.norvevio.api.creditor.ICreditorParamSet;
import com.norvevio.norvevio.api.deal.DealsSet;
import com.norvevio.norvevio.api.order.IOrderMethod;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.api.pay.IPayPlatfor;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.api.plans.IPlansMethod;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList;
import com.norvevio.norvevio.api.plans.QueryResultPlanDetailList;
import com.norvevio.norvevio.api.push.IMessageMethod;
import com.norvevio.norvevio.api.push.MessageSet;
import com.norvevio.norvevio.api.push.QueryMessageList;
import com.norvevio.norvevio.api.target.ITargetMethod;
import com.norvevio.norvevio.api.target.ITargetParamSet;
import com.norvevio.norvevio.api.user.IUserMethod;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.api.util.IUtilMethod;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.api.wallet.IWallet;
import com.norvevio.norvevio.api.wallet.WalletParamSet;
import com.norvevio.norvevio.entity.AccumulatedIncome;
import com.norvevio.norvevio.entity.ApplyCashEntity;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.entity.AssignApply;
import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.entity.BankNameEntity;
import com.norvevio.norvevio.entity.Banner;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.entity.ContractResult;
import com.norvevio.norvevio.entity.Creditor;
import com.norvevio.norvevio.entity.CreditorDetail;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.entity.DealEntity;
import com.norvevio.norvevio.entity.FinanceEntity;
import com.norvevio.norvevio.entity.GetLianLianResult;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.entity.InViteCodeStatu;
import com.norvevio.norvevio.entity.InvitationCode;
import com.norvevio.norvevio.entity.InviteInfo;
import com.norvevio.norvevio.entity.Loan;
import com.norvevio.norvevio.entity.MessageDetail;
import com.norvevio.norvevio.entity.OptionEntity;
import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.entity.ProductionContractResult;
import com.norvevio.norvevio.entity.RecePayCard;
import com.norvevio.norvevio.entity.ResultPayBankFirst;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.entity.TargetDetail;
import com.norvevio.norvevio.entity.TargetListItem;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.entity.UserInfoState;
import com.norvevio.norvevio.entity.UserTprotocol;
import com.norvevio.norvevio.utils.JNIUtils;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.utils.secret.SecretUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Implements all thirteen service interfaces in one class, so a caller can hold it as any one of
 * them while every call goes through the same uuid and Gson parser.
 */
public class Wallet implements IAssets, HBplanAssignMothed, IBenefits, ICardMothed, ICreditorMethod, IOrderMethod, IPayPlatfor, IPlansMethod, IMessageMethod, ITargetMethod, IUserMethod, IUtilMethod, IWallet {

	public static final String BASE_URL = "http://app.service.example/javaservice/";

    private static final String TAG = "Wallet";

    private static Wallet mWallet;

    /**
     * One parser serves every response. Each method passes its own TypeToken, so this instance
     * needs no per-endpoint configuration.
     */
    private Gson mGson;

    /**
     * Activity passed to the constructor. The constructor uses it for the native key lookup and
     * the preferences read.
     */
    private Activity mContext;

    /**
     * Read from shared preferences once, at construction, and copied onto each request parameter
     * by modifyExtraParam. A uuid saved to preferences later is not seen by an existing instance
     * until a new one is built.
     */
    private String mUuid;

    /**
     * The order of these steps matters. The key and IV must be in SecretUtil before any request
     * string is built or any reply is decrypted, and mUuid must be filled before modifyExtraParam
     * runs, so both steps happen before any request method can be called.
     */
    private Wallet(Activity mContext) {
        mGson = new Gson();
        this.mContext = mContext;

        checkKEY(this.mContext);
        getUuid(this.mContext);
    }

    /**
     * Fills the static SecretUtil.SECRET_KEY from JNIUtils only while it is null or zero-length,
     * as TextUtils.isEmpty reports. Later constructions therefore skip the native call once a
     * value is present. Because the fields are static, the values also reach every other
     * SecretUtil user in the process.
     */
    private static void checkKEY(Context context) {
        if (TextUtils.isEmpty(SecretUtil.SECRET_KEY)) {
            SecretUtil.SECRET_KEY = JNIUtils.get3DESKey(context);
        }

        // The IV is checked on its own, so a missing IV is fetched even when the key was already
        // set, and the reverse also holds.
        if (TextUtils.isEmpty(SecretUtil.IV)) {
            SecretUtil.IV = JNIUtils.get3DESVi(context);
        }
    }

    /**
     * Keeps whatever the preferences return, including null or empty. modifyExtraParam then copies
     * that value onto every request as it stands.
     */
    private void getUuid(Context context) {
        mUuid = SharedPreferencesUtil.getUuid(context);

    }

    /**
     * Returns mWallet when it is non-null. Otherwise it constructs a new Wallet from the given
     * Activity, which reruns the key check and rereads the uuid from preferences.
     */
    public static Wallet getInstance(Activity mContext) {
        if (mWallet == null) {
            return new Wallet(mContext);
        }

        return mWallet;
    }

    /**
     * 添加uuid参数
     */
    private void modifyExtraParam(ParamSet.Param param) {
        // Sets the uuid on the same object whose toEncryptString each method calls next. Calling
        // it before building the request string is what puts the uuid into the request.
        param.setUuid(mUuid);
    }


    /**
     * 账号登录
     *
     * @param loginParam
     * @return
     * @throws WalletException
     */
    @Override
    public User login(Context context, UserParamSet.LoginParam loginParam) throws WalletException {
        // Starts as null so the null check below can catch an empty or literal-null reply. This
        // method is the reference shape for the request methods that follow.
        User user = null;
        try {
            // Runs before toEncryptString so the outgoing string is built after the uuid is set.
            modifyExtraParam(loginParam);
            // RequestUtils.post returns the raw reply body as text. Any IOException it throws is
            // caught below and becomes code "-1", with the original exception kept as the cause.
            String data = RequestUtils.post("user/login", loginParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            // Reply bodies arrive encrypted. Decrypting with the key and IV loaded by checkKEY
            // yields the JSON text that Gson reads.
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            // The anonymous TypeToken subclass captures the full target type at runtime. The same
            // idiom lets QueryResult<Assign> and similar generic results elsewhere keep their
            // element type instead of decoding into Gson's generic maps.
            Type type = new TypeToken<User>() {
            }.getType();
            user = mGson.fromJson(json, type);
            // Gson returns null for empty input, so an empty decrypted body becomes
            // WalletException code "-1000" instead of a null User reaching the caller.
            if (user == null) {
                throw new WalletException(new Result("-1000"));
            }
            // A parsed reply can still be a server-side refusal. For example, a reply whose
            // rescode is "E1" and whose resmsg_cn is m throws Result("E1", m), and the User object
            // is discarded.
            if (!user.getRescode().equals("00000")) {
                throw new WalletException(new Result(user.getRescode(), user.getResmsg_cn()));
            }

            // Reached only on success, so getUserId is read from a reply the server accepted.
            Log.d(TAG, "mUser:" + user.getUserId());
        } catch (IOException e) {
            // Wraps the transport failure and keeps e as the cause, so the stack trace survives
            // for logging while callers branch on the "-1" code.
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            // Malformed JSON, or JSON whose shape does not fit User, arrives here as a
            // JsonParseException and becomes code "-2".
            throw new WalletException(e, new Result("-2"));
        }
        // Returned only after both checks pass, so the caller receives a non-null User whose
        // rescode is "00000".
        return user;
    }

    /**
     * 接口名称:getUserTprotocol 获取用户协议
     *
     * @param tprotocolParam
     * @return
     * @throws WalletException
     */
    @Override
    public UserTprotocol getUserTprotocol(PlansSet.TprotocolParam tprotocolParam) throws WalletException {
        // Same steps as login against tprotocol/getUserTprotocol. The UserTprotocol entity is
        // returned only when its rescode is "00000", and it is never null on return.
        UserTprotocol protocol = null;
        try {
            modifyExtraParam(tprotocolParam);
            String data = RequestUtils
                    .post("tprotocol/getUserTprotocol", tprotocolParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<UserTprotocol>() {
            }.getType();
            protocol = mGson.fromJson(json, type);
            if (protocol == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!protocol.getRescode().equals("00000")) {
                throw new WalletException(new Result(protocol.getRescode(), protocol
                        .getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return protocol;
    }

    /**
     * 接口名称:modifyPayPwd 修改支付密码
     *
     * @param modifyPayPwdParam
     * @return
     * @throws WalletException
     */
    @Override
    public UserTprotocol modifyPayPwd(PlansSet.ModifyPayPwdParam modifyPayPwdParam) throws WalletException {
        // Posts ModifyPayPwdParam to options/modifyPayPwd and parses the reply into UserTprotocol.
        // ModifyPurcharsePassWord further down posts to the same endpoint but sends
        // ModifyPasswordParam and parses into Result, so the two differ in their parameter and
        // reply types.
        UserTprotocol protocol = null;
        try {
            modifyExtraParam(modifyPayPwdParam);
            String data = RequestUtils
                    .post("options/modifyPayPwd", modifyPayPwdParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<UserTprotocol>() {
            }.getType();
            protocol = mGson.fromJson(json, type);
            if (protocol == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!protocol.getRescode().equals("00000")) {
                throw new WalletException(new Result(protocol.getRescode(), protocol
                        .getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return protocol;
    }

    /**
     * 接口名称:findPayPwdCheck 找回支付密码验证
     *
     * @param findPayPwdCheckParam
     * @return
     * @throws WalletException
     */
    @Override
    public UserTprotocol findPayPwdCheck(PlansSet.FindPayPwdCheckParam findPayPwdCheckParam) throws WalletException {
        // Same flow against options/findPayPwdCheck, again with UserTprotocol as the reply type.
        // Any non-"00000" rescode surfaces as a WalletException carrying the server's code and
        // message.
        UserTprotocol protocol = null;
        try {
            modifyExtraParam(findPayPwdCheckParam);
            String data = RequestUtils.post("options/findPayPwdCheck", findPayPwdCheckParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<UserTprotocol>() {
            }.getType();
            protocol = mGson.fromJson(json, type);
            if (protocol == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!protocol.getRescode().equals("00000")) {
                throw new WalletException(new Result(protocol.getRescode(), protocol
                        .getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return protocol;
    }

    /**
     * 接口名称:checkPayPwd 确认支付密码
     *
     * @param findPayPwdCheckParam
     * @return
     * @throws WalletException
     */
    @Override
    public CheckPayPwd checkPayPwd(PlansSet.CheckPayPwdParam findPayPwdCheckParam) throws WalletException {
        // This method has no rescode check. After a non-null parse, the CheckPayPwd is returned
        // whatever code the server sent, so the caller must read its rescode itself to learn the
        // outcome. The endpoint is options/checkpasswordcash.
        CheckPayPwd protocol = null;
        try {
            modifyExtraParam(findPayPwdCheckParam);
            String data = RequestUtils.post("options/checkpasswordcash", findPayPwdCheckParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<CheckPayPwd>() {
            }.getType();
            protocol = mGson.fromJson(json, type);
            // The null check is the only gate here. A parsed CheckPayPwd goes straight to the
            // return below, whatever its rescode.
            if (protocol == null) {
                throw new WalletException(new Result("-1000"));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return protocol;
    }

    /**
     * Posts the captcha check to user/checkCaptcha. A returned Result means the server replied
     * with rescode "00000"; a rejected code arrives as WalletException instead of as a Result with
     * a failure code.
     */
    @Override
    public Result checkVerifyCode(UtilParamSet.CheckVerifyParam checkVerifyParam) throws WalletException {

        Result result = null;
        try {
            modifyExtraParam(checkVerifyParam);
            String data = RequestUtils
                    .post("user/checkCaptcha", checkVerifyParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 发送验证码
     *
     * @return
     * @throws WalletException
     */
    @Override
    public Result sendVerifyCode(UtilParamSet.SendVerifyParam tSendVerifyParam) throws WalletException {
        // Asks user/captcha to issue a code. The param's toString is logged before the encrypted
        // form is posted, and only a successful Result comes back.
        Result result = null;
        try {
            modifyExtraParam(tSendVerifyParam);
            Log.d(TAG, "data:" + tSendVerifyParam.toString());
            String data = RequestUtils
                    .post("user/captcha", tSendVerifyParam.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 注册
     *
     * @param registerParam
     * @return
     * @throws WalletException
     */
    @Override
    public User register(UserParamSet.RegisterParam registerParam) throws WalletException {
        // Same steps as login against user/register, yielding the newly registered User. The uuid
        // is attached before encryption, so the registration request is built after the uuid is
        // set.
        User user = null;
        try {
            modifyExtraParam(registerParam);
            Log.d(TAG, "data:" + registerParam.toString());
            String data = RequestUtils.post("user/register", registerParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<User>() {
            }.getType();
            user = mGson.fromJson(json, type);
            if (user == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!user.getRescode().equals("00000")) {
                throw new WalletException(new Result(user.getRescode(), user.getResmsg_cn()));
            }

            Log.d(TAG, "mUser:" + user.getUserId());
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return user;
    }

    /**
     * 填写邀请码
     *
     * @param registerParam
     * @return
     * @throws WalletException
     */
    @Override
    public Result fillInviteCode(UtilParamSet.FillInviteCodeParam registerParam) throws WalletException {
        // Submits the invite code param to user/registrationICd. The method returns a Result only
        // when rescode is "00000" and throws otherwise.
        Result result = null;
        try {
            modifyExtraParam(registerParam);
            String data = RequestUtils.post("user/registrationICd", registerParam
                    .toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 身份验证
     *
     * @return
     * @throws WalletException
     */
    @Override
    public IDAuthStateEntity authUser(UserParamSet.AuthUserParam verifyParam) throws WalletException {
        // Sends identity details to options/authenticationSubmit and returns the IDAuthStateEntity
        // from the reply. getAuthState reads the same entity type from user/getIdcardInfo, so both
        // can feed the same display code.
        IDAuthStateEntity result = null;
        try {
            modifyExtraParam(verifyParam);
            String data = RequestUtils.post("options/authenticationSubmit",
                    verifyParam.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<IDAuthStateEntity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * Reuses LoginParam as the carrier for a reset request to user/resetPassword, so it sends the
     * same parameter type as login. The caller fills whichever fields the reset needs.
     */
    @Override
    public Result submitNewPassword(UserParamSet.LoginParam resetPasswordParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(resetPasswordParam);
            String data = RequestUtils.post("user/resetPassword", resetPasswordParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * Posts ModifyPasswordParam to options/updatePassword. ModifyPurcharsePassWord sends the same
     * parameter type to options/modifyPayPwd, so the endpoint alone decides which password
     * changes.
     */
    @Override
    public Result modifyPassword(UserParamSet.ModifyPasswordParam modifyPasswordParam) throws WalletException {
        Result result = null;
        try {
            modifyExtraParam(modifyPasswordParam);
            String data = RequestUtils
                    .post("options/updatePassword", modifyPasswordParam
                            .toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<Assign> getOrderListByStatus(HBPlanAssignParamSet.GetOrderListParam getOrderListParam) throws WalletException {
        // Decodes planAssign/getOrderListByStatus into QueryResult<Assign>. Neither the raw nor
        // the decrypted body is logged here. getAssignInOrderList and getAssignCompOrderList take
        // the same GetOrderListParam and return the same type, differing only in endpoint.
        QueryResult<Assign> result = null;
        try {
            modifyExtraParam(getOrderListParam);
            String data = RequestUtils.post("planAssign/getOrderListByStatus",
                    getOrderListParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResult<Assign>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 意见反馈
     *
     * @param feedbackParam
     * @return
     * @throws WalletException
     */
    @Override
    public Result submitFeedback(UtilParamSet.FeedbackParam feedbackParam) throws WalletException {
        // Posts the feedback param to options/insertView. On success the caller gets back the
        // plain Result, which carries no payload beyond its code and message.
        Result result = null;
        try {
            modifyExtraParam(feedbackParam);
            String data = RequestUtils.post("options/insertView", feedbackParam
                    .toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<Creditor> getCreditList(ICreditorParamSet.CreditorListParam creditorListParam) throws WalletException {
        // Decodes wallet/getCreditList into QueryResult<Creditor>. Without the TypeToken, the list
        // elements would not be Creditor objects, so the generic type passed here must match the
        // items the server returns.
        QueryResult<Creditor> result = null;
        try {
            modifyExtraParam(creditorListParam);
            String data = RequestUtils.post("wallet/getCreditList", creditorListParam
                    .toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResult<Creditor>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResultAssignable getAssignList(HBPlanAssignParamSet.GetAssignListParam getAssignListParam) throws WalletException {
        // Uses the dedicated wrapper QueryResultAssignable rather than a generic QueryResult, so
        // the item type is fixed by that class instead of by the TypeToken.
        QueryResultAssignable result = null;
        try {
            modifyExtraParam(getAssignListParam);
            String data = RequestUtils.post("planAssign/getAssignList", getAssignListParam
                    .toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResultAssignable>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 升级接口
     *
     * @param getUpdateParam
     * @return
     * @throws WalletException
     */
    @Override
    public UpdateEntity getUpdate(UtilParamSet.UpdateParam getUpdateParam) throws WalletException {
        // Diverges from the other methods in its request and reply handling. It posts the param's
        // plain toString instead of toEncryptString, so the request is not encrypted by this
        // method.
        UpdateEntity result = null;
        try {
            modifyExtraParam(getUpdateParam);
            String data = RequestUtils.post("options/getAppVersionInfo", getUpdateParam
                    .toString());
            // The raw reply is used as the JSON text with no decryption step, so a change to
            // encrypted replies on this endpoint would surface here as code "-2" or "-1000".
            String json = data;
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<UpdateEntity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 债权详情
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public QueryResult<CreditorDetail> getCreditorDetail(ICreditorParamSet.CreditorDetailParam param) throws WalletException {
        // Reads repayment detail rows from wallet/getRepaymentDetailList. The TypeToken keeps
        // CreditorDetail as the element type of the returned QueryResult.
        QueryResult<CreditorDetail> result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("wallet/getRepaymentDetailList", param
                    .toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResult<CreditorDetail>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 提现申请
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public ApplyCashEntity applyCash(UserParamSet.ApplyCashParam param) throws WalletException {
        // Posts the withdrawal request to withdrawals/withdrawal and returns ApplyCashEntity.
        // sureApplyCash posts a separate SureApplyCashParam to withdrawals/dealWithdrawal and
        // returns a bare Result.
        ApplyCashEntity result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("withdrawals/withdrawal", param
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<ApplyCashEntity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public ReturnBank getReturnBank(UserParamSet.ApplyCashParam param) throws WalletException {
        // Shares the endpoint investmentCenter/getRecePayBank with getRecePayBankParam. It sends
        // ApplyCashParam and parses into ReturnBank instead of RecePayCard, so the same reply is
        // read through a different entity.
        ReturnBank result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("investmentCenter/getRecePayBank",
                    param.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<ReturnBank>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 我的奖励
     *
     * @param myWinListParam
     * @return
     * @throws WalletException
     */
    @Override
    public QueryResultReward GetMyWinList(BenefitsParamSet.MyWinListParam myWinListParam) throws WalletException {
        // Reads the reward list from win/myWinList into the QueryResultReward wrapper. Nothing is
        // logged on this path.
        QueryResultReward result = null;
        try {
            modifyExtraParam(myWinListParam);
            String data = RequestUtils.post("win/myWinList", myWinListParam
                    .toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResultReward>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }


    /**
     * 接口的详细说明:我的邀请列表 我的好友
     *
     * @param myInvitationListParam
     * @return
     * @throws WalletException
     */
    @Override
    public QueryResultInvitedFriend GetMyInvitationList(BenefitsParamSet.MyInvitationListParam myInvitationListParam) throws WalletException {
        // Reads the invited-friend list from invitation/myInvitationList into
        // QueryResultInvitedFriend. The same checks as the other methods decide between returning
        // the list and throwing.
        QueryResultInvitedFriend result = null;
        try {
            modifyExtraParam(myInvitationListParam);
            String data = RequestUtils.post("invitation/myInvitationList",
                    myInvitationListParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResultInvitedFriend>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 上传头像
     *
     * @param modifySculptureParam
     * @param avtarFile
     * @return
     * @throws WalletException
     */
    @Override
    public Avatar upLoadAvatar(UserParamSet.ModifySculptureParam modifySculptureParam, File avtarFile) throws WalletException {
        // Uploads an avatar together with the encrypted params. A failed upload reports through
        // the same codes as the plain requests: "-1" for transport errors and the server's own
        // code on rejection.
        Avatar result = null;
        try {
            modifyExtraParam(modifySculptureParam);
            String s = modifySculptureParam.toString();
            // The three-argument post sends the image file in the same request as the encrypted
            // parameter string. The file itself is not passed through SecretUtil here.
            String data = RequestUtils.post("user/modifySculpture", modifySculptureParam.toEncryptString(), avtarFile);

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Avatar>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    @Override
    public QueryResult<Deal> GetFundFlowList(WalletParamSet.FundFlowListParam dealsParam) throws WalletException {
        // Decodes wallet/getFundFlowList into QueryResult<Deal>. getDealList reads a separate
        // endpoint into DealEntity rows, so the two lists use different element types.
        QueryResult<Deal> result = null;
        try {
            modifyExtraParam(dealsParam);
            String data = RequestUtils.post("wallet/getFundFlowList", dealsParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResult<Deal>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 交易流水详情接口
     *
     * @param dealsParam
     * @return
     * @throws WalletException
     */
    public QueryResult<DealEntity> getDealList(DealsSet.GetDealList dealsParam) throws WalletException {
        // Posts to wallet/getTradeFlowList and returns QueryResult<DealEntity>. The raw and
        // decrypted bodies are both logged before parsing.
        QueryResult<DealEntity> result = null;
        try {
            modifyExtraParam(dealsParam);
            String data = RequestUtils.post("wallet/getTradeFlowList", dealsParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResult<DealEntity>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }


    /**
     * 接口名称:getAccumulatedIncome 投资明细
     *
     * @param idParam
     * @return
     * @throws WalletException
     */
    @Override
    public AccumulatedIncome getAccumulatedIncome(AssetsParamSet.IdParam idParam) throws WalletException {
        // Takes the same IdParam as getAssets but reads assets/getAccumulatedIncome into a single
        // AccumulatedIncome object. Nothing is logged on this path.
        AccumulatedIncome result = null;
        try {
            modifyExtraParam(idParam);
            String data = RequestUtils
                    .post("assets/getAccumulatedIncome", idParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<AccumulatedIncome>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<Assign> getAssignInOrderList(HBPlanAssignParamSet.GetOrderListParam getOrderListParam) throws WalletException {
        // Same parameter and result types as getOrderListByStatus, against
        // planAssign/getAssignInOrderList. Any rescode other than "00000" is rethrown with the
        // server's code and message.
        QueryResult<Assign> result = null;
        try {
            modifyExtraParam(getOrderListParam);
            String data = RequestUtils.post("planAssign/getAssignInOrderList",
                    getOrderListParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResult<Assign>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }


    @Override
    public QueryResultAssigning getInAssignList(HBPlanAssignParamSet.GetInAssignListParam getInAssignListParam) throws WalletException {
        // Uses the QueryResultAssigning wrapper for planAssign/getInAssignList. The wrapper class,
        // not a generic argument, fixes the element type.
        QueryResultAssigning result = null;
        try {
            modifyExtraParam(getInAssignListParam);
            String data = RequestUtils.post("planAssign/getInAssignList",
                    getInAssignListParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResultAssigning>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<Assign> getAssignCompOrderList(HBPlanAssignParamSet.GetOrderListParam getOrderListParam) throws WalletException {
        // Third endpoint sharing GetOrderListParam and QueryResult<Assign>, here
        // planAssign/getAssignCompOrderList. Code that handles one of the three order lists can
        // therefore handle all three.
        QueryResult<Assign> result = null;
        try {
            modifyExtraParam(getOrderListParam);
            String data = RequestUtils.post("planAssign/getAssignCompOrderList",
                    getOrderListParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResult<Assign>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResultAssigned getAssignCompList(HBPlanAssignParamSet.GetAssignCompListParam getAssignCompListParam) throws WalletException {
        // Reads planAssign/getAssignCompList into QueryResultAssigned. The steps are the same as
        // for the other planAssign list calls.
        QueryResultAssigned result = null;
        try {
            modifyExtraParam(getAssignCompListParam);
            String data = RequestUtils.post("planAssign/getAssignCompList",
                    getAssignCompListParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResultAssigned>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public AssignApply quickCredit(HBPlanAssignParamSet.QuickCreditParam quickCreditParam) throws WalletException {
        // Posts to credit/quickCreditAssign and returns AssignApply. selectAssignCredit returns
        // the same type from credit/assign, so callers can treat both replies alike.
        AssignApply result = null;
        try {
            modifyExtraParam(quickCreditParam);
            String data = RequestUtils.post("credit/quickCreditAssign",
                    quickCreditParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<AssignApply>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public AssignApply selectAssignCredit(HBPlanAssignParamSet.CreditAssignSelectParam creditAssignSelectParam) throws WalletException {
        // Posts the selected credit to credit/assign. The caller gets an AssignApply only when the
        // server answers with rescode "00000".
        AssignApply result = null;
        try {
            modifyExtraParam(creditAssignSelectParam);
            String data = RequestUtils.post("credit/assign",
                    creditAssignSelectParam.toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<AssignApply>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryMessageList getMessageList(MessageSet.MessageListParam messageListParam) throws WalletException {
        // Reads the message list from push/getMessageList into QueryMessageList. getMessageDetail
        // fetches one entry from push/getMessageDetail.
        QueryMessageList result = null;
        try {
            modifyExtraParam(messageListParam);
            String data = RequestUtils.post("push/getMessageList", messageListParam
                    .toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryMessageList>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResultBanks getBanks(CardSet.GetBanksParam getBanksParam) throws WalletException {
        // Reads the bank list from investmentCenter/getBanks into QueryResultBanks. The decrypted
        // JSON goes to standard output as well as to Log.d.
        QueryResultBanks result = null;
        try {
            modifyExtraParam(getBanksParam);
            String data = RequestUtils.post("investmentCenter/getBanks", getBanksParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            System.out.println("===" + json);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResultBanks>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public Result setRecePayBank(CardSet.SetReceivePayBankParam setRecePayBankParam) throws WalletException {
        // Posts the chosen receiving bank to options/setRecePayBank. Only the success Result
        // returns, so a rejected choice never comes back as a Result.
        Result result = null;
        try {
            modifyExtraParam(setRecePayBankParam);
            String data = RequestUtils.post("options/setRecePayBank",
                    setRecePayBankParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 获取收款银行卡
     *
     * @param getRecePayBankParam
     * @return
     * @throws WalletException
     */
    @Override
    public RecePayCard getRecePayBankParam(CardSet.GetReceivePayBankParam getRecePayBankParam) throws
            WalletException {
        // Reads the receiving bank from investmentCenter/getRecePayBank into RecePayCard.
        // getReturnBank calls the same endpoint with a different param and reply type.
        RecePayCard result = null;
        try {
            modifyExtraParam(getRecePayBankParam);
            String data = RequestUtils.post("investmentCenter/getRecePayBank", getRecePayBankParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<RecePayCard>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<Banner> GetBannerList(PlansSet.GetBannerListParam getBannerListParam) throws WalletException {
        // Decodes activity/getBannerList into QueryResult<Banner>. The TypeToken keeps Banner as
        // the item type.
        QueryResult<Banner> result = null;
        try {
            modifyExtraParam(getBannerListParam);
            String data = RequestUtils.post("activity/getBannerList", getBannerListParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResult<Banner>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResultPlanCategoryList GetPlanCategoryParam(PlansSet.GetPlanCategoryParam getPlanCategoryParam) throws
            WalletException {
        // Reads finance/getNewPlanCategory into QueryResultPlanCategoryList. Both bodies are
        // logged at verbose rather than debug level.
        QueryResultPlanCategoryList result = null;
        try {
            modifyExtraParam(getPlanCategoryParam);

            String data = RequestUtils.post("finance/getNewPlanCategory",
                    getPlanCategoryParam.toEncryptString());

            Log.v(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.v(TAG, "json:" + json);
            Type type = new TypeToken<QueryResultPlanCategoryList>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            // Printed before the rescode check, so this output also appears for replies that are
            // about to be rejected.
            System.out.println(result.getRescode() + result.getResmsg_cn());

            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }

        return result;
    }

    public QueryResultPlanCategoryList getHomePagePlan(PlansSet.GetPlanCategoryParam getPlanCategoryParam) throws
            WalletException {
        // Takes the same GetPlanCategoryParam and returns the same type as GetPlanCategoryParam,
        // but posts to finance/getHomePagePlan.
        QueryResultPlanCategoryList result = null;
        try {
            modifyExtraParam(getPlanCategoryParam);
            String data = RequestUtils.post("finance/getHomePagePlan",
                    getPlanCategoryParam.toEncryptString());

            Log.v(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.v(TAG, "json:" + json);
            Type type = new TypeToken<QueryResultPlanCategoryList>() {
            }.getType();
            result = mGson.fromJson(json, type);
            // Prints the message only when parsing produced an object. The null case falls through
            // to the "-1000" check just below.
            if (result != null) {
                System.out.println(result.getResmsg_cn());
            }
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            // Printed before the rescode check, so this output also appears for failing replies.
            System.out.println(result.getRescode() + result.getResmsg_cn());

            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }

        return result;
    }

    @Override
    public QueryResultPlanDetailList GetPlansByKindParam(PlansSet.GetPlansByKindParam getPlansByKindParam) throws
            WalletException {
        // Reads finance/getPlansByKind into QueryResultPlanDetailList, following the same null and
        // rescode checks as the other methods.
        QueryResultPlanDetailList result = null;
        try {
            modifyExtraParam(getPlansByKindParam);
            String data = RequestUtils.post("finance/getPlansByKind", getPlansByKindParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResultPlanDetailList>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public Result BindingMobile(UserParamSet.BindingMobileParam bindingParam) throws WalletException {
        // Posts the mobile binding request to options/bindingMobile. A refused binding surfaces as
        // a WalletException carrying the server's code rather than as a Result.
        Result result = null;
        try {
            modifyExtraParam(bindingParam);
            String data = RequestUtils.post("options/bindingMobile", bindingParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public OptionEntity getOptions(UserParamSet.ApplyCashParam bindingParam) throws WalletException {
        // Reads the account options from options/getOptions into OptionEntity. The same
        // ApplyCashParam type is also what getBalanceMoney, getAuthState, getInviteCodeStatu and
        // getReturnBank send.
        OptionEntity result = null;
        try {
            modifyExtraParam(bindingParam);
            String data = RequestUtils.post("options/getOptions", bindingParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<OptionEntity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public Result setSwitch(UserParamSet.SwitchParam switchParam) throws WalletException {
        // Posts the push-switch setting to options/setPushSwitch. On success the caller gets back
        // a bare Result.
        Result result = null;
        try {
            modifyExtraParam(switchParam);
            String data = RequestUtils.post("options/setPushSwitch", switchParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 接口名称: getPurchaseDetailList 获取购买明细
     *
     * @param getPurchaseDetailListParam
     * @return
     * @throws WalletException
     */
    @Override
    public QueryResult<OrderItem> getPurchaseDetailList(OrderSet.GetPurchaseDetailListParam getPurchaseDetailListParam) throws
            WalletException {
        // Decodes order/getOrderInfoList into QueryResult<OrderItem>. The method name and the
        // endpoint name differ, so search by endpoint when tracing server behaviour.
        QueryResult<OrderItem> result = null;
        try {
            modifyExtraParam(getPurchaseDetailListParam);
            String data = RequestUtils.post("order/getOrderInfoList",
                    getPurchaseDetailListParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResult<OrderItem>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<Loan> GetReadyLoanList(OrderSet.GetReadyLoanListParam getReadyLoanListParam) throws WalletException {
        // Reads perMatch/getPerMatchDetailList into QueryResult<Loan>. Both the raw and the
        // decrypted bodies are logged.
        QueryResult<Loan> result = null;
        try {
            modifyExtraParam(getReadyLoanListParam);
            String data = RequestUtils.post("perMatch/getPerMatchDetailList",
                    getReadyLoanListParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResult<Loan>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public InvitationCode getMyInvitationCd(BenefitsParamSet.GetMyInvitationCdParam getMyInvitationCdParam) throws WalletException {
        // Reads the user's own invitation code from invitation/getMyInvitationCd into
        // InvitationCode.
        InvitationCode result = null;
        try {
            modifyExtraParam(getMyInvitationCdParam);
            String data = RequestUtils.post("invitation/getMyInvitationCd",
                    getMyInvitationCdParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<InvitationCode>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 获取认证状态
     */
    @Override
    public IDAuthStateEntity getAuthState(UserParamSet.ApplyCashParam applyCashParam) throws WalletException {
        // Reads user/getIdcardInfo into IDAuthStateEntity, the same type authUser returns after a
        // submission.
        IDAuthStateEntity result = null;
        try {
            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("user/getIdcardInfo",
                    applyCashParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<IDAuthStateEntity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public InviteInfo getInviteInfo(UtilParamSet.searchInvitePeopleByCode applyCashParam) throws WalletException {
        // Looks up the user who owns an invite code at user/getUserInfoByICd and returns
        // InviteInfo. An unknown code arrives as a WalletException with the server's code, not as
        // a null result.
        InviteInfo result = null;
        try {
            modifyExtraParam(applyCashParam);
            String data = RequestUtils.post("user/getUserInfoByICd",
                    applyCashParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<InviteInfo>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public BalanceMoney getBalanceMoney(UserParamSet.ApplyCashParam bindingParam) throws WalletException {
        // Reads investmentCenter/getAccountBalance into BalanceMoney. The same ApplyCashParam type
        // is sent as for several other account queries.
        BalanceMoney result = null;
        try {
            modifyExtraParam(bindingParam);
            String data = RequestUtils.post("investmentCenter/getAccountBalance", bindingParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<BalanceMoney>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public MessageDetail getMessageDetail(MessageSet.MessageDetailParam messageListParam) throws WalletException {
        // Reads one message from push/getMessageDetail into MessageDetail. The param type
        // MessageDetailParam is distinct from the list query's MessageListParam.
        MessageDetail result = null;
        try {
            modifyExtraParam(messageListParam);
            String data = RequestUtils.post("push/getMessageDetail",
                    messageListParam.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<MessageDetail>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 账号余额购买
     *
     * @param purchaseByBalanceParam
     * @return
     * @throws WalletException
     */
    @Override
    public OrderResult purchaseByBalance(PlansSet.PurchaseByBalanceParam purchaseByBalanceParam) throws WalletException {
        // Buys with the account balance through investmentCenter/buyLoanByBalance and returns
        // OrderResult on success.
        OrderResult result = null;
        try {
            modifyExtraParam(purchaseByBalanceParam);
            Log.d(TAG, "data:" + purchaseByBalanceParam.toString());

            String data = RequestUtils.post("investmentCenter/buyLoanByBalance",
                    purchaseByBalanceParam.toEncryptString());
            // Overwrites data with the decrypted text, so the line logged as json and the string
            // Gson parses are the plaintext, not the raw reply.
            data = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + data);
            Type type = new TypeToken<OrderResult>() {
            }.getType();
            result = mGson.fromJson(data, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public Result registerPusher(MessageSet.PusherParam pusherParam) throws WalletException {
        // Registers the device for push at push/addDevice. logoutPusher sends the same PusherParam
        // to push/cancelDevice.
        Result result = null;
        try {
            modifyExtraParam(pusherParam);
            String data = RequestUtils.post("push/addDevice", pusherParam.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public Result logoutPusher(MessageSet.PusherParam pusherParam) throws WalletException {
        // Reverse of registerPusher: the same PusherParam posted to push/cancelDevice. The method
        // returns a Result only when the server confirms with "00000".
        Result result = null;
        try {
            modifyExtraParam(pusherParam);
            String data = RequestUtils.post("push/cancelDevice", pusherParam
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 接口名称:getAssets 我的资产
     *
     * @param idParam
     * @return
     * @throws WalletException
     */
    @Override
    public MyAssetsResult<FinanceEntity> getAssets(AssetsParamSet.IdParam idParam) throws WalletException {
        // Reads assets/showAssetDetail into MyAssetsResult<FinanceEntity>. The TypeToken keeps
        // FinanceEntity as the element type, and only the raw body is logged.
        MyAssetsResult<FinanceEntity> result = null;
        try {
            modifyExtraParam(idParam);
            String data = RequestUtils
                    .post("assets/showAssetDetail", idParam.toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<MyAssetsResult<FinanceEntity>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 获取联联支付请求内容
     *
     * @param fastPayParam
     * @return
     * @throws WalletException
     */
    @Override
    public GetLianLianResult getReqContentForLianlian(PlansSet.getReqContentForLianlianParam fastPayParam) throws WalletException {
        // Fetches the payment request content from investmentCenter/getReqContentForLianlian and
        // returns it only when rescode is "00000".
        GetLianLianResult result = null;
        try {
            modifyExtraParam(fastPayParam);
            String data = RequestUtils
                    .post("investmentCenter/getReqContentForLianlian", fastPayParam.toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<GetLianLianResult>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }

            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 合同查阅验证接口
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public ContractResult CheckContract(ICreditorParamSet.CheckContractParam param) throws WalletException {
        // Posts the contract check to wallet/checkTheContract and returns ContractResult.
        ContractResult result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils
                    .post("wallet/checkTheContract", param.toEncryptString());
            Log.d(TAG, "data:" + data);
            Type type = new TypeToken<ContractResult>() {
            }.getType();
            // The raw reply goes straight to Gson with no SecretUtil.decryption call, so this
            // endpoint's body is parsed as received.
            result = mGson.fromJson(data, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }

            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 接口名称:GetProductionContract 获取产品的服务协议
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public ProductionContractResult GetProductionContract(PlansSet.ProductionContractParam param) throws WalletException {
        // Reads the service agreement for a product from agreement/getServAgreementByFid into
        // ProductionContractResult.
        ProductionContractResult result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils
                    .post("agreement/getServAgreementByFid", param.toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<ProductionContractResult>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 确认申请
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public Result sureApplyCash(UserParamSet.SureApplyCashParam param) throws WalletException {
        // Posts SureApplyCashParam to withdrawals/dealWithdrawal. A refusal carries the server's
        // code in the thrown WalletException.
        Result result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("withdrawals/dealWithdrawal", param
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 获取邀请码状态
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public InViteCodeStatu getInviteCodeStatu(UserParamSet.ApplyCashParam param) throws WalletException {
        // Reads investmentCenter/getInvitationCdStus into InViteCodeStatu, using the same
        // ApplyCashParam type as the other account queries.
        InViteCodeStatu result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("investmentCenter/getInvitationCdStus", param
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<InViteCodeStatu>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 获取省市列表
     *
     * @return
     * @throws WalletException
     */
    @Override
    public QueryResultProvinceAndCity getProvinceAndCity() throws WalletException {
        // Takes no argument, so there is no param object to stamp.
        QueryResultProvinceAndCity result = null;
        try {
            // modifyExtraParam is skipped here, so this request carries no uuid. An empty string
            // is passed as the body instead of an encrypted parameter string.
            String data = RequestUtils.post("options/getProvinceAndCity", "");
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResultProvinceAndCity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 设置银行卡
     *
     * @param first
     * @return
     * @throws WalletException
     */
    @Override
    public ResultPayBankFirst setPayBankFirst(CardSet.PayBankFirst first) throws WalletException {
        // Posts PayBankFirst to options/setPayBankFirst and parses into ResultPayBankFirst.
        // setPayBankSecond uses its own param type and endpoint and parses into ReturnBank.
        ResultPayBankFirst result = null;
        try {
            modifyExtraParam(first);
            String data = RequestUtils.post("options/setPayBankFirst", first
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json a:" + json);
            Type type = new TypeToken<ResultPayBankFirst>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    public BankNameEntity getBankName(UserParamSet.BankName bankName) throws WalletException {
        // Looks up a bank name at options/getBankName and returns BankNameEntity.
        BankNameEntity result = null;
        try {
            modifyExtraParam(bankName);
            String data = RequestUtils.post("options/getBankName", bankName
                    .toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<BankNameEntity>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                // On a non-"00000" code, this throws a WalletException built from the message
                // string alone, so the server's rescode is not carried in a Result here as it is
                // in the other methods.
                throw new WalletException(result.getResmsg_cn());
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public ReturnBank setPayBankSecond(CardSet.PayBankSecond second) throws WalletException {
        // Posts PayBankSecond to options/setPayBankSecond and parses into ReturnBank, the same
        // type getReturnBank returns.
        ReturnBank result = null;
        try {
            modifyExtraParam(second);
            String data = RequestUtils.post("options/setPayBankSecond", second.toEncryptString());

            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<ReturnBank>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * 接口的详细说明: 标识并获取支付平台ID
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public QueryResultPayPlatformId getPlatformId(CardSet.getPayPlatformIdParam param) throws WalletException {
        // Reads zftPay/getPayPlatformById into QueryResultPayPlatformId. The usual null and
        // rescode checks decide between returning and throwing.
        QueryResultPayPlatformId result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/getPayPlatformById", param
                    .toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<QueryResultPayPlatformId>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public OrderResult getPayToken(PaySet.getPayTokenParam param) throws WalletException {
        // Token request of the zftPay fast-pay endpoints. ensurePayZFT posts to zftPay/zftFastPay
        // and ReSendZFTVerify to zftPay/fastPayReSend, and the token comes back inside an
        // OrderResult.
        OrderResult result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/zftFastPayToken", param
                    .toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<OrderResult>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public Result ensurePayZFT(PaySet.ensurePayParam param) throws WalletException {
        // Takes ensurePayParam, the same type ensureRechargeZFT sends. Only the endpoint,
        // zftPay/zftFastPay, tells the two apart.
        Result result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/zftFastPay", param.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 修改支付密码
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public Result ModifyPurcharsePassWord(UserParamSet.ModifyPasswordParam param) throws WalletException {
        // Posts ModifyPasswordParam to options/modifyPayPwd, the endpoint modifyPayPwd also uses,
        // and parses into a bare Result.
        Result result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils
                    .post("options/modifyPayPwd", param.toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 接口名称:ReSendZFTVerify 重新发送验证码
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public Result ReSendZFTVerify(OrderSet.ReSendVerifyParam param) throws WalletException {
        // Posts ReSendVerifyParam to zftPay/fastPayReSend. A successful Result confirms the
        // resend.
        Result result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/fastPayReSend", param
                    .toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 充值充值前的支付前得到token
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public OrderResult rechargePayGetToken(PaySet.rechargeGetTokenParam param) throws WalletException {
        // Recharge counterpart of getPayToken: posts to zftPay/zftRechargeToken and returns the
        // token inside OrderResult.
        OrderResult result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/zftRechargeToken", param
                    .toEncryptString());
            Log.d(TAG, "data:" + data);

            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<OrderResult>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 确认充值
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public Result ensureRechargeZFT(PaySet.ensurePayParam param) throws WalletException {
        // Posts ensurePayParam to zftPay/zftRecharge, the recharge counterpart of ensurePayZFT.
        Result result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("zftPay/zftRecharge", param.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<Result>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    @Override
    public QueryResult<TargetListItem> getTargetList(ITargetParamSet.TargetListParam getTargetListParam) throws WalletException {
        // Decodes loan/getLoanList into QueryResult<TargetListItem>. Neither body is logged on
        // this path.
        QueryResult<TargetListItem> result = null;
        try {
            modifyExtraParam(getTargetListParam);
            String data = RequestUtils.post("loan/getLoanList", getTargetListParam
                    .toEncryptString());
            String json = SecretUtil.decryption(data);
            Type type = new TypeToken<QueryResult<TargetListItem>>() {
            }.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));

        } catch (JsonParseException e) {
            throw new WalletException(e, new Result("-2"));

        }
        return result;
    }

    /**
     * 借款详情
     *
     * @param param
     * @return
     * @throws WalletException
     */
    @Override
    public TargetDetail getTargetDetail(ITargetParamSet.TargetParam param) throws WalletException {
        // Reads loan/getLoanDetailInfo into TargetDetail. The raw and decrypted bodies are both
        // logged.
        TargetDetail result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("loan/getLoanDetailInfo", param.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:" + json);
            Type type = new TypeToken<TargetDetail>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch(JsonParseException e){
            throw new WalletException(e, new Result("-2"));
        }
        return result;
    }

    /**
     * 获取用户资料填写状态
     * @param context
     * @param param
     * @return
     * @throws WalletException
     */
    public UserInfoState getUserInfoState(Context context,PlansSet.UserInfoStateParam param) throws WalletException {
        // Fetches the user-info state and also caches it through SharedPreferencesUtil, so unlike
        // the other methods it needs a Context argument.
        UserInfoState result = null;
        try {
            modifyExtraParam(param);
            String data = RequestUtils.post("UserInfoState/getUserInfoState", param.toEncryptString());
            Log.d(TAG, "data:" + data);
            String json = SecretUtil.decryption(data);
            Log.d(TAG, "json:--" + json);
            Type type = new TypeToken<UserInfoState>() {}.getType();
            result = mGson.fromJson(json, type);
            if (result == null) {
                throw new WalletException(new Result("-1000"));
            }
            if (!result.getRescode().equals("00000")) {
                throw new WalletException(new Result(result.getRescode(), result.getResmsg_cn
                        ()));
            }
            // Runs only after both checks pass, so preferences are never overwritten by a failing
            // reply. The decrypted JSON text, not the parsed object, is what gets stored.
            SharedPreferencesUtil.saveUserInfo(context,json);
        } catch (IOException e) {
            throw new WalletException(e, new Result("-1"));
        } catch(JsonParseException e){
            throw new WalletException(e, new Result("-2"));
        }

        return result;
    }

}
