/*
 * Drives the account screens through typed text and clicks, then checks toasts, the screens
 * started or finishing, saved preferences and the answers of direct Wallet calls. Helpers make
 * fresh mobile numbers, count the codes logged per mobile, advance the main looper's clock and
 * wait for the next started screen. The jobs run the full paths. The input-check tests confirm
 * that each screen refuses bad input with its own toast, and that no code is logged and no screen
 * started for it.
 */
package com.norvevio.norvevio;

import static com.norvevio.norvevio.Jobs.expectToast;
import static com.norvevio.norvevio.Jobs.until;
import static com.norvevio.norvevio.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.benefits.BenefitsParamSet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.entity.InViteCodeStatu;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.ui.account.InviteCodeActivity;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.account.ModifyPasswordActivity;
import com.norvevio.norvevio.ui.account.ModifyPwdSuccessActivity;
import com.norvevio.norvevio.ui.account.RegisterActivity;
import com.norvevio.norvevio.ui.account.RegisterSuccessActivity;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.utils.ValidityUtils;
import com.norvevio.norvevio.views.HBEditText;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account jobs: register, invite code, log in and out, forgotten and changed password.
 * Log-in and settings are reached from the program's start, through the main screen's Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Eight characters mixing letters and digits, so it clears both the length check and the
     * all-digits check that the input tests exercise.
     */
    private static final String PWD = "abc12345";

    // ---- helpers ----

    private static void pass(long ms) {
        // Advances the main looper's virtual clock by ms and runs each message due by then, so
        // postDelayed countdown ticks fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }


    private static String fresh() {
        // An 11-digit mobile that starts with 138, with its last eight digits taken from the
        // microsecond clock. For example, nanoTime 1234567890123 gives 1234567890 µs, which mod
        // 100000000 is 34567890, producing "13834567890". Smaller values are zero-padded to eight
        // digits.
        return "138" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** How many codes the stand-in has "sent" to this mobile. */
    private static long sent(String mobile) {
        try {
            // Counts the lines that begin with "CODE", a space, the mobile and a space. The
            // trailing space stops a shorter number from matching a longer number that starts with
            // it.
            return Files.readAllLines(Paths.get("target/server.log")).stream().filter(l -> l.startsWith("CODE " + mobile + " ")).count();
        } catch (Exception e) {
            // Any failure to read, such as the log file not existing yet, counts as zero codes.
            return 0;
        }
    }

    private static void type(Activity a, int id, String s) {
        View v = a.findViewById(id);
        // HBEditText is set through its own setText. Any other view is cast to TextView, so the id
        // must name one of the two.
        if (v instanceof HBEditText) ((HBEditText) v).setText(s);
        else ((TextView) v).setText(s);
    }


    /** Clicks and waits for the toast the click leads to. */

    /**
     * Android hands a receiver that an activity registered the activity itself as its context;
     * Robolectric hands it the sender's context. This gives the receiver for this action what a
     * device would.
     */
    private static <T extends Activity> T asOnDevice(T a, String action) {
        // Rewrites each registered receiver wrapper whose filter has this action, and leaves
        // receivers for other actions unchanged.
        for (ShadowApplication.Wrapper w : shadowOf(a.getApplication()).getRegisteredReceivers()) {
            // Captured before the wrapper is replaced, so the new receiver calls the original one
            // rather than itself.
            BroadcastReceiver r = w.broadcastReceiver;
            if (w.intentFilter.hasAction(action)) w.broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent i) {
                    r.onReceive(a, i);
                }
            };
        }
        // Returns the same activity, so a screen can be wrapped inline where it is obtained.
        return a;
    }

    private static <T extends Activity> T then(Activity from, Class<T> cls) {
        // Peeks without taking the intent, which leaves it for Jobs.next to read.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Jobs.next(from, cls);
    }

    /** A bare screen to make accounts with, the service up. */
    private static Activity bare() {
        Jobs.service();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Settings of a logged-in user, from the Me tab. */
    private static SettingActivity settings() {
        Activity welcome = Jobs.start();
        Jobs.account(welcome, PWD);
        return Jobs.fromMe(welcome, R.id.layout_setting, SettingActivity.class);
    }

    private static void started(Activity from, Class<?> cls) {
        // Unlike then, this takes the intent and only checks its class name; it never builds the
        // started screen.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** A registered user who is not logged in on this device. */
    private static User registered(Activity a) {
        User u = Jobs.account(a, PWD);
        // Screens built after this see no saved user id.
        SharedPreferencesUtil.reset(a);
        return u;
    }

    private static String login(Activity a, String mobile, String pwd) {
        // Returns the user id on success and the service message on a WalletException, so one
        // assertEquals can check either outcome, for example the wrong-password message after a
        // password change.
        try {
            return Wallet.getInstance(a).login(a, new UserParamSet.LoginParam(mobile, pwd, "mobile")).getUserId();
        } catch (WalletException e) {
            return e.getResult().getMsg(a);
        }
    }

    /** The log-in screen that the Me tab opens for a logged-out user. */
    private static LoginActivity loginScreen() {
        return Jobs.fromMe(Jobs.start(), 0, LoginActivity.class);
    }

    private static RegisterActivity registerScreen(String mobile) {
        Jobs.service();
        // Built directly and prefilled with code "123456" and PWD, so each input check changes
        // only the field it tests.
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.registermobile, mobile);
        type(r, R.id.registerverifycode, "123456");
        type(r, R.id.password, PWD);
        return r;
    }

    // ---- jobs ----

    @Test
    public void registerFromLoginSendsCodeCountsDownShowsAgreementAndReachesSuccess() throws Exception {
        // The log-in screen's receiver for the register-success action is made to get the log-in
        // screen as its context. The later isFinishing check on login relies on this.
        LoginActivity login = asOnDevice(loginScreen(), "com.norvevio.norvevio.REGISTER_SUCCESSED");
        Jobs.click(login, R.id.tv_register);
        RegisterActivity reg = Jobs.next(login, RegisterActivity.class);
        String mobile = fresh();
        type(reg, R.id.registermobile, mobile);
        Jobs.click(reg, R.id.sendverifycodelayout);
        // Sending the code locks the mobile field while the countdown runs.
        assertFalse(reg.findViewById(R.id.registermobile).isEnabled());
        until(() -> "120s".equals(Jobs.text(reg, R.id.sendverifycode)));
        // Exactly one code is logged for the fresh mobile.
        assertEquals(1, sent(mobile));
        // One virtual second later the button shows 119s.
        pass(1000);
        assertEquals("119s", Jobs.text(reg, R.id.sendverifycode));
        // 122 virtual seconds more runs past the remaining ticks. After that the button shows the
        // resend text and the mobile field is enabled again.
        pass(122_000);
        assertEquals(reg.getString(R.string.repeat_validate_code), Jobs.text(reg, R.id.sendverifycode));
        assertTrue(reg.findViewById(R.id.registermobile).isEnabled());

        Jobs.click(reg, R.id.register_agreement);
        Intent page = shadowOf(reg).getNextStartedActivity();
        assertEquals(HBWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The agreement link opens the web screen with the contract URL under extra_url.
        assertEquals(RegisterActivity.URL_REGISTER_CONTRACT, page.getStringExtra("extra_url"));

        type(reg, R.id.registerverifycode, Jobs.code(mobile));
        type(reg, R.id.password, PWD);
        assertTrue(reg.findViewById(R.id.btn_register).isEnabled());
        // The agree button toggles: one click disables the register button, and a second click
        // enables it again.
        Jobs.click(reg, R.id.agreebtn);
        assertFalse(reg.findViewById(R.id.btn_register).isEnabled());
        Jobs.click(reg, R.id.agreebtn);
        assertTrue(reg.findViewById(R.id.btn_register).isEnabled());
        Jobs.click(reg, R.id.btn_register);
        // Registration opens the success screen, finishes with result code 2, closes the log-in
        // screen through the broadcast and saves the mobile as the user name.
        RegisterSuccessActivity done = then(reg, RegisterSuccessActivity.class);
        assertTrue(reg.isFinishing());
        assertEquals(2, shadowOf(reg).getResultCode());
        assertTrue(login.isFinishing());
        assertEquals(mobile, SharedPreferencesUtil.getUserName(reg));
        // The saved user id matches the one that a direct log-in with PWD returns.
        assertEquals(SharedPreferencesUtil.getUserId(reg), login(reg, mobile, PWD));
        Jobs.click(done, R.id.btn_tips);
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.MAIN_TO_ME, next.getStringExtra(MainActivity.MAIN_INTENT));
        // The running main screen receives it: singleTask hands it to onNewIntent, not to a new screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, done.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        // Built from a plain intent, this is the running main screen that then receives the tips
        // intent through newIntent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(done, MainActivity.class)).setup();
        main.newIntent(next);
        // The Me tab is checked and no further screen is started.
        assertTrue(((RadioButton) main.get().findViewById(R.id.rbtn_me)).isChecked());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // Nor does a main screen that it starts anew take the extra for a web page.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class, next).setup().get()).getNextStartedActivity());
    }

    @Test
    public void inviteCodeFilledOnceThenStatusAndInviterShown() throws Exception {
        Activity a = bare();
        Wallet w = Wallet.getInstance(a);
        User inviter = Jobs.account(a, PWD);
        // The inviter's invitation code is read from the service by user id.
        String code = w.getMyInvitationCd(new BenefitsParamSet.GetMyInvitationCdParam(inviter.getUserId())).getInvitationCd();
        // The invite status is later read for this second account, which is the one the invite
        // screen acts for.
        User u = Jobs.account(a, PWD);
        // Nothing in the app starts this screen; it is opened as the registered user would see it.
        InviteCodeActivity inv = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        // OK is disabled while the code field is empty.
        assertFalse(inv.findViewById(R.id.btn_ok).isEnabled());
        type(inv, R.id.invitecodedit, code);
        assertTrue(inv.findViewById(R.id.btn_ok).isEnabled());
        Jobs.click(inv, R.id.btn_ok);
        // A valid code closes the screen.
        until(inv::isFinishing);
        InViteCodeStatu st = w.getInviteCodeStatu(new UserParamSet.ApplyCashParam(u.getUserId()));
        // The invitee's status is "Y" and holds the inviter's code.
        assertEquals("Y", st.getValidStatus());
        assertEquals(code, st.getInvitationCd());
        String shown = w.getInviteInfo(new UtilParamSet.searchInvitePeopleByCode(code)).getInviterInfo();
        // The inviter is shown masked. The shown text begins with the first three characters of
        // the inviter's user name but does not contain the whole name.
        assertTrue(shown, shown.startsWith(inviter.getUserName().substring(0, 3)) && !shown.contains(inviter.getUserName()));

        InviteCodeActivity again = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        type(again, R.id.invitecodedit, code);
        // A second attempt with the same code answers with a toast and leaves the screen open.
        expectToast(again, R.id.btn_ok, "您已填写过邀请码");
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginSavesUserAndReturnsToTheCaller() {
        User u = registered(bare());
        LoginActivity login = loginScreen();
        // The log-in screen comes prefilled with the registered user's name, even though the saved
        // log-in was cleared.
        assertEquals(u.getUserName(), ((HBEditText) login.findViewById(R.id.edt_user_name)).getText().toString());
        // Log-in stays disabled until a password is typed.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.edt_password, PWD);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        Jobs.click(login, R.id.btn_login);
        until(login::isFinishing);
        // Success sets LOGIN_SUCCESS, saves the user id and starts no other screen, so control
        // goes back to the caller.
        assertEquals(LoginActivity.LOGIN_SUCCESS, shadowOf(login).getResultCode());
        assertEquals(u.getUserId(), SharedPreferencesUtil.getUserId(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginAfterForgottenGestureGoesOnToMain() {
        Activity a = bare();
        User u = Jobs.account(a, PWD);
        // A saved gesture plus the locked flag make start-up open the gesture check.
        SharedPreferencesUtil.saveGesturePassword(a, "0124");
        SharedPreferencesUtil.saveIsLocked(a, true);
        Activity welcome = Jobs.start();
        // The welcome screen's next button is clicked only when it is showing.
        if (welcome.findViewById(R.id.tv_next).getVisibility() == View.VISIBLE) Jobs.click(welcome, R.id.tv_next);
        GestureVerifyActivity lock = then(welcome, GestureVerifyActivity.class);
        Jobs.click(lock, R.id.tv_gesture_bottom);
        // The forgotten-gesture link clears the saved user id before the log-in screen opens.
        assertNull(SharedPreferencesUtil.getUserId(lock));
        LoginActivity login = Jobs.next(lock, LoginActivity.class);
        type(login, R.id.edt_password, PWD);
        Jobs.click(login, R.id.btn_login);
        // Logging in on this path starts the main screen instead of only returning.
        started(login, MainActivity.class);
        assertEquals(u.getUserId(), SharedPreferencesUtil.getUserId(login));
    }

    @Test
    public void wrongPasswordIsAnsweredWithTheServiceMessage() {
        LoginActivity login = loginScreen();
        // The account is made after the log-in screen was built, so the name is typed by hand.
        User u = registered(login);
        type(login, R.id.edt_user_name, u.getUserName());
        type(login, R.id.edt_password, "wrong123");
        // The service's message is shown, the screen stays, and no user id is saved.
        expectToast(login, R.id.btn_login, "密码错误");
        assertFalse(login.isFinishing());
        assertNull(SharedPreferencesUtil.getUserId(login));
    }

    @Test
    public void logoutFromSettingsClearsSavedUser() {
        SettingActivity s = settings();
        String name = SharedPreferencesUtil.getUserName(s), id = SharedPreferencesUtil.getUserId(s);
        Jobs.click(s, R.id.btn_exit);
        // Confirms the exit in the dialog shown most recently.
        ShadowDialog.getLatestDialog().findViewById(R.id.updaterightnow).performClick();
        Jobs.await(() -> true);
        // Logging out clears the saved id and closes settings, but keeps the name as the history
        // user.
        assertNull(SharedPreferencesUtil.getUserId(s));
        assertTrue(s.isFinishing());
        assertEquals(name, SharedPreferencesUtil.getHistoryUser(s));
    }

    @Test
    public void forgottenPasswordIsResetWithCode() {
        LoginActivity login = loginScreen();
        User u = registered(login);
        String mobile = u.getUserName();
        Jobs.click(login, R.id.tv_forget);
        // Wraps the reset-success receiver so the forget screen gets its own context. The
        // forget.isFinishing check below relies on this.
        ForgetPasswordActivity forget = asOnDevice(Jobs.next(login, ForgetPasswordActivity.class), "com.norvevio.shenmatouzio.RESETNEWPASSWORD_SUCCESSED");
        type(forget, R.id.registermobile, mobile);
        // Next stays disabled until a code is typed.
        assertFalse(forget.findViewById(R.id.btn_next).isEnabled());
        Jobs.click(forget, R.id.sendverifycodelay);
        until(() -> "120s".equals(Jobs.text(forget, R.id.sendverifycode)));
        // Two codes are logged: the first from making the account, the second from this click.
        assertEquals(2, sent(mobile));
        type(forget, R.id.registerverifycode, Jobs.code(mobile));
        Jobs.click(forget, R.id.btn_next);
        SetPasswordActivity set = then(forget, SetPasswordActivity.class);
        // The mobile is passed to the set-password screen as EXTRA_USER_NAME.
        assertEquals(mobile, set.getIntent().getStringExtra(SetPasswordActivity.EXTRA_USER_NAME));
        type(set, R.id.newpassword, "xyz98765");
        type(set, R.id.newpasswordconfirm, "xyz98765");
        Jobs.click(set, R.id.btn_submit);
        ModifyPwdSuccessActivity ok = then(set, ModifyPwdSuccessActivity.class);
        assertEquals("您的密码已经修改成功！", Jobs.text(ok, R.id.tv_tips_one));
        // Both screens close after the reset, the forget screen through the broadcast.
        assertTrue(set.isFinishing());
        assertTrue(forget.isFinishing());
        // Only the new password logs in, and the old one gets the wrong-password message.
        assertEquals(u.getUserId(), login(set, mobile, "xyz98765"));
        assertEquals("密码错误", login(set, mobile, PWD));
    }

    @Test
    public void passwordIsChangedFromSettings() {
        SettingActivity s = settings();
        String name = SharedPreferencesUtil.getUserName(s), id = SharedPreferencesUtil.getUserId(s);
        Jobs.click(s, R.id.modifyPassword);
        ModifyPasswordActivity m = Jobs.next(s, ModifyPasswordActivity.class);
        type(m, R.id.oldpassword, PWD);
        type(m, R.id.newpassword, "new54321");
        // Confirm is enabled only once the confirm field is filled as well.
        assertFalse(m.findViewById(R.id.btn_confirm).isEnabled());
        type(m, R.id.newpasswordconfirm, "new54321");
        assertTrue(m.findViewById(R.id.btn_confirm).isEnabled());
        Jobs.click(m, R.id.btn_confirm);
        then(m, ModifyPwdSuccessActivity.class);
        assertTrue(m.isFinishing());
        // The changed password logs in with the same user id, and the old password is refused.
        assertEquals(id, login(m, name, "new54321"));
        assertEquals("密码错误", login(m, name, PWD));
    }

    // ---- input checks and failure answers ----

    @Test
    public void validityRulesForPhoneAndAllDigitPasswords() {
        // A valid phone here is 11 digits starting with 1. Ten or twelve digits, a leading 2, and
        // null all fail.
        assertTrue(ValidityUtils.checkPhone("13912345678"));
        assertFalse(ValidityUtils.checkPhone("23912345678"));
        assertFalse(ValidityUtils.checkPhone("1391234567"));
        assertFalse(ValidityUtils.checkPhone("139123456789"));
        assertFalse(ValidityUtils.checkPhone(null));
        // True only for an all-digit string; a letter anywhere, or null, gives false.
        assertTrue(ValidityUtils.checkPasswordNumber("123456"));
        assertFalse(ValidityUtils.checkPasswordNumber("12345a"));
        assertFalse(ValidityUtils.checkPasswordNumber(null));
    }

    @Test
    public void registerChecksPhoneAndPasswordBeforeAnyRequest() {
        String mobile = fresh();
        // Ten digits, one short of a valid mobile.
        RegisterActivity r = registerScreen("1381234567");
        // The code request is refused before sending, and the mobile field stays enabled.
        expectToast(r, R.id.sendverifycodelayout, r.getString(R.string.correct_mobile));
        assertTrue(r.findViewById(R.id.registermobile).isEnabled());
        expectToast(r, R.id.btn_register, r.getString(R.string.please_input_right_phone));
        type(r, R.id.registermobile, "");
        // An empty mobile gets a different toast from a malformed one.
        expectToast(r, R.id.btn_register, r.getString(R.string.please_input_phone));
        type(r, R.id.registermobile, mobile);
        // Five characters is too short. The 21-character value below gets the same toast.
        type(r, R.id.password, "abc12");
        expectToast(r, R.id.btn_register, r.getString(R.string.sure_newpassword));
        type(r, R.id.password, "abcdefghij1234567890x");
        expectToast(r, R.id.btn_register, r.getString(R.string.sure_newpassword));
        // The right length but all digits is refused with its own toast.
        type(r, R.id.password, "123456");
        expectToast(r, R.id.btn_register, r.getString(R.string.toast_password_is_number));
        type(r, R.id.password, "abcdefghij1234567890");
        type(r, R.id.registerverifycode, "");
        // With the code field empty, the register button is disabled.
        assertFalse(r.findViewById(R.id.btn_register).isEnabled());
        // None of these steps logged a code or started a screen.
        assertEquals(0, sent(mobile));
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void registerFailuresShowTheServiceMessageAndFreeTheCodeButton() {
        RegisterActivity r = registerScreen(registered(bare()).getUserName());
        // A mobile that already has an account is refused with the service message. The code
        // button is freed at once and shows its resend text.
        expectToast(r, R.id.sendverifycodelayout, "该手机号已注册");
        assertTrue(r.findViewById(R.id.registermobile).isEnabled());
        assertTrue(r.findViewById(R.id.sendverifycodelayout).isEnabled());
        assertEquals(r.getString(R.string.repeat_validate_code), Jobs.text(r, R.id.sendverifycode));
        String mobile = fresh();
        type(r, R.id.registermobile, mobile);
        Jobs.click(r, R.id.sendverifycodelayout);
        // Waits until the code is logged before reading it.
        until(() -> sent(mobile) == 1);
        type(r, R.id.registerverifycode, Jobs.code(mobile));
        type(r, R.id.inviteced_etv, "NOSUCHCODE");
        // An unknown invite code fails registration, so the screen stays and no user id is saved.
        expectToast(r, R.id.btn_register, "邀请码无效");
        assertFalse(r.isFinishing());
        assertNull(SharedPreferencesUtil.getUserId(r));
    }

    @Test
    public void loginAsksForNameThenPassword() {
        LoginActivity login = loginScreen();
        // An empty name is reported before anything about the password.
        expectToast(login, R.id.btn_login, login.getString(R.string.toast_input_user_name));
        type(login, R.id.edt_user_name, "13800000000");
        // The log-in button stays disabled without a password, yet the click still answers with
        // the password toast.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        expectToast(login, R.id.btn_login, login.getString(R.string.toast_input_password));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordChecksPhoneAccountAndCode() {
        LoginActivity login = loginScreen();
        String mobile = registered(login).getUserName();
        Jobs.click(login, R.id.tv_forget);
        ForgetPasswordActivity f = Jobs.next(login, ForgetPasswordActivity.class);
        type(f, R.id.registermobile, "12345");
        // A malformed mobile is refused before any request.
        expectToast(f, R.id.sendverifycodelay, f.getString(R.string.correct_mobile));
        type(f, R.id.registermobile, fresh());
        // An unregistered mobile gets the service message, and the field and the code button are
        // left free.
        expectToast(f, R.id.sendverifycodelay, "账号不存在或未登录");
        assertTrue(f.findViewById(R.id.registermobile).isEnabled());
        assertEquals(f.getString(R.string.repeat_validate_code), Jobs.text(f, R.id.sendverifycode));
        type(f, R.id.registermobile, mobile);
        Jobs.click(f, R.id.sendverifycodelay);
        // Two codes are logged, one from making the account and one from this click.
        until(() -> sent(mobile) == 2);
        // Picks a code certain to differ from the one sent: "111111" if the real code is "000000",
        // otherwise "000000".
        String wrong = Jobs.code(mobile).equals("000000") ? "111111" : "000000";
        type(f, R.id.registerverifycode, wrong);
        // A wrong code gets the service message, and no next screen starts.
        expectToast(f, R.id.btn_next, "验证码错误或已失效");
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void newPasswordChecksLengthDigitsAndMatch() {
        Jobs.service();
        // Forgotten-password mode for a fresh mobile that has no account.
        SetPasswordActivity s = Robolectric.buildActivity(SetPasswordActivity.class, new Intent()
                .putExtra(SetPasswordActivity.SET_PWD_TYPE, SetPasswordActivity.FORGET_PWD)
                .putExtra(SetPasswordActivity.EXTRA_USER_NAME, fresh())).setup().get();
        type(s, R.id.newpassword, "abc12");
        // Submit needs both fields filled, whatever they contain.
        assertFalse(s.findViewById(R.id.btn_submit).isEnabled());
        type(s, R.id.newpasswordconfirm, "abc12");
        assertTrue(s.findViewById(R.id.btn_submit).isEnabled());
        // The checks then answer in order: length, all digits, match. The request goes out only
        // after all three pass.
        expectToast(s, R.id.btn_submit, s.getString(R.string.sure_newpassword));
        type(s, R.id.newpassword, "123456");
        expectToast(s, R.id.btn_submit, s.getString(R.string.toast_password_is_number));
        type(s, R.id.newpassword, "abc123");
        expectToast(s, R.id.btn_submit, s.getString(R.string.password_confirm));
        type(s, R.id.newpasswordconfirm, "abc123");
        // Matching valid passwords reach the service, which refuses the unknown user.
        expectToast(s, R.id.btn_submit, "账号不存在或未登录");
        assertFalse(s.isFinishing());
    }

    @Test
    public void changePasswordChecksFieldsAndWrongOldPassword() {
        // clickFrom returns the settings screen after the click, so Jobs.next can take the modify
        // screen it started.
        ModifyPasswordActivity m = Jobs.next(clickFrom(settings(), R.id.modifyPassword), ModifyPasswordActivity.class);
        type(m, R.id.oldpassword, "abc");
        type(m, R.id.newpassword, "new54321");
        type(m, R.id.newpasswordconfirm, "new54321");
        // A three-character old password is refused before the new one is checked.
        expectToast(m, R.id.btn_confirm, m.getString(R.string.sure_oldpassword));
        type(m, R.id.oldpassword, "wrong123");
        type(m, R.id.newpassword, "new54");
        expectToast(m, R.id.btn_confirm, m.getString(R.string.sure_newpassword));
        type(m, R.id.newpassword, "543210");
        expectToast(m, R.id.btn_confirm, m.getString(R.string.toast_password_is_number));
        type(m, R.id.newpassword, "new54321");
        type(m, R.id.newpasswordconfirm, "543210");
        // A digit-only confirm value also gets the all-digits toast, ahead of the match check.
        expectToast(m, R.id.btn_confirm, m.getString(R.string.toast_password_is_number));
        type(m, R.id.newpasswordconfirm, "new54322");
        // Two valid but different passwords get the mismatch toast.
        expectToast(m, R.id.btn_confirm, m.getString(R.string.password_confirm));
        type(m, R.id.newpasswordconfirm, "new54321");
        // With every field valid, the wrong old password gets the service message and the screen
        // stays.
        expectToast(m, R.id.btn_confirm, "密码错误");
        assertFalse(m.isFinishing());
    }

    /**
     * Clicks and returns the same screen, so the click can sit inside an expression.
     */
    private static Activity clickFrom(Activity a, int id) {
        Jobs.click(a, id);
        return a;
    }
}
