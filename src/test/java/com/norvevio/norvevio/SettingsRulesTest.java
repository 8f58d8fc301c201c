/*
 * Feeds bad input to the pay-password, mobile and real-name screens and checks each refusal: a
 * disabled button, a toast, a failed result screen, or no next screen started. Screens are built
 * directly with Robolectric rather than reached through Settings, after login() creates an account
 * and stores it in the static user field. Each step changes one field, so each toast shows the
 * first check that still fails. One test counts the codes sent by reading the server log.
 */
package com.norvevio.norvevio;

import static com.norvevio.norvevio.Jobs.expectToast;
import static com.norvevio.norvevio.SettingsJobsTest.started;
import static com.norvevio.norvevio.SettingsJobsTest.then;
import static com.norvevio.norvevio.SettingsJobsTest.type;
import static com.norvevio.norvevio.Jobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.AuthResultActivity;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;
import com.norvevio.norvevio.ui.account.ModifyPwdSuccessActivity;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.ui.account.UpdatePayPwdActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The input checks and failure answers of the pay-password, mobile and real-name screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /**
     * Set by login(), and again by the mobile test, which makes its own two accounts.
     */
    static User user;

    static Activity login() {
        Activity a = Jobs.start();
        user = Jobs.account(a, SettingsJobsTest.PWD);
        return a;
    }

    static <T extends Activity> T build(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static long sent(String mobile) throws Exception {
        // Counts lines of the form "CODE <mobile> "; the trailing space keeps a longer number with
        // the same digits in front from counting. The whole log is read again on each call.
        return Files.readAllLines(Paths.get("target/server.log")).stream().filter(l -> l.startsWith("CODE " + mobile + " ")).count();
    }

    @Test
    public void changePayPasswordChecksLengthMatchAndOldPassword() throws Exception {
        Activity a = login();
        // A pay password is set first, so the old-password check has one to compare.
        Wallet.getInstance(a).findPayPwdCheck(new PlansSet.FindPayPwdCheckParam(user.getUserId(), "", "pay123"));
        UpdatePayPwdActivity up = build(UpdatePayPwdActivity.class, null);
        type(up, R.id.oldpassword, "pay123");
        // A five-character new password is refused for length before any match or server check.
        type(up, R.id.newpassword, "12345");
        type(up, R.id.newpasswordconfirm, "12345");
        expectToast(up, R.id.btn_confirm, up.getString(R.string.sure_newpassword));
        type(up, R.id.newpassword, "new456");
        type(up, R.id.newpasswordconfirm, "new457");
        expectToast(up, R.id.btn_confirm, "请确认新密码是否一致");
        // Length and match now pass, so the wrong old password reaches the server and comes back
        // refused.
        type(up, R.id.oldpassword, "wrong1");
        type(up, R.id.newpasswordconfirm, "new456");
        expectToast(up, R.id.btn_confirm, "支付密码错误");
        assertFalse(up.isFinishing());
    }

    @Test
    public void setPayPasswordChecksLengthAndMatchButTakesDigits() {
        login();
        SetPasswordActivity set = build(SetPasswordActivity.class, new Intent().putExtra(SetPasswordActivity.SET_PWD_TYPE, SetPasswordActivity.SET_PAY_PWD));
        type(set, R.id.newpassword, "12345");
        // The submit button stays disabled until the confirm field is filled too.
        assertFalse(set.findViewById(R.id.btn_submit).isEnabled());
        type(set, R.id.newpasswordconfirm, "12345");
        assertTrue(set.findViewById(R.id.btn_submit).isEnabled());
        // Five digits fail the length check.
        expectToast(set, R.id.btn_submit, set.getString(R.string.sure_newpassword));
        type(set, R.id.newpassword, "123456");
        // The new password 123456 against the old confirm 12345 fails the match check.
        expectToast(set, R.id.btn_submit, set.getString(R.string.password_confirm));
        type(set, R.id.newpasswordconfirm, "123456");
        // Six digits only are accepted.
        Jobs.click(set, R.id.btn_submit);
        started(set, ModifyPwdSuccessActivity.class);
    }

    @Test
    public void resetPayPasswordChecksIdNumberAndCode() {
        login();
        ModifyPayPasswordActivity m = build(ModifyPayPasswordActivity.class, null);
        // A 16-character id number is refused locally.
        type(m, R.id.oldpassword, "1101011990030712");
        type(m, R.id.registerverifycode, "000000");
        type(m, R.id.newpassword, "new789");
        assertFalse(m.findViewById(R.id.btn_confirm).isEnabled());
        type(m, R.id.newpasswordconfirm, "new789");
        expectToast(m, R.id.btn_confirm, m.getString(R.string.sure_identity));
        // An 18-character id passes the format check, so the next refusal comes from the
        // mismatched confirm.
        type(m, R.id.oldpassword, "110101199003071234");
        type(m, R.id.newpasswordconfirm, "new780");
        expectToast(m, R.id.btn_confirm, m.getString(R.string.password_confirm));
        type(m, R.id.newpasswordconfirm, "new789");
        // With every local check passing, a code that was never sent is refused by the server.
        expectToast(m, R.id.btn_confirm, "验证码错误或已失效");
        assertFalse(m.isFinishing());
    }

    @Test
    public void bindMobileChecksNumberCodeAndNumbersInUse() throws Exception {
        Activity a = Jobs.start();
        // The first account only supplies a mobile already in use; the second becomes the user.
        String taken = Jobs.account(a, "abc12345").getMobile();
        user = Jobs.account(a, "abc12345");
        BindingMobileActivity b = build(BindingMobileActivity.class, null);
        // Ten digits starting with 2 are refused as a mobile before any code is sent.
        type(b, R.id.registermobile, "2391234567");
        expectToast(b, R.id.sendverifycodelayout, b.getString(R.string.correct_mobile));
        assertTrue(b.findViewById(R.id.registermobile).isEnabled());
        type(b, R.id.registermobile, taken);
        long before = sent(taken);
        expectToast(b, R.id.sendverifycodelayout, "该手机号已被绑定");
        // No new CODE line for the taken number, so it is refused before a code goes out.
        assertEquals(before, sent(taken));
        assertEquals(b.getString(R.string.repeat_validate_code), Jobs.text(b, R.id.sendverifycode));
        assertTrue(b.findViewById(R.id.registermobile).isEnabled());
        String neu = SettingsJobsTest.fresh();
        type(b, R.id.registermobile, neu);
        Jobs.click(b, R.id.sendverifycodelayout);
        until(() -> "60s".equals(Jobs.text(b, R.id.sendverifycode)));
        // The mobile field is locked while the countdown runs.
        assertFalse(b.findViewById(R.id.registermobile).isEnabled());
        // Runs the main looper 61 seconds ahead, past the countdown, which restores the button
        // text and unlocks the field.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(b.getString(R.string.repeat_validate_code), Jobs.text(b, R.id.sendverifycode));
        assertTrue(b.findViewById(R.id.registermobile).isEnabled());
        // Three digits are refused locally for length.
        type(b, R.id.registerverifycode, "123");
        expectToast(b, R.id.btn_next, "请输入6位验证码");
        String code = Jobs.code(neu);
        // Sends a six-digit code different from the real one: 000001 if the real code is 000000,
        // otherwise 000000.
        type(b, R.id.registerverifycode, code.equals("000000") ? "000001" : "000000");
        expectToast(b, R.id.btn_next, "验证码错误或已失效");
        assertFalse(b.isFinishing());
    }

    @Test
    public void changeMobileRefusesAShortOrWrongCode() {
        login();
        ModifyPhoneActivity m = build(ModifyPhoneActivity.class, null);
        // Waits until the tips show the code went to the current mobile.
        until(() -> Jobs.text(m, R.id.tv_phone_tips).startsWith("系统已经向"));
        type(m, R.id.registerverifycode, "12345");
        expectToast(m, R.id.btn_next, "请输入6位验证码");
        String code = Jobs.code(user.getMobile());
        type(m, R.id.registerverifycode, code.equals("000000") ? "000001" : "000000");
        expectToast(m, R.id.btn_next, "验证码错误或已失效");
        // Drains every started intent; none may lead to the binding screen.
        for (Intent i; (i = shadowOf(m).getNextStartedActivity()) != null; ) assertFalse(i.toString().contains("BindingMobile"));
    }

    @Test
    public void realNameRefusesALatinNameAndABadIdNumber() {
        login();
        AuthActivity auth = build(AuthActivity.class, null);
        until(() -> shadowOf((android.view.View) auth.findViewById(R.id.btn_submit)).getOnClickListener() != null); // the form is live once the state has answered
        type(auth, R.id.et_auth_name, "Zhang");
        type(auth, R.id.et_auth_id, "12345");
        // Latin name and short id together: the name error comes first, so the name is checked
        // before the id.
        expectToast(auth, R.id.btn_submit, auth.getString(R.string.auth_name_error));
        type(auth, R.id.et_auth_name, "张三");
        // With a valid name, the five-character id reaches the server and the result screen
        // reports failure.
        Jobs.click(auth, R.id.btn_submit);
        AuthResultActivity res = then(auth, AuthResultActivity.class);
        assertEquals("实名认证失败!", Jobs.text(res, R.id.tv_tips_one));
        // The real-name screen stays open after the failed attempt.
        assertFalse(auth.isFinishing());
    }
}
