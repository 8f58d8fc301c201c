/*
 * Persists the logged-in user's profile, verification flags, gesture password and a few app flags
 * in two private SharedPreferences files. Most string values are passed through
 * SecretUtil.encryption before being written to the LoginInfo file and through
 * SecretUtil.decryption when read back; the boolean flags and the history login name are stored as
 * plain values. Every method first returns a default (empty string, null, false or true) when the
 * Context is null, and each write ends with a synchronous commit. reset clears only the LoginInfo
 * file, so the first-launch flag and the history login name in the app-state file survive it.
 */
package com.norvevio.norvevio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.entity.OptionEntity;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.utils.secret.SecretUtil;

/**
 * 保存版本和用户登录状态
 */
public class SharedPreferencesUtil {

    /**
     * Public keys for the gesture password, the home flag and the lock flag; all three are written
     * into the LoginInfo file, so reset removes them as well.
     */
    public static final String TAG_GESTURE = "gesture";
    public static final String TAG_HOME_PRESS = "homePress";
    public static final String TAG_ISLOCKED = "islocked";

    private static final String LOG_TAG = "SharedPreferencesUtil";//log tag

    /**
     * Name of the file holding per-login data; every key declared below except the first-launch
     * flag and the history name lives here and is wiped by reset.
     */
    private static final String LOGIN_PREFS_NAME = "LoginInfo";//login preferences name
    private static final String KEY_USER_INFO = "SAVE_USER_INFO";
    private static final String KEY_SCHEME = "SAVE_SCHEME";
    private static final String KEY_USER_ID = "SAVE_USER_ID";
    private static final String KEY_USER_NAME = "SAVE_USER_NAME";
    private static final String KEY_AVATAR_DISPOSE_URL = "SAVE_USER_AVARAR_DISOPSE_URL";
    private static final String KEY_AVATAR_ORIGINAL_URL = "SAVE_USER_AVARAR_ORIGINAL_URL";
    private static final String KEY_VALIDATE_ID = "SAVE_USER_VALIDATE_ID";
    private static final String KEY_VALIDATE_MOBILE = "SAVE_USER_VALIDATE_MOBILE";
    private static final String KEY_VALIDATE_EMAIL = "SAVE_USER_VALIDATE_EMAIL";
    private static final String KEY_REAL_AUTH = "SAVE_USER_REAL_AUTH";
    
    // 是否第一次打开App
    private static final String KEY_FIRST_WELCOME = "SAVE_FIRST_WELCOME";
    // App State
    private static final String APP_STATE_PREFS_NAME = "SAVE_APP_STATE";
    /**
     * The bound phone is written by saveLoginInfo, saveOptionEntity and saveBindingPhone, so
     * whichever of them ran last decides what getBindingPhone returns.
     */
    private static final String KEY_BINDING_PHONE = "SAVE_BINDDING_PHONE";
    //MAIL
    private static final String KEY_MAIL = "SAVE_MAIL";
    // 用户的uuid
    private static final String KEY_USER_UUID = "SAVE_USER_UUID";
    /**
     * The identity name is written by both saveLoginInfo and saveAuthEntity; the identity card
     * number is written only by saveAuthEntity.
     */
    private static final String KEY_IDENTITY_NAME = "SAVE_IDENTITY_NAME";
    private static final String KEY_IDENTITY_IDCARD = "SAVE_IDENTITY_IDCARD";
    private static final String KEY_BANK_CARD_VALIDATE = "SAVE_BANK_CARD_VALIDATE";
    private static final String KEY_PAY_VALIDATE = "SAVE_PAY_VALIDATE";
    /**
     * The version code is kept in the LoginInfo file, so it is cleared by reset along with the
     * login data.
     */
    private static final String KEY_VERSION_CODE = "SAVE_VERSION_CODE";
    /**
     * 保存用户信息
     *
     * @param context  上下文
     * @param userInfo 已拼接好的json用户信息
     */
    public static void saveUserInfo(Context context, String userInfo) {
        if (context == null) {
            return;
        }

        SharedPreferences.Editor settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        // If encryption throws, the exception is printed and the commit below still runs with
        // nothing staged, so any earlier stored value is kept.
        try {
            settings.putString(KEY_USER_INFO, SecretUtil.encryption(userInfo));
        } catch (WalletException exception) {
            exception.printStackTrace();
        }
        // commit writes to disk synchronously and returns a success flag, which is ignored here
        // and in every other write.
        settings.commit();
    }

    /**
     * 获取用户信息
     *
     * @param context 上下文
     * @return 已拼接好的json用户信息
     */
    public static String getUserInfo(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        // An absent key yields the empty default and skips decryption; a decryption failure also
        // falls through to the empty string, so a caller cannot tell a missing value from an
        // unreadable one.
        String userInfo = settings.getString(KEY_USER_INFO, "");
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                return SecretUtil.decryption(userInfo);
            } catch (WalletException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Same pattern as saveUserInfo, storing the encrypted scheme string under its own key in the
     * LoginInfo file.
     */
    public static void saveScheme(Context context, String scheme) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try {
            settings.putString(KEY_SCHEME, SecretUtil.encryption(scheme));
        } catch (WalletException exception) {
            exception.printStackTrace();
        }
        settings.commit();
    }

    /**
     * Returns the decrypted scheme, or an empty string when it is absent or cannot be decrypted.
     */
    public static String getScheme(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        String scheme = settings.getString(KEY_SCHEME, "");
        if (!TextUtils.isEmpty(scheme)) {
            try {
                return SecretUtil.decryption(scheme);
            } catch (WalletException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
    
    /**
     * The version code is handled as a string and stored encrypted, like the other login values.
     */
    public static void saveVersionCode(Context context, String versionCode) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try {
            settings.putString(KEY_VERSION_CODE, SecretUtil.encryption(versionCode));
        } catch (WalletException exception) {
            exception.printStackTrace();
        }
        settings.commit();
    }

    /**
     * Returns the decrypted version code string, or an empty string when none was saved or
     * decryption fails.
     */
    public static String getVersionCode(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        String versionCode = settings.getString(KEY_VERSION_CODE, "");
        if (!TextUtils.isEmpty(versionCode)) {
            try {
                return SecretUtil.decryption(versionCode);
            } catch (WalletException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 保存用户登录数据
     *
     * @param context context
     * @param user    login user data.
     */

    @SuppressWarnings("ConstantConditions")
    public static void saveLoginInfo(Context context, User user) {
        if (context == null) {
            return;
        }
        // All fields are staged on one editor and written together by the single commit further
        // down.
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        // If any encryption call throws, the puts staged before it are still committed below,
        // while the fields after it keep their previous values; the history name is saved in every
        // case.
        try {
            editor.putString(KEY_USER_ID, SecretUtil.encryption(user.getUserId()));
            editor.putString(KEY_USER_NAME, SecretUtil.encryption(user.getUserName()));

            String ftpPathDispose = user.getFtpPathDispose();
            // Every occurrence of "war/" is removed from the processed avatar path, e.g.
            // "img/war/a.png" becomes "img/a.png"; setAvatarUrl applies the same rule.
            if (!TextUtils.isEmpty(ftpPathDispose) && ftpPathDispose.contains("war/")) {
                ftpPathDispose = ftpPathDispose.replace("war/", "");
            }
            editor.putString(KEY_AVATAR_DISPOSE_URL, SecretUtil.encryption(ftpPathDispose));
            editor.putString(KEY_AVATAR_ORIGINAL_URL, SecretUtil.encryption(user.getFtpPathOriginal()));
            // The pay-validation key is filled from the user's pay type here; setPayValidate later
            // overwrites it with "Y".
            editor.putString(KEY_PAY_VALIDATE, SecretUtil.encryption(user.getPaytype()));
            editor.putString(KEY_VALIDATE_ID, SecretUtil.encryption(user.getIdcardValidate()));
            editor.putString(KEY_VALIDATE_MOBILE, SecretUtil.encryption(user.getMobileValidate()));
            editor.putString(KEY_VALIDATE_EMAIL, SecretUtil.encryption(user.getEmailValidate()));
            editor.putString(KEY_BINDING_PHONE, SecretUtil.encryption(user.getMobile()));
            editor.putString(KEY_MAIL, SecretUtil.encryption(user.getEmail()));
            editor.putString(KEY_USER_UUID, SecretUtil.encryption(user.getUuid()));
            editor.putString(KEY_IDENTITY_NAME, SecretUtil.encryption(user.getIdentityName()));
            editor.putString(KEY_IDENTITY_NAME, SecretUtil.encryption(user.getIdentityName()));
            editor.putString(KEY_BANK_CARD_VALIDATE, SecretUtil.encryption(user.getBankCardValidate()));
        } catch (WalletException e) {
            Log.d(LOG_TAG, e.getMessage(), e);
        }
        editor.commit();
        
        // The plain, unencrypted login name is also copied into the app-state file, where it
        // survives reset and is read back by getHistoryUser.
        saveHistoryUser(context, user.getUserName());
    }

    /**
     * 获取用户Id
     *
     * @param context context
     * @return 用户Id，若未登录返回null
     */
    public static String getUserId(Context context) {
        // Unlike most getters here, this one returns null, not an empty string, when there is no
        // Context, no stored id or a decryption failure.
        if (context == null) {
            return null;
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            String userId = settings.getString(KEY_USER_ID, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return null;
    }

    /**
     * 获取用户名
     *
     * @param context context
     * @return 用户名，若未登录返回空字符串
     */
    public static String getUserName(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        String result = "";
        try {
            // This getter decrypts even when the key is absent, handing the empty default straight
            // to SecretUtil.decryption; if that throws, the empty result is returned.
            result = SecretUtil.decryption(settings.getString(KEY_USER_NAME, ""));
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return result;
    }

    /**
     * 获取处理后的头像地址
     *
     * @param context 上下文
     * @return 头像地址，若未登录返回空字符串
     */
    public static String getAvatarDisposeUrl(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Only a non-empty stored value is decrypted; anything else ends in the empty string
            // at the bottom.
            String result = settings.getString(KEY_AVATAR_DISPOSE_URL, "");
            if (!TextUtils.isEmpty(result)) {
                return SecretUtil.decryption(result);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 获取原始头像地址
     *
     * @param context 上下文
     * @return 头像地址，若未登录返回空字符串
     */
    public static String getAvatarOriginalUrl(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Reads the original avatar path, which saveLoginInfo stores without the "war/"
            // stripping applied to the processed path.
            String result = settings.getString(KEY_AVATAR_ORIGINAL_URL, "");
            if (!TextUtils.isEmpty(result)) {
                return SecretUtil.decryption(result);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 设置头像地址
     *
     * @param context   上下文
     * @param avatarUrl 头像地址串
     */
    public static void setAvatarUrl(Context context, String avatarUrl) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Strips every "war/" occurrence, matching saveLoginInfo; a null URL skips this step and
        // is passed to encryption as is.
        if (avatarUrl != null && avatarUrl.contains("war/")) {
            avatarUrl = avatarUrl.replace("war/", "");
        }
        try {
            editor.putString(KEY_AVATAR_DISPOSE_URL, SecretUtil.encryption(avatarUrl));
        } catch (WalletException exception) {
            exception.printStackTrace();
        }
        editor.commit();
    }

    /**
     * 保存用户的认证状态
     *
     * @param context      上下文
     * @param optionEntity 返回的实体
     */
    public static void saveOptionEntity(Context context, OptionEntity optionEntity) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try {
            // Overwrites only the ID-card validation, mobile validation and bound phone; the other
            // login fields are left as they were.
            settings.putString(KEY_VALIDATE_ID, SecretUtil.encryption(optionEntity.getIdcardValidate()));
            settings.putString(KEY_VALIDATE_MOBILE, SecretUtil.encryption(optionEntity.getMobileValidate()));
            settings.putString(KEY_BINDING_PHONE, SecretUtil.encryption(optionEntity.getMobile()));
        } catch (WalletException exception) {
            exception.printStackTrace();
        }
        settings.commit();
    }

    /**
     * 保存用户的认证状态
     *
     * @param context      上下文
     * @param mAuthStateEntity 返回的实体
     */
    public static void saveAuthEntity(Context context, IDAuthStateEntity mAuthStateEntity) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try {
            // This is the only writer of the identity card number, which getIdCard reads back.
            settings.putString(KEY_VALIDATE_ID, SecretUtil.encryption(mAuthStateEntity.getIdcardValidate()));
            settings.putString(KEY_IDENTITY_NAME, SecretUtil.encryption(mAuthStateEntity.getIdentityName()));
            settings.putString(KEY_IDENTITY_IDCARD, SecretUtil.encryption(mAuthStateEntity.getIdCard()));
        } catch (WalletException exception) {
            exception.printStackTrace();
        }
        settings.commit();
    }

    /**
     * 获取用户身份证是否认证
     *
     * @param context 上下文
     * @return 认证状态
     */
    public static String getIdCardValidate(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Returns whichever ID-card validation value was written last, by saveLoginInfo,
            // saveOptionEntity or saveAuthEntity.
            String userId = settings.getString(KEY_VALIDATE_ID, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 获取用户的身份证号
     *
     * @param context 上下文
     * @return 身份证号
     */
    public static String getIdCard(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Reads the card number stored by saveAuthEntity; StringUtil.getTailNumber can reduce
            // it to its last four characters.
            String userId = settings.getString(KEY_IDENTITY_IDCARD, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 获取用户手机是否认证
     *
     * @param context 上下文
     * @return 认证状态
     */
    public static String getMolbieValidate(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // The mobile validation value comes from saveLoginInfo or saveOptionEntity, whichever
            // ran last.
            String userId = settings.getString(KEY_VALIDATE_MOBILE, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 获取用户Email是否认证
     *
     * @param context 上下文
     * @return 认证状态
     */
    public static String getEmailValidate(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // The email validation value is written only by saveLoginInfo.
            String userId = settings.getString(KEY_VALIDATE_EMAIL, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 清除所有数据
     *
     * @param context 上下文
     */
    public static void reset(Context context) {
        if (context == null) {
            return;
        }
        // Clears the whole LoginInfo file, including the gesture password, the lock and home flags
        // and the version code; the app-state file is not touched.
        context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
    
    /**
     * 设置第一次打开App
     * 
     * @param context
     * @param state
     */
    public static void saveFirstWelcome(Context context, boolean state) {
        if (context == null) {
            return;
        }
        // Written to the app-state file, so the first-launch flag is kept across reset.
        SharedPreferences.Editor editor = context.getSharedPreferences(APP_STATE_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_FIRST_WELCOME, state);
        editor.commit();
    }
    
    /**
     * 判断是否是第一次打开App
     * 
     * @param context
     * @return
     */
    public static boolean isFirstWelcome(Context context) {
        // Defaults to true, so a null Context or a key that was never written both count as a
        // first launch.
        boolean state = true;
        if (context == null) {
            return state;
        }
        SharedPreferences settings = context.getSharedPreferences(APP_STATE_PREFS_NAME, Context.MODE_PRIVATE);
    
        if (settings != null) {
            state = settings.getBoolean(KEY_FIRST_WELCOME, true);
        }
        return state;
    }
    
    public static void saveHistoryUser(Context context, String name) {
        if (context == null) {
            return;
        }
        // Stored unencrypted; this reuses the user-name key string, but since it is a different
        // file it does not collide with the encrypted name in LoginInfo.
        SharedPreferences.Editor editor = context.getSharedPreferences(APP_STATE_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_USER_NAME, name);
        editor.commit();
    }
    
    /**
     * 获取最近登录名
     *
     * @return 用户名
     */
    public static String getHistoryUser(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(APP_STATE_PREFS_NAME, Context.MODE_PRIVATE);
        // Returns the plain stored name with no decryption step, or an empty string if none was
        // saved.
        return settings.getString(KEY_USER_NAME, "");
    }

    /**
     * 查询用户绑定的手机号码
     *
     * @param context
     * @return
     */
    public static String getBindingPhone(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Decrypts the bound phone only when a non-empty value is stored; otherwise, or on
            // failure, an empty string is returned.
            String userId = settings.getString(KEY_BINDING_PHONE, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 保存用户绑定的手机号码到SharedPreferences
     *
     * @param context
     * @param data
     */
    public static void saveBindingPhone(Context context, String data) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try {
            // Replaces the bound phone written by saveLoginInfo or saveOptionEntity; on an
            // encryption failure the error is logged and the old value stays.
            editor.putString(KEY_BINDING_PHONE, SecretUtil.encryption(data));
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        editor.commit();
    }

    public static String getEmail(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // The email is written only by saveLoginInfo.
            String userId = settings.getString(KEY_MAIL, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * 保存密码是否为手势密码
     *
     * @param context
     * @param isLocked
     */
    public static void saveIsLocked(Context context, boolean isLocked) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME,Context.MODE_PRIVATE).edit();
        // The lock flag is stored as a plain boolean, not encrypted.
        editor.putBoolean(TAG_ISLOCKED, isLocked);
        editor.commit();
    }

    /**
     * 获取密码是否为手势密码
     *
     * @param context
     */
    public static boolean isLocked(Context context) {
        boolean isLocked = false;
        // A null Context gives false, but a null preferences object gives true; otherwise an unset
        // key reads as false.
        if (context == null) {
            return isLocked;
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        if (settings == null) {
            return true;
        }
        isLocked = settings.getBoolean(TAG_ISLOCKED, false);
        return isLocked;
    }

    /**
     * 保存首页是否长连
     *
     * @param context
     * @param isHomePress
     */
    public static void saveHome(Context context, boolean isHomePress) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The home flag is a plain boolean in the LoginInfo file, so reset turns it back to its
        // false default.
        editor.putBoolean(TAG_HOME_PRESS, isHomePress);
        editor.commit();
    }

    /**
     * 是否长连首页
     *
     * @param context
     * @return
     */
    public static boolean isHome(Context context) {
        // Defaults to false for a null Context, a null preferences object or a key that was never
        // written.
        boolean isHomePress = false;
        if (context == null) {
            return isHomePress;
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        if (settings != null) {
            isHomePress = settings.getBoolean(TAG_HOME_PRESS, false);
        }
        return isHomePress;
    }

    /**
     * 保存手势密码
     *
     * @param context
     * @param gesture
     */
    public static void saveGesturePassword(Context context, String gesture) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor settings = context.getSharedPreferences(LOGIN_PREFS_NAME,Context.MODE_PRIVATE).edit();
        try {
            // The gesture password is stored only in encrypted form; if encryption throws, the
            // error is logged and the previously saved gesture stays.
            settings.putString(TAG_GESTURE, SecretUtil.encryption(gesture));
        } catch (WalletException exception) {
            Log.e(LOG_TAG, exception.getMessage(), exception);
        }
        settings.commit();
    }

    /**
     * 获取手势密码
     *
     * @param context
     * @return
     */
    public static String getGesturePassWord(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Returns the decrypted gesture, or an empty string when none is saved, so callers can
            // test for emptiness to see whether a gesture exists.
            String userId = settings.getString(TAG_GESTURE, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    public static String getUuid(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // The uuid is written only by saveLoginInfo and is returned decrypted, or as an empty
            // string.
            String uuid = settings.getString(KEY_USER_UUID, "");
            if (!TextUtils.isEmpty(uuid)) {
                return SecretUtil.decryption(uuid);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    public static String getIdentityName(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Returns the identity name last saved by saveLoginInfo or saveAuthEntity.
            String userId = settings.getString(KEY_IDENTITY_NAME, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    public static String getBankCardValidate(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Returns the bank card flag from saveLoginInfo, or "Y" after setBankCardValidate.
            String userId = settings.getString(KEY_BANK_CARD_VALIDATE, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

    public static void setBankCardValidate(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try{
            // Marks bank card validation with the literal "Y"; because commit sits inside the try,
            // nothing at all is written when encryption throws.
            editor.putString(KEY_BANK_CARD_VALIDATE,SecretUtil.encryption("Y"));
            editor.commit();
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    public static void setPayValidate(Context context){
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE).edit();
        try {
            // Marks payment validation with "Y" under the key that saveLoginInfo fills with the
            // pay type; commit runs only if encryption succeeded.
            editor.putString(KEY_PAY_VALIDATE,SecretUtil.encryption("Y"));
            editor.commit();
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    public static String getPayValidate(Context context){
        if (context == null) {
            return "";
        }
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS_NAME, Context.MODE_PRIVATE);
        try {
            // Returns the pay type from saveLoginInfo or "Y" from setPayValidate, whichever was
            // written last.
            String userId = settings.getString(KEY_PAY_VALIDATE, "");
            if (!TextUtils.isEmpty(userId)) {
                return SecretUtil.decryption(userId);
            }
        } catch (WalletException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return "";
    }

}
