/*
 * Walks the settings screens under Robolectric the way a user would: a fresh account is created,
 * Settings is opened from the Me tab, fields are filled by id and buttons clicked, and each screen
 * the app starts is picked from the started-intent queue and built from that intent. The helpers
 * chain: next drains the queue until an intent matches, started matches by class, open builds and
 * sets up that activity, and then returns it. settings and reopen share the static user and
 * welcome fields, so reopen needs settings to have run first in the same test. Results are checked
 * on screen, through direct Wallet calls and through SharedPreferencesUtil.
 */
package com.norvevio.norvevio;

import static com.norvevio.norvevio.Jobs.expectToast;
import static com.norvevio.norvevio.Jobs.until;
import static com.norvevio.norvevio.Jobs.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.gesturelock.GestureEditActivity;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.AuthResultActivity;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.ui.account.ModifyPasswordActivity;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;
import com.norvevio.norvevio.ui.account.ModifyPwdSuccessActivity;
import com.norvevio.norvevio.ui.account.NoAuthActivity;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.account.ShowMobileActivity;
import com.norvevio.norvevio.ui.account.UpdatePayPwdActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings jobs: pay password, mobile, real-name, settings. Settings and the real-name screen
 * are reached from the program's start, through the main screen's Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * PWD is each new account's login password; PAY is the pay password that setPay stores
     * directly.
     */
    static final String PWD = "abc12345", PAY = "pay123";

    // ---- helpers ----




    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** The next activity started that matches (the started list is the app's, so others are skipped). */
    static Intent next(Activity from, Predicate<Intent> p) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] hit = new Intent[1];
        until(() -> {
            // getNextStartedActivity removes each intent it returns, so intents that do not match
            // are dropped for good and a later call cannot find them. The loop stops at the first
            // match or when the queue is empty, and until repeats it until a match turns up.
            for (Intent i; hit[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) if (p.test(i)) hit[0] = i;
            return hit[0] != null;
        });
        return hit[0];
    }

    static Intent started(Activity from, Class<?> cls) {
        // Implicit intents such as ACTION_PICK have no component and never match here; use next
        // with an action test for those.
        return next(from, i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // setup takes the activity through its start-up lifecycle, so its views exist before the
        // test reads them.
        return Robolectric.buildActivity(cls, started(from, cls)).setup();
    }

    static <T extends Activity> T then(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }

    /**
     * Overwritten by every settings() call; reopen uses the last welcome activity.
     */
    static User user;
    static Activity welcome;

    /** Settings of a fresh logged-in user, from the Me tab, once its pay-password check has answered. */
    static SettingActivity settings() {
        // Starts the app, keeps the start activity in welcome and the new account in user.
        user = Jobs.account(welcome = Jobs.start(), PWD);
        return reopen();
    }

    /** Settings opened again from the Me tab. */
    static SettingActivity reopen() {
        SettingActivity s = Jobs.fromMe(welcome, R.id.layout_setting, SettingActivity.class);
        // The pay-password label stays empty until the server's pay-password check answers, so a
        // non-empty label means the screen is ready.
        until(() -> !Jobs.text(s, R.id.to_payPassword).isEmpty());
        return s;
    }

    static Wallet wallet(Activity a) {
        return Wallet.getInstance(a);
    }

    static String checkPayPwd(Activity a, String pwd) throws Exception {
        // Asks the server directly; 00000 means the password matched.
        return wallet(a).checkPayPwd(new PlansSet.CheckPayPwdParam(user.getUserId(), pwd)).getRescode();
    }

    static void setPay(Activity a) throws Exception {
        // Sets the pay password through the Wallet with an empty second field, skipping the
        // screens.
        wallet(a).findPayPwdCheck(new PlansSet.FindPayPwdCheckParam(user.getUserId(), "", PAY));
    }

    /** A fresh 18-character id number (the stand-in refuses one already used). */
    static String id() {
        // "1101011990", then microseconds modulo 10^7 padded to seven digits, then "X": 10 + 7 + 1
        // = 18 characters. E.g. nanoTime 5000123456789 gives 5000123456 microseconds, modulo 10^7
        // is 123456, padded "0123456". Two calls within the same microsecond would repeat.
        return "1101011990" + String.format("%07d", (System.nanoTime() / 1000) % 10000000) + "X";
    }

    static String fresh() {
        // "137" plus eight digits of microseconds makes an 11-digit mobile number that changes
        // between calls.
        return "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    // ---- pay password ----

    @Test
    public void setPayPasswordFromSettings() throws Exception {
        SettingActivity s = settings();
        // The label shown before any pay password is set, trailing two spaces included.
        assertEquals("去设置  ", Jobs.text(s, R.id.to_payPassword));
        Jobs.click(s, R.id.payPassword);
        SetPasswordActivity set = then(s, SetPasswordActivity.class);
        assertEquals("设置支付密码", Jobs.text(set, R.id.actionbartitle));
        type(set, R.id.newpassword, PAY);
        type(set, R.id.newpasswordconfirm, PAY);
        Jobs.click(set, R.id.btn_submit);
        // The success screen is told which kind of password was set through the set_pwd_type
        // extra.
        assertEquals(SetPasswordActivity.SET_PAY_PWD, started(set, ModifyPwdSuccessActivity.class).getIntExtra("set_pwd_type", 0));
        // Checked three ways: the local flag, the server check and, after reopening, the changed
        // label.
        assertEquals("Y", SharedPreferencesUtil.getPayValidate(s));
        assertEquals("00000", checkPayPwd(s, PAY));
        SettingActivity again = reopen();
        until(() -> "去修改  ".equals(Jobs.text(again, R.id.to_payPassword)));
    }

    @Test
    public void changePayPasswordFromSettings() throws Exception {
        SettingActivity s = settings();
        setPay(s);
        SettingActivity s2 = reopen();
        // The pay password was set behind the screens' back, so only a settings screen opened
        // afterwards shows the changed label.
        until(() -> "去修改  ".equals(Jobs.text(s2, R.id.to_payPassword)));
        Jobs.click(s2, R.id.payPassword);
        UpdatePayPwdActivity up = then(s2, UpdatePayPwdActivity.class);
        type(up, R.id.oldpassword, PAY);
        type(up, R.id.newpassword, "new456");
        type(up, R.id.newpasswordconfirm, "new456");
        Jobs.click(up, R.id.btn_confirm);
        started(up, ModifyPwdSuccessActivity.class);
        // The update screen finishes itself once it has started the success screen.
        assertTrue(up.isFinishing());
        assertEquals("00000", checkPayPwd(s, "new456"));
        // The old pay password must no longer match.
        assertFalse("00000".equals(checkPayPwd(s, PAY)));
    }

    @Test
    public void resetPayPasswordWithCodeAndIdNumber() throws Exception {
        SettingActivity s = settings();
        setPay(s);
        String id = id();
        // The reset form asks for the id number, so identity is set first with a known id.
        wallet(s).authUser(new UserParamSet.AuthUserParam(user.getUserId(), "张三", id));
        // Built with no intent, straight from the class.
        ModifyPayPasswordActivity m = Robolectric.buildActivity(ModifyPayPasswordActivity.class).setup().get();
        // An 11-digit mobile is shown masked: first three digits, four asterisks, last four.
        assertEquals(user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(7), Jobs.text(m, R.id.tel));
        Jobs.click(m, R.id.sendverifycodelay);
        // The 60s countdown marks that the code request went out.
        until(() -> "60s".equals(Jobs.text(m, R.id.sendverifycode)));
        // The reset form takes the id number in its oldpassword field.
        type(m, R.id.oldpassword, id);
        type(m, R.id.registerverifycode, Jobs.code(user.getMobile()));
        type(m, R.id.newpassword, "new789");
        type(m, R.id.newpasswordconfirm, "new789");
        // The button is enabled only with every field filled.
        assertTrue(m.findViewById(R.id.btn_confirm).isEnabled());
        // expectToast clicks the button and waits for that toast text.
        expectToast(m, R.id.btn_confirm, m.getString(R.string.modifypassword_successed));
        until(m::isFinishing);
        assertEquals("00000", checkPayPwd(s, "new789"));
    }

    // ---- mobile ----

    @Test
    public void changeMobileFromSettings() throws Exception {
        SettingActivity s = settings();
        String old = user.getMobile(), neu = fresh();
        Jobs.click(s, R.id.bind_phone);
        // The controller is kept so the screen can be driven through its lifecycle at the end.
        ActivityController<ShowMobileActivity> showC = open(s, ShowMobileActivity.class);
        ShowMobileActivity show = showC.get();
        assertEquals(old.substring(0, 3) + "****" + old.substring(7), Jobs.text(show, R.id.tv_phone_num));
        Jobs.click(show, R.id.btn_update);
        ModifyPhoneActivity mod = then(show, ModifyPhoneActivity.class);
        // Waits until the tips text shows that a code went to the old mobile.
        until(() -> Jobs.text(mod, R.id.tv_phone_tips).startsWith("系统已经向"));
        type(mod, R.id.registerverifycode, Jobs.code(old));
        Jobs.click(mod, R.id.btn_next);
        // The intent is kept so its result can be handed back to the change screen later.
        Intent toBind = started(mod, BindingMobileActivity.class);
        BindingMobileActivity bind = Robolectric.buildActivity(BindingMobileActivity.class, toBind).setup().get();
        type(bind, R.id.registermobile, neu);
        Jobs.click(bind, R.id.sendverifycodelayout);
        until(() -> "60s".equals(Jobs.text(bind, R.id.sendverifycode)));
        assertTrue(bind.findViewById(R.id.registerverifycode).isEnabled());
        assertFalse(bind.findViewById(R.id.sendverifycodelayout).isEnabled()); // one code per countdown
        // Moves the clock past the 60-second countdown.
        MainJobsTest.pass(61_000);
        assertTrue(bind.findViewById(R.id.sendverifycodelayout).isEnabled());
        type(bind, R.id.registerverifycode, Jobs.code(neu));
        Jobs.click(bind, R.id.btn_next);
        Intent ok = started(bind, SuccessedActivity.class);
        // The success screen's title comes through this extra key.
        assertEquals(s.getString(R.string.modify_phone_successed), ok.getStringExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE"));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
        // Delivers the binding screen's RESULT_OK to the change screen as if it had returned,
        // which makes the change screen finish.
        shadowOf(mod).receiveResult(toBind, Activity.RESULT_OK, null);
        assertTrue(mod.isFinishing());
        // Stopping and restarting the screen makes it read the mobile again, so it shows the new
        // number.
        showC.pause().stop().restart().start().resume();
        assertEquals(neu.substring(0, 3) + "****" + neu.substring(7), Jobs.text(show, R.id.tv_phone_num));
        // Logging in with the new mobile must yield the same user id.
        assertEquals(user.getUserId(), wallet(s).login(s, new UserParamSet.LoginParam(neu, PWD, "mobile")).getUserId());
    }

    // ---- real name ----

    @Test
    public void realNameAuthentication() {
        // A local welcome activity, separate from the static field, since this test does not use
        // settings().
        Activity welcome = Jobs.start();
        Jobs.account(welcome, PWD);
        AuthActivity auth = Jobs.fromMe(welcome, R.id.layout_auth, AuthActivity.class);
        until(() -> shadowOf((View) auth.findViewById(R.id.btn_submit)).getOnClickListener() != null); // the form is live once the state has answered
        type(auth, R.id.et_auth_name, "张三");
        String id = id();
        type(auth, R.id.et_auth_id, id);
        Jobs.click(auth, R.id.btn_submit);
        AuthResultActivity res = then(auth, AuthResultActivity.class);
        assertEquals("实名认证成功!", Jobs.text(res, R.id.tv_tips_one));
        // The real-name screen reports success to its caller with AUTH_SET_SUCCESS.
        assertEquals(AuthActivity.AUTH_SET_SUCCESS, shadowOf(auth).getResultCode());
        AuthActivity again = Jobs.fromMe(welcome, R.id.layout_auth, AuthActivity.class);
        // Reopened, the screen shows the stored id once the server has answered.
        until(() -> !Jobs.text(again, R.id.tv_auth_id).isEmpty());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_has_auth).getVisibility());
        // The id is shown as its first four characters, ten asterisks and the last four,
        // id.substring(14) of the 18.
        assertEquals("1101**********" + id.substring(14), Jobs.text(again, R.id.tv_auth_id));
        assertEquals("Y", SharedPreferencesUtil.getIdCardValidate(again));
    }

    @Test
    public void realNameOnTheNoAuthForm() {
        Jobs.account(Jobs.start(), PWD);
        // The extra marks the form as opened from settings.
        Intent i = new Intent().putExtra(NoAuthActivity.EXTRA_FROM_SETTING, NoAuthActivity.EXTRA_FROM_SETTING_FLAG);
        NoAuthActivity no = Robolectric.buildActivity(NoAuthActivity.class, i).setup().get();
        // Disabled until both fields are filled.
        assertFalse(no.findViewById(R.id.btn_ok).isEnabled());
        // A name with a space inside is accepted.
        type(no, R.id.authnameedit, "李 四");
        type(no, R.id.authidedit, id());
        Jobs.click(no, R.id.btn_ok);
        until(() -> no.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE);
        assertEquals("Y", SharedPreferencesUtil.getIdCardValidate(no));
    }

    // ---- settings ----

    @Test
    public void uploadAvatarFromSettings() throws Exception {
        SettingActivity s = settings();
        Jobs.click(s, R.id.layout_avatar);
        // Picks the photo-store choice in the dialog the avatar row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_store).performClick();
        // The pick intent is implicit, so it is matched by action, not class.
        Intent pick = next(s, i -> Intent.ACTION_PICK.equals(i.getAction()));
        File picked = new File(s.getCacheDir(), "picked.png");
        // Any bytes do for the picked file; the cropped file below is what gets uploaded and
        // compared.
        Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = next(s, i -> "com.android.camera.action.CROP".equals(i.getAction()));
        byte[] cut = {(byte) 0x89, 'P', 'N', 'G', 9, 8, 7, 6};
        // The app names the crop output file in EXTRA_OUTPUT; the test writes the cropped bytes
        // there itself.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), cut);
        // Clears earlier toasts so only the upload's answer can satisfy the wait.
        ShadowToast.reset();
        shadowOf(s).receiveResult(crop, Activity.RESULT_OK, null);
        until(() -> "操作成功".equals(toast()));
        String url = SharedPreferencesUtil.getAvatarDisposeUrl(s);
        // The saved avatar URL must point at this user's avatar path.
        assertTrue(url, url.contains("/avatar/" + user.getUserId()));
        try (InputStream in = new URL(url).openStream()) {
            // Fetching the URL must give back exactly the cropped bytes, showing those bytes were
            // uploaded.
            assertArrayEquals(cut, in.readAllBytes());
        }
    }

    @Test
    public void settingsEntries() {
        SettingActivity s = settings();
        Jobs.click(s, R.id.modifyPassword);
        started(s, ModifyPasswordActivity.class);
        // The gesture update row is hidden while no gesture password exists.
        assertEquals(View.GONE, s.findViewById(R.id.ll_gesture_update).getVisibility());
        Jobs.click(s, R.id.cb_gesture);
        // With no gesture saved, the checkbox opens the gesture editor.
        started(s, GestureEditActivity.class);
        // Saves a gesture directly, so the next click finds one set and turns the lock on.
        SharedPreferencesUtil.saveGesturePassword(s, "0124");
        Jobs.click(s, R.id.cb_gesture);
        assertTrue(SharedPreferencesUtil.isLocked(s));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_gesture_update).getVisibility());
        Jobs.click(s, R.id.ll_gesture_update);
        // The update row opens the verify screen with gesture_intent 2, while the checkbox opens
        // it with 1.
        assertEquals(2, started(s, com.norvevio.norvevio.gesturelock.GestureVerifyActivity.class).getIntExtra("gesture_intent", 0));
        Jobs.click(s, R.id.cb_gesture);
        assertEquals(1, started(s, com.norvevio.norvevio.gesturelock.GestureVerifyActivity.class).getIntExtra("gesture_intent", 0));
    }
}
