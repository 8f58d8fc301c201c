/*
 * Routes clicks on the login screen by view id. Close goes back, forget opens
 * ForgetPasswordActivity with a type extra, and register opens RegisterActivity. Login hides the
 * keyboard, then runs validateInput and, only when that returns true, doLogin. Ids not listed in
 * the switch are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.account.RegisterActivity;

/**
 * Click handling for the login screen.
 */
public class LoginClickListener implements android.view.View.OnClickListener {

    final LoginActivity activity;

    public LoginClickListener(LoginActivity loginAtivity) {
        this.activity = loginAtivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                activity.onBackPressed();
                break;
            case R.id.tv_forget:
                Intent intent = new Intent(activity, ForgetPasswordActivity.class);
                // The value 201 is stored under forget_pwd_type as is for the started screen.
                intent.putExtra("forget_pwd_type", 201);
                activity.startActivityWithAnim(intent);
                
                break;
            case R.id.tv_register:
                activity.startActivityWithAnim(new Intent(activity, RegisterActivity.class));//跳转到注册页面
                break;
            case R.id.btn_login:
                // The keyboard is hidden before validation, so it closes even when validateInput
                // rejects the input and doLogin never runs.
                activity.hideSoftInput(v.getWindowToken());
                if (activity.validateInput(activity)) {
                    activity.doLogin(activity);
                }
                break;
        }
    }
}
