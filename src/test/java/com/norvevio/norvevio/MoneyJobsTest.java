/*
 * Robolectric tests that drive the app's money screens end to end against a stub wallet server.
 * Each test first builds a fresh account through direct Wallet calls, then opens a screen, types
 * amounts, clicks, and waits for background results. It checks both the text on screen and the
 * balance the server reports. Tests share the server's paid flag, which decides whether card
 * payments complete, and the screens' static userInfoState fields. The after-test hook resets that
 * flag so every test starts with card payments unpaid.
 */
package com.norvevio.norvevio;

import static com.norvevio.norvevio.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.CashSuccessedActivity;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.TargetSuccessedActivity;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.ui.card.CardSuccessActivity;
import com.norvevio.norvevio.ui.target.TargetDetailActivity;
import com.norvevio.norvevio.ui.target.TargetListActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBDoubleSpinner;
import com.norvevio.norvevio.views.HBPlansGridView;
import com.norvevio.norvevio.views.HBSwitchTabView;
import com.norvevio.norvevio.views.HBEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import walletstub.WalletServer;

/** The money jobs: buying a plan, loan targets, recharge, withdrawal, bank card. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * PWD is the login password used for every account; PAY is the pay password set in user() and
     * typed into the pay dialogs.
     */
    static final String PWD = "abc12345", PAY = "246810";
    /**
     * Activity from Jobs.start(); it serves as the context for the wallet, preferences and
     * intents, and as the base that screens are opened from.
     */
    Activity start;
    Wallet w;
    /**
     * Set only by user(), so bank() and balance() must run after it.
     */
    User u;

    @Before
    public void setUp() {
        start = Jobs.start();
        w = Wallet.getInstance(start);
    }

    /**
     * Puts the server back to unpaid, then blocks for 1.5 seconds of wall-clock time before the
     * next test begins.
     */
    @After
    public void unpaid() {
        WalletServer.setPaid(false);
        long end = System.currentTimeMillis() + 1500;
        Jobs.await(() -> System.currentTimeMillis() > end);
    }

    /** A fresh logged-in user with real name and pay password, optionally a card and money (a paid recharge). */
    private User user(boolean card, String money) throws Exception {
        // Creates a new account with the login password; its id and mobile number feed every later
        // call.
        u = Jobs.account(start, PWD);
        String id = u.getUserId();
        // The identity number is a fixed prefix plus the tail of the mobile number; the purchase
        // test expects the confirm screen to mask it to the first four digits and this tail.
        w.authUser(new UserParamSet.AuthUserParam(id, "李四", "11010119900101" + u.getMobile().substring(7)));
        w.findPayPwdCheck(new PlansSet.FindPayPwdCheckParam(id, "", PAY));
        // The card number is derived from the mobile number too; the card test later types the
        // same value and expects the masked last four digits.
        if (card) w.setPayBankFirst(new CardSet.PayBankFirst(id, "", "622202" + u.getMobile().substring(1), u.getMobile(), "11", "1101"));
        if (money != null) {
            // The recharge uses bank().getId(), so every call here that passes money also binds a
            // card first.
            OrderResult o = w.rechargePayGetToken(new PaySet.rechargeGetTokenParam(id, money, bank().getId()));
            // Paid is switched on only around the confirm call, so this setup recharge completes
            // while later card payments in the test stay unpaid.
            WalletServer.setPaid(true);
            w.ensureRechargeZFT(new PaySet.ensurePayParam(id, o.getOrderId(), Jobs.code(u.getMobile())));
            WalletServer.setPaid(false);
        }
        // Saves a real login result so the screens opened afterwards see a logged-in user.
        SharedPreferencesUtil.saveLoginInfo(start, w.login(start, new UserParamSet.LoginParam(u.getMobile(), PWD, "mobile")));
        return u;
    }

    private com.norvevio.norvevio.entity.ReturnBank bank() throws Exception {
        return w.getReturnBank(new UserParamSet.ApplyCashParam(u.getUserId()));
    }

    private String balance() throws Exception {
        return w.getBalanceMoney(new UserParamSet.ApplyCashParam(u.getUserId())).getBalanceMoney();
    }


    /**
     * Polls until a toast exists and the latest toast text matches exactly; an older toast with
     * other text keeps it waiting.
     */
    static void awaitToast(String text) {
        Jobs.await(() -> ShadowToast.getLatestToast() != null && text.equals(toast()));
    }

    /**
     * HBEditText wraps an inner EditText that receives the text; any other view must itself be an
     * EditText, or the cast fails.
     */
    static void type(Activity a, int id, String s) {
        View v = a.findViewById(id);
        (v instanceof HBEditText ? ((HBEditText) v).getEdit() : (EditText) v).setText(s);
    }

    /** Whether a screen of this class was started (the welcome screen's own start of the main screen is passed over). */
    static boolean started(Activity a, Class<?> cls) {
        // Drops queued start intents for other screens until one for cls is at the head, which is
        // left queued for Jobs.next to take. When there is no match, the whole queue is drained,
        // so a false result also clears earlier starts.
        Intent i;
        while ((i = shadowOf(a).peekNextStartedActivity()) != null && !i.getComponent().getClassName().equals(cls.getName())) {
            shadowOf(a).getNextStartedActivity();
        }
        return i != null;
    }

    static <T extends Activity> T next(Activity a, Class<T> cls) {
        Jobs.await(() -> started(a, cls));
        return Jobs.next(a, cls);
    }

    private <T extends Activity> T open(int entry, Class<T> cls) {
        return Jobs.fromMe(start, entry, cls);
    }

    @Test
    public void withdrawTakesMoneyToTheCardAfterThePayPassword() throws Exception {
        // A card plus 500 from a paid recharge.
        user(true, "500");
        ApplyCashActivity a = open(R.id.layout_withdraw, ApplyCashActivity.class);
        // Waits for both the balance and the bank name, since they load separately.
        Jobs.await(() -> Jobs.text(a, R.id.tv_card).equals("500.00") && Jobs.text(a, R.id.tv_bank_name).length() > 0);
        assertEquals("工商银行", Jobs.text(a, R.id.tv_bank_name));
        type(a, R.id.apply_cash_eidt, "120.567");
        // Input is cut to two decimals, not rounded: 120.567 becomes 120.56.
        assertEquals("120.56", Jobs.text(a, R.id.apply_cash_eidt));
        // The click is made only after the screen's static user info has loaded.
        Jobs.await(() -> ApplyCashActivity.userInfoState != null);
        Jobs.click(a, R.id.btn_apply);
        Dialog pay = ApplyCashActivity.getPayDialog(a);
        ((EditText) pay.findViewById(R.id.pay_password)).setText(PAY);
        pay.findViewById(R.id.updaterightnow).performClick();
        next(a, CashSuccessedActivity.class);
        // 500 minus 120.56 leaves 379.44 on the server.
        assertEquals("379.44", balance());
    }

    @Test
    public void rechargeByCardIsUnpaidUntilBillingSaysPaid() throws Exception {
        user(true, null);
        HBRechargeActivity a = open(R.id.layout_recharge, HBRechargeActivity.class);
        Jobs.await(() -> Jobs.text(a, R.id.balance_after_recharge).equals("0.00") && Jobs.text(a, R.id.tv_bank_name).length() > 0);
        type(a, R.id.rechare_money_eidt, "200");
        assertEquals("200.00", Jobs.text(a, R.id.balance_after_recharge));
        Jobs.await(() -> HBRechargeActivity.userInfoState != null);
        Jobs.click(a, R.id.btn_recharge);
        Jobs.await(() -> HBRechargeActivity.getPayDialog(a).isShowing());
        HBRechargeActivity.getPayDialog(a).setEditText(Jobs.code(u.getMobile()));
        HBRechargeActivity.getPayDialog(a).findViewById(R.id.updaterightnow).performClick();
        // With paid off, confirming shows the not-paid toast, starts no success screen and leaves
        // the balance at zero.
        awaitToast("支付未完成，请稍后重试");
        assertFalse(started(a, CashSuccessedActivity.class));
        assertEquals("0.00", balance());
        // The same open dialog is confirmed again once paid is on, and now it reaches the success
        // screen with 200 credited.
        WalletServer.setPaid(true);
        HBRechargeActivity.getPayDialog(a).findViewById(R.id.updaterightnow).performClick();
        next(a, CashSuccessedActivity.class);
        assertEquals("200.00", balance());
    }

    @Test
    public void bankCardBoundFromWithdrawShowsThere() throws Exception {
        user(false, null);
        // The screen is built through a controller rather than opened, so it can be cycled through
        // stop and restart once the card screen finishes.
        ActivityController<ApplyCashActivity> ac = Robolectric.buildActivity(ApplyCashActivity.class, Jobs.meIntent(start, R.id.layout_withdraw, ApplyCashActivity.class)).setup();
        ApplyCashActivity a = ac.get();
        Jobs.await(() -> a.findViewById(R.id.goto_setbank).getVisibility() == View.VISIBLE && Jobs.text(a, R.id.tv_card).equals("0.00"));
        Jobs.click(a, R.id.goto_setbank);
        CardActivity c = next(a, CardActivity.class);
        HBDoubleSpinner cities = c.findViewById(R.id.zd_double_spinner);
        // The city list must be filled and user info loaded before the form can be completed.
        Jobs.await(() -> HBDoubleSpinner.getCityAdapter(cities).getCount() > 0 && CardActivity.userInfoState != null);
        assertEquals("李四", Jobs.text(c, R.id.user_name));
        String no = "622202" + u.getMobile().substring(1);
        type(c, R.id.edt_bank_number, no);
        // The typed number is shown in groups of four digits separated by spaces.
        assertEquals(no.substring(0, 4) + " " + no.substring(4, 8) + " " + no.substring(8, 12) + " " + no.substring(12, 16),
                Jobs.text(c, R.id.tv_bank_number));
        type(c, R.id.edt_user_phone, u.getMobile());
        ListView cityList = HBDoubleSpinner.getPopupWindow(cities).getContentView().findViewById(R.id.lv_sub_filter);
        // Picking the first city in the popup list is the last field needed; the submit button is
        // then enabled.
        cityList.performItemClick(null, 0, 0);
        assertTrue(c.findViewById(R.id.tv_submit).isEnabled());
        Jobs.click(c, R.id.tv_submit);
        CardActivity.getConfirmDialog(c).findViewById(R.id.updaterightnow).performClick();
        next(c, CardSuccessActivity.class);
        assertTrue(c.isFinishing());
        // Restarting and resuming the withdraw screen makes it show the card bound meanwhile, as
        // bank name and a mask with the last four digits.
        ac.pause().stop().restart().start().resume();
        Jobs.await(() -> "工商银行".equals(Jobs.text(a, R.id.tv_bank_name)));
        assertEquals("****" + no.substring(no.length() - 4), Jobs.text(a, R.id.current_balance_edit));
    }

    @Test
    public void loanTargetBoughtFromBalanceWithPayPassword() throws Exception {
        user(true, "1000");
        TargetListActivity list = Robolectric.buildActivity(TargetListActivity.class).setup().get(); // no screen starts it
        ListView lv = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.target_listview)).getRefreshableView();
        Jobs.await(() -> TargetListActivity.getTargetItems(list).size() > 0);
        // The stub serves three targets.
        assertEquals(3, TargetListActivity.getTargetItems(list).size());
        lv.performItemClick(null, 1, 0);
        TargetDetailActivity d = next(list, TargetDetailActivity.class);
        Jobs.await(() -> Jobs.text(d, R.id.loan_peopel_name).length() > 0);
        // Three parts are shown as 300 on the confirm screen, and 1000 minus 300 leaves 700.
        type(d, R.id.parts_input, "3");
        Jobs.click(d, R.id.ensure_jion);
        TargetSureAddActivity s = next(d, TargetSureAddActivity.class);
        assertEquals("300", Jobs.text(s, R.id.add_target_money));
        Jobs.await(() -> TargetSureAddActivity.userInfoState != null);
        Jobs.click(s, R.id.ensure_add);
        Dialog pay = TargetSureAddActivity.getDialog(s);
        ((EditText) pay.findViewById(R.id.pay_password)).setText("000000");
        pay.findViewById(R.id.updaterightnow).performClick();
        awaitToast("支付密码错误");
        Jobs.click(s, R.id.ensure_add);
        pay = TargetSureAddActivity.getDialog(s);
        ((EditText) pay.findViewById(R.id.pay_password)).setText(PAY);
        pay.findViewById(R.id.updaterightnow).performClick();
        next(s, TargetSuccessedActivity.class);
        assertEquals("700.00", balance());
    }

    @Test
    public void planBoughtFromBalanceThenCardPayIsUnpaid() throws Exception {
        user(true, "1000"); // the home tab's plans open web pages: only buy again and pay again start this screen
        Intent i = new Intent(start, HBPurchaseActivity.class).putExtra(HBPurchaseActivity.INTENT_CATEGORY_ID, "1")
                .putExtra(HBPurchaseActivity.INTENT_FIANCE_NAME_MAIN, "新手专享");
        HBPurchaseActivity p = Robolectric.buildActivity(HBPurchaseActivity.class, i).setup().get();
        // The balance is shown with a thousands separator.
        Jobs.await(() -> Jobs.text(p, R.id.user_balance).equals("1,000.00"));
        type(p, R.id.purchase_money_input, "300");
        // The balance shown drops by the typed amount as it is typed: 1,000.00 minus 300 shows
        // 700.00.
        assertEquals("700.00", Jobs.text(p, R.id.user_balance));
        Jobs.click(p, R.id.btn_add);
        HBSureJoinActivity s = next(p, HBSureJoinActivity.class);
        assertEquals("300.00", Jobs.text(s, R.id.add_money));
        assertEquals("1101**********" + u.getMobile().substring(7), Jobs.text(s, R.id.idnum));
        Jobs.click(s, R.id.ensure_add);
        // 300 fits within the balance, so confirming goes straight to success with no code dialog.
        next(s, SuccessedActivity.class);
        assertEquals("700.00", balance());
        // Exactly one purchase record is listed for the account after the first buy.
        assertEquals(1, w.getPurchaseDetailList(new OrderSet.GetPurchaseDetailListParam(u.getUserId(), "0", "1", "10")).getData().size());

        HBPurchaseActivity p2 = Robolectric.buildActivity(HBPurchaseActivity.class, i).setup().get();
        Jobs.await(() -> Jobs.text(p2, R.id.user_balance).equals("700.00"));
        // 900 is more than the 700 balance, so the remaining 200 is shown as charged to the card.
        type(p2, R.id.purchase_money_input, "900");
        assertEquals("200.00", Jobs.text(p2, R.id.use_bank));
        Jobs.click(p2, R.id.btn_add);
        HBSureJoinActivity card = next(p2, HBSureJoinActivity.class);
        Jobs.click(card, R.id.ensure_add);
        // The card part needs the code dialog, which is filled with the code for this mobile
        // number.
        Jobs.await(() -> HBSureJoinActivity.getTransPasswordDialog(card).isShowing());
        HBSureJoinActivity.getTransPasswordDialog(card).setEditText(Jobs.code(u.getMobile()));
        HBSureJoinActivity.getTransPasswordDialog(card).findViewById(R.id.updaterightnow).performClick();
        awaitToast("支付未完成，请稍后重试");
        assertFalse(started(card, SuccessedActivity.class));
        // The unpaid card payment leaves the balance at 700; the balance part is not taken either.
        assertEquals("700.00", balance());
    }

    @Test
    public void withdrawAndRechargeAmountRules() throws Exception {
        user(true, "100");
        ApplyCashActivity a = open(R.id.layout_withdraw, ApplyCashActivity.class);
        Jobs.await(() -> Jobs.text(a, R.id.tv_card).equals("100.00") && ApplyCashActivity.userInfoState != null);
        // A lone point is cleared to empty, and an empty amount keeps the apply button disabled.
        type(a, R.id.apply_cash_eidt, ".");
        assertEquals("", Jobs.text(a, R.id.apply_cash_eidt));
        assertFalse(a.findViewById(R.id.btn_apply).isEnabled());
        type(a, R.id.apply_cash_eidt, "150");
        // 150 is more than the 100 balance: the click shows the low-balance toast and no pay
        // dialog is created.
        assertEquals("150.00", Jobs.text(a, R.id.tv_money));
        Jobs.click(a, R.id.btn_apply);
        assertEquals("账户余额不足！", toast());
        assertEquals(null, ApplyCashActivity.getPayDialog(a));
        a.finish();

        HBRechargeActivity r = open(R.id.layout_recharge, HBRechargeActivity.class);
        Jobs.await(() -> Jobs.text(r, R.id.balance_after_recharge).equals("100.00"));
        type(r, R.id.rechare_money_eidt, "12.345");
        // 12.345 is cut to 12.34, and the preview adds it to the balance: 100 plus 12.34 gives
        // 112.34.
        assertEquals("12.34", Jobs.text(r, R.id.rechare_money_eidt));
        assertEquals("112.34", Jobs.text(r, R.id.balance_after_recharge));
        type(r, R.id.rechare_money_eidt, "");
        // Clearing the amount resets the preview to the plain balance.
        assertEquals("100.00", Jobs.text(r, R.id.balance_after_recharge));
    }

    @Test
    public void purchaseBelowMinimumAndTargetPartsRules() throws Exception {
        user(true, "100");
        Intent i = new Intent(start, HBPurchaseActivity.class).putExtra(HBPurchaseActivity.INTENT_CATEGORY_ID, "1");
        HBPurchaseActivity p = Robolectric.buildActivity(HBPurchaseActivity.class, i).setup().get();
        Jobs.await(() -> Jobs.text(p, R.id.user_balance).equals("100.00"));
        type(p, R.id.purchase_money_input, ".");
        Jobs.click(p, R.id.btn_add);
        // A lone point counts as no amount and gives the enter-an-amount toast.
        assertEquals(p.getString(R.string.please_input_money), toast());
        type(p, R.id.purchase_money_input, "50");
        Jobs.click(p, R.id.btn_add);
        HBSureJoinActivity s = next(p, HBSureJoinActivity.class);
        Jobs.click(s, R.id.ensure_add);
        // 50 passes the purchase screen but the confirm screen rejects it as below the minimum,
        // leaves the button enabled and takes no money.
        awaitToast("低于起投金额");
        assertTrue(s.findViewById(R.id.ensure_add).isEnabled());
        assertEquals("100.00", balance());

        TargetListActivity list = Robolectric.buildActivity(TargetListActivity.class).setup().get();
        Jobs.await(() -> TargetListActivity.getTargetItems(list).size() > 0);
        ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.target_listview)).getRefreshableView().performItemClick(null, 1, 0);
        TargetDetailActivity d = next(list, TargetDetailActivity.class);
        type(d, R.id.parts_input, "");
        assertFalse(d.findViewById(R.id.ensure_jion).isEnabled());
        // Both an empty count and a very large count keep the join button disabled.
        type(d, R.id.parts_input, "99999999999");
        assertFalse(d.findViewById(R.id.ensure_jion).isEnabled());
        type(d, R.id.parts_input, "1");
        // At one part, reduce is disabled while join stays enabled; add raises the count to 2 and
        // enables reduce.
        assertFalse(d.findViewById(R.id.reduce).isEnabled());
        assertTrue(d.findViewById(R.id.ensure_jion).isEnabled());
        Jobs.click(d, R.id.add);
        assertEquals("2", Jobs.text(d, R.id.parts_input));
        assertTrue(d.findViewById(R.id.reduce).isEnabled());
    }

    @Test
    public void planRowsShowTheLatestPlansOnly() {
        List<Plan> two = Arrays.asList(new Plan(), new Plan());
        HBSwitchTabView tabs = new HBSwitchTabView(start, null);
        // Setting the same two plans twice leaves two children, not four, so each call replaces
        // the old rows; an empty list clears them.
        tabs.setTabView(two);
        tabs.setTabView(two);
        assertEquals(2, tabs.getChildCount());
        tabs.setTabView(new ArrayList<Plan>());
        assertEquals(0, tabs.getChildCount());
        HBPlansGridView grid = new HBPlansGridView(start, null);
        grid.setViews(two);
        grid.setViews(two);
        assertEquals(2, grid.getChildCount());
    }
}
