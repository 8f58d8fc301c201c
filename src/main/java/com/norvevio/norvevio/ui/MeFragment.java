/*
 * Drives the account tab. It shows either a logged-out or a logged-in header, depending on whether
 * a user id is stored in shared preferences. While logged in, it asks MainActivity to run two
 * fetch tasks: one for accumulated income and one for the user info state. Results come back
 * through the static handle methods, each of which passes a runnable to MainActivity.ui so the
 * views are updated there. Clicks, refresh, scrolling and results are handled by separate listener
 * and runnable classes that receive this fragment and reach its private state and navigation
 * through the static accessors and to methods. Navigation goes through MainActivity helpers such
 * as intent, intentForResult and startActivityWithAnim.
 */
package com.norvevio.norvevio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.base.BaseFragment;
import com.norvevio.norvevio.entity.AccumulatedIncome;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.entity.UserInfoState;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBCircleImageView;

import net.appkraft.parallax.ParallaxListView;

import unnamed.AuthResultRunnable;
import unnamed.ApplyUserInfoStateRunnable;
import unnamed.FetchAccumulatedIncomeTask;
import unnamed.FetchAuthStateTask;
import unnamed.FetchUserInfoStateTask;
import unnamed.MeClickListener;
import unnamed.MeFragmentRefreshListener;
import unnamed.RealAuthDialogRunnable;
import unnamed.ScrollStepRunnable;
import unnamed.ShowResultMessageRunnable;
import unnamed.UpdateIncomeRunnable;

public class MeFragment extends BaseFragment {

    private static final String TAG = MeFragment.class.getSimpleName();

    /**
     * Static, so it is shared by every instance. loadWallet resets it to null before each user
     * info request, so readers must allow for null.
     */
    public static UserInfoState userInfoState;
    /**
     * Preference value meaning the ID card check passed. The comparison calls equals on this
     * constant, so a missing (null) preference reads as not validated.
     */
    private static final String VALIDATED_FLAG = "Y";
    private static final String ZERO_AMOUNT = "0.00";

    private AQuery aQuery;
    private ParallaxListView parallaxListView;
    private View rootView;
    private ImageView parallaxImageView;
    private int stepDelay = 50;
    private int stepCount = 10;
    /**
     * targetAmount, currentStep, currentAmount and amountStep are reached from outside only
     * through the static getters and setters below. currentStep starts at 1 and currentAmount at
     * 0.0, and stepCount can only be read from outside.
     */
    private double targetAmount;
    private int currentStep = 1;
    private double currentAmount = 0.0;
    private double amountStep;
    private Animation shakeAnimation;
    /**
     * Set when toggleTab has just opened the login screen. The next check made while still logged
     * out then switches to page 0 instead of opening login again.
     */
    private Boolean loginPrompted = false;
    /**
     * Mirrors the flag passed to onHiddenChanged; onStart skips the login check while this tab is
     * hidden.
     */
    private Boolean fragmentHidden = false;
    /**
     * A Boolean that stays null until setFromSetting is called, and is passed as-is in the
     * AuthActivity intent.
     */
    private Boolean authFromSetting;
    /**
     * A Boolean that stays null until setReturnBank is called, and is passed as-is in the
     * CardActivity intent.
     */
    private Boolean cardReturnBank;

    private View.OnClickListener clickListener = new MeClickListener(this);
    private Runnable stepRunnable = new ScrollStepRunnable(this);

    // 供外部回调类访问的方法
    public static AQuery getQuery(MeFragment fragment) {
        // These static getters and setters, like the static to and handle methods further down,
        // let the outside listener and runnable classes, which are given this fragment, read and
        // change private state. Each one only forwards to a field or instance method.
        return fragment.aQuery;
    }

    public static ParallaxListView getListView(MeFragment fragment) {
        return fragment.parallaxListView;
    }

    public static int getStepCount(MeFragment fragment) {
        return fragment.stepCount;
    }

    public static void setTargetAmount(MeFragment fragment, double targetAmount) {
        fragment.targetAmount = targetAmount;
    }

    public static double getTargetAmount(MeFragment fragment) {
        return fragment.targetAmount;
    }

    public static void setCurrentStep(MeFragment fragment, int currentStep) {
        fragment.currentStep = currentStep;
    }

    public static int getCurrentStep(MeFragment fragment) {
        return fragment.currentStep;
    }

    public static void setCurrentAmount(MeFragment fragment, double currentAmount) {
        fragment.currentAmount = currentAmount;
    }

    public static double getCurrentAmount(MeFragment fragment) {
        return fragment.currentAmount;
    }

    public static void setAmountStep(MeFragment fragment, double amountStep) {
        fragment.amountStep = amountStep;
    }

    public static double getAmountStep(MeFragment fragment) {
        return fragment.amountStep;
    }

    public static void setFromSetting(MeFragment fragment, Boolean authFromSetting) {
        fragment.authFromSetting = authFromSetting;
    }

    public static void setReturnBank(MeFragment fragment, Boolean cardReturnBank) {
        fragment.cardReturnBank = cardReturnBank;
    }

    public static Boolean getAuthFromSetting(MeFragment fragment) {
        return fragment.authFromSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied from any container.
        rootView = inflater.inflate(R.layout.fragment_layout_my_wallet, null);
        parallaxListView = (ParallaxListView) rootView.findViewById(R.id.layout_parallax);
        parallaxListView.setBackgroundColor(getResources().getColor(R.color.background_white));
        //滑动视差
        RelativeLayout header = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_me_header, null);
        parallaxImageView = (ImageView) header.findViewById(R.id.image_view_for_parallax);
        // The header is added here, before onActivityCreated sets the adapter. It contains the
        // image view that setImageViewToParallax attaches later.
        parallaxListView.addHeaderView(header);

        // Pull-to-refresh is delegated to an outside listener that holds this fragment.
        parallaxListView.setmRefreshListener(new MeFragmentRefreshListener(this));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        // The AQuery is built on rootView, so it relies on onCreateView having run first. The
        // chained id(...).clicked(...) calls give every header area the same clickListener.
        aQuery = new AQuery(rootView);
        aQuery.id(R.id.iv_head).clicked(clickListener).
                id(R.id.tv_login).clicked(clickListener).
                id(R.id.layout_balance).clicked(clickListener).
                id(R.id.layout_order_list).clicked(clickListener).
                id(R.id.layout_deal).clicked(clickListener).
                id(R.id.layout_withdraw).clicked(clickListener).
                id(R.id.layout_setting).clicked(clickListener).
                id(R.id.layout_card).clicked(clickListener).
                id(R.id.layout_recharge).clicked(clickListener).
                id(R.id.layout_auth).clicked(clickListener).
                id(R.id.layout_crowd).clicked(clickListener);
        // Called only for its effect; the returned instance is not kept.
        Wallet.getInstance(getActivity());
        parallaxListView.setImageViewToParallax(parallaxImageView);
        // An empty string array gives the list no rows, so only the header is displayed.
        parallaxListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new String[]{}));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start while logged out and visible. A hidden tab instead gets this check
        // from onHiddenChanged when it is shown.
        if (!isLoggedIn() && !fragmentHidden) {
            toggleTab();
        }
    }

    private void toggleTab() {
        // Alternates between two outcomes. For example, the first call while logged out sets
        // loginPrompted and opens LoginActivity. If the user returns still logged out, the next
        // onStart finds the flag set, clears it and switches MainActivity to page 0, so the login
        // screen is not pushed again and again.
        if (loginPrompted) {
            loginPrompted = false;
            ((MainActivity) getActivity()).setCurrentPager(0);
        } else {
            loginPrompted = true;
            navigateToLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so a login completed in another screen shows up on return.
        showViewOnAccountAreaByLoggedState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentHidden = hidden;
        // Becoming visible while logged out gets the same login-or-leave handling as onStart.
        if (!hidden) {
            if (!isLoggedIn()) {
                toggleTab();
            }
        }
    }

    public void setAvatar() {
        // 有头像Url时才设置头像
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getAvatarDisposeUrl(mContext))) {
            ((HBCircleImageView) aQuery.id(R.id.iv_head).getView())
                    .setUrl(SharedPreferencesUtil.getAvatarDisposeUrl(mContext));
        }
    }

    /**
     * 根据登陆状态处理视图
     */
    public void showViewOnAccountAreaByLoggedState() {
        // Logged in means a non-empty stored user id. In that case, requestUserInfo issues the
        // accumulated income task, and loadWallet issues the user info state task for that id.
        if (isLoggedIn()) {
            showLoggedView();
            requestUserInfo();
            loadWallet(SharedPreferencesUtil.getUserId(getActivity()));
        } else {
            showUnloggedView();
        }
    }

    public static boolean isLoggedIn(MeFragment fragment) {
        return fragment.isLoggedIn();
    }

    private boolean isLoggedIn() {
        // TextUtils.isEmpty also treats a null id as missing.
        return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }

    private void showUnloggedView() {
        // Builds the AQuery here if onActivityCreated has not done so yet; only rootView is
        // needed.
        if (aQuery == null) {
            aQuery = new AQuery(rootView);
        }
        aQuery.id(R.id.layout_unlogin).visibility(View.VISIBLE);
        aQuery.id(R.id.layout_logined).visibility(View.GONE);
    }

    private void showLoggedView() {
        if (aQuery == null) {
            aQuery = new AQuery(rootView);
        }
        aQuery.id(R.id.layout_logined).visibility(View.VISIBLE);
        aQuery.id(R.id.layout_unlogin).visibility(View.GONE);
        // The avatar and name are refreshed every time the logged-in view is shown.
        setAvatar();
        updateUserName();
    }

    public static void toLogin(MeFragment fragment) {
        fragment.navigateToLogin();
    }

    private void navigateToLogin() {
        // Does nothing when the fragment is hosted by any other activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).intent(LoginActivity.class);
            ((MainActivity) getActivity()).animToUp();
        }
    }

    public static void toChangeAvatar(MeFragment fragment) {
        fragment.showDaiListDialog();
    }

    private void showDaiListDialog() {
        HBDaiListDialog listDialog = new HBDaiListDialog(getActivity());
        listDialog.show();
    }

    public static void toOrderList(MeFragment fragment) {
        // Started for a result with request code 3, so MainActivity's result handling can tell
        // this return apart.
        fragment.openOrderList();
    }

    private void openOrderList() {
        ((MainActivity) getActivity()).intentForResult(OrderFragmentActivity.class, 3);
    }

    public static void toDeal(MeFragment fragment) {
        fragment.openDealList();
    }

    private void openDealList() {
        ((MainActivity) getActivity()).intent(DealFragmentActivity.class);
    }


    private void requestUserInfo() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).executeRequest(new FetchAccumulatedIncomeTask(this, "", 0, ""));
        }
    }

    private void loadWallet(String userId) {
        // Cleared first, so until a new state is applied, readers see null rather than an earlier
        // state.
        userInfoState = null;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).executeRequest(
                    new FetchUserInfoStateTask(this, "", 0, "", userId));
        }
    }

    public static void handleResult(MeFragment fragment, Result result) {
        fragment.handleResult(result);
    }

    private void handleResult(final Result result) {
        // Posts the work through MainActivity.ui. If the fragment is detached, getActivity() is
        // null and fails the instanceof check, so the result is silently dropped; the other handle
        // methods below behave the same way.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).ui(new ShowResultMessageRunnable(this, result));
        }
    }

    public static void handleIncome(MeFragment fragment, AccumulatedIncome income) {
        fragment.handleIncome(income);
    }

    private void handleIncome(final AccumulatedIncome result) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).ui(new UpdateIncomeRunnable(this, result));
        }
    }

    public static void handleUserInfo(MeFragment fragment, UserInfoState state) {
        fragment.handleUserInfo(state);
    }

    private void handleUserInfo(final UserInfoState result) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).ui(new ApplyUserInfoStateRunnable(this, result));
        }
    }

    public static String getUserId(MeFragment fragment) {
        return fragment.getUserIdOrEmpty();
    }

    private String getUserIdOrEmpty() {
        String id = SharedPreferencesUtil.getUserId(getActivity());
        // Turns a null id into an empty string, so callers need no null check.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public static void toAuth(MeFragment fragment) {
        fragment.openAuth();
    }

    private void openAuth() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // Passes the flag set through setFromSetting, which is still null if it was never set.
        intent.putExtra("com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING", authFromSetting);
        ((MainActivity) getActivity()).startActivityWithAnim(intent);
    }

    public static void toBankCard(MeFragment fragment) {
        fragment.openCard();
    }

    private void openCard() {
        Intent intent = new Intent(getActivity(), CardActivity.class);
        // Passes the flag set through setReturnBank, which is still null if it was never set.
        intent.putExtra("com.norvevio.norvevio.ui.card.CardActivity.EXTRA_RETURN_BANK", cardReturnBank);
        ((MainActivity) getActivity()).startActivityWithAnim(intent);
    }

    public static void toSetting(MeFragment fragment) {
        fragment.openSetting();
    }

    private void openSetting() {
        ((MainActivity) getActivity()).intent(SettingActivity.class);
    }

    public static void toWithdraw(MeFragment fragment) {
        fragment.openApplyCash();
    }

    private void openApplyCash() {
        ((MainActivity) getActivity()).intent(ApplyCashActivity.class);
    }

    public static boolean isAuthenticated(MeFragment fragment) {
        return fragment.isIdCardValidated();
    }

    private boolean isIdCardValidated() {
        return VALIDATED_FLAG.equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    public static void checkAuthState(MeFragment fragment, int next) {
        fragment.startAuthRequest(next);
    }

    /**
     * Shows the auth dialog before the state request starts. The next value is handed to the task,
     * so it can reach handleAuthState and then the result runnables.
     */
    private void startAuthRequest(int next) {
        ((MainActivity) getActivity()).showAuthDialog();
        ((MainActivity) getActivity()).executeRequest(new FetchAuthStateTask(this, "", 0, "", next));
    }

    public static void handleAuthState(MeFragment fragment, IDAuthStateEntity authState, int next) {
        fragment.handleAuthState(authState, next);
    }

    private void handleAuthState(final IDAuthStateEntity authState, int next) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).ui(new AuthResultRunnable(this, authState, next));
        }
    }

    public static void handleAuthResult(MeFragment fragment, Result result, int next) {
        fragment.handleAuthResult(result, next);
    }

    private void handleAuthResult(final Result result, int next) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).ui(new RealAuthDialogRunnable(this, next));
        }
    }

    /**
     * 更新当前用户名
     */
    private void updateUserName() {
        // Chooses the name in priority order: a validated mobile number shows the formatted bound
        // phone; otherwise a validated email shows the email; otherwise the stored user name is
        // shown. A null flag fails the equals check and falls through to the next case.
        if ("Y".equals(SharedPreferencesUtil.getMolbieValidate(mContext))) {
            aQuery.id(R.id.tv_user_name).text(FormatUtil.formatterPhone(SharedPreferencesUtil.getBindingPhone(mContext)));
        } else if ("Y".equals(SharedPreferencesUtil.getEmailValidate(mContext))) {
            aQuery.id(R.id.tv_user_name).text(SharedPreferencesUtil.getEmail(mContext));
        } else {
            aQuery.id(R.id.tv_user_name).text(SharedPreferencesUtil.getUserName(mContext));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    public static void toRecharge(MeFragment fragment) {
        fragment.openRecharge();
    }

    private void openRecharge() {
        ((MainActivity) getActivity()).startActivityWithAnim(new Intent(getActivity(), HBRechargeActivity.class));
    }

}
