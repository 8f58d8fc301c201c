/*
 * Base response holding a result code and a message, with constants for the server's success code
 * and a set of error codes. getMsg turns a result into text for the user through Android string
 * resources, and for the logged-in-elsewhere code shows a dialog and returns null. getMsg writes
 * its resolved text back into resmsg_cn, so getContent returns that text after getMsg has run. The
 * subclasses add typed payloads, and RequestUtils builds a Result from the HTTP status when a
 * request fails.
 */
package com.norvevio.norvevio.api;

import android.app.Activity;
import android.text.TextUtils;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.base.BaseFragmentActivity;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.Log;

import java.io.Serializable;

/**
 * 结果类
 */
public class Result implements Serializable {

    private static final String TAG = "Result";
    private static final long serialVersionUID = -744433817972514877L;

    /**
     * The success code getMsg compares against; it maps to the success string only when no message
     * came with it.
     */
    public static final String OK = "00000";
    /**
     * The only code that can make getMsg return null, and only when a non-empty message came with
     * it.
     */
    public static final String LOGINED_ERROR = "00004";
    public static final String NET_ERROR = "-1";
    /**
     * Equals the string doResponse builds from an HTTP 404 status.
     */
    public static final String NET_ERROR_404 = "404";
    public static final String JSON_ERROR = "-2";
    public static final String FORM_CHECK_ERROR = "-3";
    public static final String LOGIN_ERROR = "-4";
    public static final String CONFIG_ERROR = "-5";
    public static final String DECRYPTION_ERROR = "-6";
    public static final String ENCRYPTION_ERROR = "-7";
    public static final String PARAM_ERROR = "-8";

    /**
     * 默认报错码
     */
    public static final String DEFAULT_ERROR = "-1000";

    private String resmsg;
    //返回码
    private String rescode;
    //返回信息
    private String resmsg_cn;

    /**
     * resmsg_cn stays null here, so getMsg later picks the message from the code alone.
     */
    public Result(String rescode) {
        this.rescode = rescode;
    }

    public Result(String rescode, String resmsg_cn) {
        this.rescode = rescode;
        this.resmsg_cn = resmsg_cn;
    }

    public String getRescode() {
        return rescode;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
    }

    public String getResmsg_cn() {
        return resmsg_cn;
    }

    public void setResmsg_cn(String resmsg_cn) {
        this.resmsg_cn = resmsg_cn;
    }

    /**
     * 获取 提 示信息；已在别处登录时弹出对话框并返回 null
     */
    public String getMsg(Activity activity) {

        // rescode must be non-null, because every path below calls equals on it.
        Log.d(TAG, "纯英文MESSAGE：" + resmsg_cn);
        // With no message, the text comes from the code alone: "-1", "-1000" and any unlisted code
        // such as "-4" or "404" all give the default error string.
        if (TextUtils.isEmpty(resmsg_cn)) {
            if (rescode.equals(Result.OK)) {
                resmsg_cn = activity.getString(R.string.resmsg_success);
            } else if (rescode.equals(Result.DEFAULT_ERROR)) {
                resmsg_cn = activity.getString(R.string.resmsg_default_error);
            } else if (rescode.equals(Result.NET_ERROR)) {
                resmsg_cn = activity.getString(R.string.resmsg_default_error);
            } else if (rescode.equals(Result.JSON_ERROR)) {
                resmsg_cn = activity.getString(R.string.resmsg_json_error);
            } else if (rescode.equals(Result.DECRYPTION_ERROR)) {
                resmsg_cn = activity.getString(R.string.resmsg_decryption_error);
            } else if (rescode.equals(Result.ENCRYPTION_ERROR)) {
                resmsg_cn = activity.getString(R.string.resmsg_encryption_error);
            } else if (rescode.equals(Result.PARAM_ERROR)) {
                resmsg_cn = activity.getString(R.string.resmsg_param_error);
            } else {
                resmsg_cn = activity.getString(R.string.resmsg_default_error);
            }
        } else {
            // Any message without a Chinese character is replaced, so "Invalid token" becomes the
            // default error text.
            if (!ConfigUtils.containChineseCharacter(resmsg_cn)) {
                resmsg_cn = activity.getString(R.string.resmsg_default_error);
            }
            // The login check happens only when a message was present; code "00004" with an empty
            // message returns the default error text instead of null.
            if (rescode.equals(Result.LOGINED_ERROR)) {
                // Activities of other types show nothing, yet the method still returns null.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showDialog(resmsg_cn);
                } else if (activity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) activity).showDialog(resmsg_cn);
                }
                return null;
            }
        }
        return resmsg_cn;
    }

    /**
     * 处理错误码：已在别处登录时弹出对话框并返回 true；否则返回 false，提示信息由 getContent 取得
     */
    public boolean faile(Activity activity) {
        // True only in the dialog case, since every other path returns a resource string or the
        // stored message, neither of which is null.
        return getMsg(activity) == null;
    }

    /**
     * Returns the stored text without resolving it: null for a result built from a code alone
     * until getMsg or setResmsg_cn fills it.
     */
    public String getContent() {
        return resmsg_cn;
    }

    @Override
    public String toString() {
        return "Result [resmsg=" + resmsg + ", rescode=" + rescode + ", resmsg_cn=" + resmsg_cn + "]";
    }

}
