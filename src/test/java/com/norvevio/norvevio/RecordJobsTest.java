/*
 * Robolectric tests of the record screens, namely orders by status, fund flows, credit transfer
 * and order detail, plus direct wallet calls for credits, invitations, rewards and messages. Each
 * test makes a logged-in user from the welcome screen, funds it through recharge while the stub
 * server treats payments as paid, and buys with purchaseByBalance before opening a screen from the
 * Me tab or directly. Tabbed screens are read through their slide page adapter's fragments, and
 * list helpers step the paused main looper while waiting so loads, animations and pull gestures
 * finish. The fields welcome, w, u and cardId carry the current user between helpers, so user()
 * must run before recharge, buy or open.
 */
package com.norvevio.norvevio;

import static com.norvevio.norvevio.Jobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.assign.HBPlanAssignParamSet;
import com.norvevio.norvevio.api.benefits.BenefitsParamSet;
import com.norvevio.norvevio.api.creditor.ICreditorParamSet;
import com.norvevio.norvevio.api.push.MessageSet;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.api.wallet.WalletParamSet;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.base.BaseSlideFragmentActivity;
import com.norvevio.norvevio.entity.Creditor;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.entity.Message;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;
import com.norvevio.norvevio.ui.account.assign.AssignFragmentActivity;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;
import com.norvevio.norvevio.views.HBGridView;
import com.norvevio.norvevio.views.HBTabView;

import walletstub.WalletServer;

/** Record jobs: orders, fund flows, credit transfer, rewards, messages and credits. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    /**
     * Welcome activity from Jobs.start; the wallet, new accounts and bare intents are all built
     * from it.
     */
    private Activity welcome;
    private Wallet w;
    private User u;
    /**
     * Card bound for the current user; null until the first recharge binds one, and reset by buyer
     * so the next user binds its own.
     */
    private String cardId;

    @After
    public void unpaid() {
        // Resets the paid flag after every test, including one that fails inside recharge while it
        // is set.
        WalletServer.setPaid(false);
    }

    /** The program's start, a fresh logged-in user. */
    private void user() {
        welcome = Jobs.start();
        u = Jobs.account(welcome, "abc12345");
        w = Wallet.getInstance(welcome);
    }

    /** Identity and a card, then a card recharge the test itself sets paid. */
    private void recharge(String amount) throws Exception {
        if (cardId == null) {
            // Eighteen characters: 110101 plus nanoTime modulo 10^12, zero-padded to 12 digits;
            // for nanoTime 123456789012345 this gives 110101456789012345, so successive users get
            // different identity numbers.
            String id = String.format("110101%012d", System.nanoTime() % 1000000000000L);
            w.authUser(new UserParamSet.AuthUserParam(u.getUserId(), "张三", id));
            // The card number reuses the id's last 12 digits after 622202: for the example above,
            // 622202456789012345; the request number becomes the card id.
            cardId = w.setPayBankFirst(new CardSet.PayBankFirst(u.getUserId(), "1", "622202" + id.substring(6, 18),
                    u.getMobile(), "11", "1101")).getRequestNo();
        }
        // Paid is set only around the token and confirmation calls, so the recharge succeeds while
        // other tests see unpaid payments.
        WalletServer.setPaid(true);
        String order = w.rechargePayGetToken(new PaySet.rechargeGetTokenParam(u.getUserId(), amount, cardId)).getOrderId();
        // Confirms the recharge order with the verification code Jobs.code gives for the user's
        // mobile.
        w.ensureRechargeZFT(new PaySet.ensurePayParam(u.getUserId(), order, Jobs.code(u.getMobile())));
        WalletServer.setPaid(false);
    }

    /** A purchase by balance: of a plan (loan "") or of shares of a loan target. */
    private String buy(String count, String loan, String plan) throws Exception {
        // Callers pass either a plan with an empty loan (300 of plan 101) or a loan with an empty
        // plan (1 share of loan 5001); the returned order id is what detail and transfer checks
        // compare.
        return w.purchaseByBalance(new PlansSet.PurchaseByBalanceParam(u.getUserId(), count, loan, "0", plan)).getOrderId();
    }

    /** Another registered user with money, made the same way; the logged-in user is then a fresh one. */
    private User buyer(String amount) throws Exception {
        // The funded user is built with user() and recharge, kept, then replaced as u by a second,
        // unfunded account on the same welcome activity and wallet.
        user();
        recharge(amount);
        User b = u;
        // Cleared so the next recharge binds a card for the new user instead of reusing the
        // buyer's.
        cardId = null;
        u = Jobs.account(welcome, "abc12345");
        return b;
    }

    /** A screen no entry of the app starts (credit transfer), with a bare intent. */
    private <T extends Activity> T open(Class<T> cls) {
        // The intent comes from the welcome activity, so the logged-in state of the current user
        // applies.
        T a = Robolectric.buildActivity(cls, new Intent(welcome, cls)).setup().get();
        Jobs.await(() -> true);
        return a;
    }

    /** The screen an entry of the Me tab opens, on the logged-in user's main screen. */
    private <T extends Activity> T me(int entry, Class<T> cls) {
        T a = Jobs.fromMe(welcome, entry, cls);
        Jobs.await(() -> true);
        return a;
    }

    /** The detail screen a tapped order row opens. */
    private static OrderDetailActivity detail(OrderFragmentActivity orders, BaseSlideFragment<?> list) {
        ListView lv = list.getListView();
        // A null view at the header count taps the first data row, since header views take the
        // first ListView positions.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        return MoneyJobsTest.next(orders, OrderDetailActivity.class);
    }

    private static BaseSlideFragment<?> page(BaseSlideFragmentActivity a, int i) {
        // Page i of the adapter is the fragment behind tab i.
        return (BaseSlideFragment<?>) BaseSlideFragmentActivity.getPageAdapter(a).getItem(i);
    }

    private static void tab(BaseSlideFragmentActivity a, int i) {
        HBTabView tabs = a.findViewById(R.id.zd_tab);
        // The tab is tapped on its text view, which is where the tab view takes clicks.
        tabs.getChildAt(i).findViewById(R.id.tv_content).performClick();
        Jobs.await(() -> true);
    }

    /** The rows a list shows (its footer left out), waiting for its load. */
    private static int rows(BaseSlideFragment<?> f, int expected) {
        // Waits until the fragment is no longer refreshing and its adapter holds exactly the
        // expected count, so a call returns that count and the caller's assertion repeats it.
        frames(() -> !f.getIsRefresh() && f.getAdapter() != null && f.getAdapter().getCount() == expected);
        return f.getAdapter().getCount();
    }


    /** Waits as Jobs.await does, letting animation frames and flings run too. */
    private static void frames(BooleanSupplier done) {
        Jobs.await(() -> {
            // Each poll first advances the paused main looper by 20 ms so delayed posts,
            // animations and flings get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(BaseSlideFragment<?> f, int i) {
        // Builds a fresh row with no view to reuse, so rows off screen or not yet laid out can
        // still be read.
        return f.getAdapter().getView(i, null, f.getListView());
    }

    private static boolean empty(BaseSlideFragment<?> f, int hint) {
        View v = f.getView().findViewById(R.id.layout_data_null);
        // Matching the hint title tells which of the list's empty states is shown, not merely that
        // one is.
        return v.getVisibility() == View.VISIBLE
                && ((TextView) v.findViewById(R.id.tv_hint_title)).getText().toString().equals(f.getString(hint));
    }

    @Test
    public void orderTabsListPurchasesByStatus() throws Exception {
        user();
        recharge("1000");
        // One plan order and one loan-share order, expected on different tabs.
        buy("300", "", "101");
        buy("1", "5001", "");
        OrderFragmentActivity orders = me(R.id.layout_order_list, OrderFragmentActivity.class);
        assertEquals(3, BaseSlideFragmentActivity.getPageAdapter(orders).getCount());
        BaseSlideFragment<?> sign = page(orders, 0);
        // The sign tab shows only the plan order.
        assertEquals(1, rows(sign, 1));
        assertEquals("新手专享3月", text(row(sign, 0), R.id.tv_order_name));
        tab(orders, 1);
        BaseSlideFragment<?> returning = page(orders, 1);
        assertEquals(1, rows(returning, 1));
        assertEquals("车辆周转A01", text(row(returning, 0), R.id.tv_order_name));
        row(returning, 0).findViewById(R.id.view_contract).performClick();
        Intent contract = shadowOf(orders).getNextStartedActivity();
        // The contract link appends the user's id to the contract address.
        assertTrue(contract.getStringExtra("extra_url").endsWith("&userId=" + u.getUserId()));
        tab(orders, 2);
        BaseSlideFragment<?> returned = page(orders, 2);
        // The returned tab stays empty with its own hint.
        Jobs.await(() -> empty(returned, R.string.label_exit_hint_title));
    }

    @Test
    public void creditTransferMovesTheOrderFromAssignableToAssigningAndThenAssigned() throws Exception {
        // b is the funded buyer who later takes the credit over; u gets its own 300 to buy the
        // plan.
        User b = buyer("300");
        recharge("300");
        buy("300", "", "101");
        AssignFragmentActivity assign = open(AssignFragmentActivity.class);
        BaseSlideFragment<?> able = page(assign, 0);
        assertEquals(1, rows(able, 1));
        ListView lv = able.getListView();
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        // Peeking keeps the for-result intent queued, so Jobs.next can still open it and the
        // request can be answered later with receiveResult.
        Intent request = shadowOf(assign).peekNextStartedActivityForResult().intent;
        AssignConfirmActivity confirm = Jobs.next(assign, AssignConfirmActivity.class);
        assertEquals("1", Jobs.text(confirm, R.id.tv_credit_sum));
        Jobs.click(confirm, R.id.tv_assign_agreement);
        assertEquals(confirm.getString(R.string.assign_agreement), shadowOf(confirm).getNextStartedActivity().getStringExtra("extra_title"));
        // The agreement box starts checked: one click turns submit off, a second turns it back on.
        Jobs.click(confirm, R.id.cb_agreement);
        assertTrue(!confirm.findViewById(R.id.tv_right).isEnabled());
        Jobs.click(confirm, R.id.cb_agreement);
        assertTrue(confirm.findViewById(R.id.tv_right).isEnabled());
        Jobs.click(confirm, R.id.tv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.updaterightnow).performClick();
        Jobs.await(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.label_apply_success),
                shadowOf(confirm).getNextStartedActivity().getStringExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE"));
        // The confirm screen's result code is handed back to the transfer screen, which then lists
        // the order as assigning.
        shadowOf(assign).receiveResult(request, shadowOf(confirm).getResultCode(), null);
        BaseSlideFragment<?> assigning = page(assign, 1);
        assertEquals(1, rows(assigning, 1));
        tab(assign, 0);
        // Back on the first tab the order is gone, shown by the assignable empty hint.
        Jobs.await(() -> empty(able, R.string.label_assignabel_hint_title));
        // a buyer of the same plan takes the credit over: it shows as assigned, the order as returned
        w.purchaseByBalance(new PlansSet.PurchaseByBalanceParam(b.getUserId(), "300", "", "0", "101"));
        tab(assign, 2);
        assertEquals(1, rows(page(assign, 2), 1));
        OrderFragmentActivity orders = me(R.id.layout_order_list, OrderFragmentActivity.class);
        tab(orders, 2);
        assertEquals(1, rows(page(orders, 2), 1));
        assertEquals("新手专享3月", text(row(page(orders, 2), 0), R.id.tv_order_name));
        // The order detail shows the exited state for the order on the returned tab.
        assertEquals(orders.getString(R.string.exited), Jobs.text(detail(orders, page(orders, 2)), R.id.tv_order_state));
    }

    @Test
    public void aStaleTransferIsRefusedAndTheScreenStaysForAnotherTry() throws Exception {
        user();
        recharge("300");
        String order = buy("300", "", "101");
        AssignFragmentActivity assign = open(AssignFragmentActivity.class);
        BaseSlideFragment<?> able = page(assign, 0);
        assertEquals(1, rows(able, 1));
        // The credit is offered through the wallet after the list has loaded, so the row the test
        // taps is stale.
        w.quickCredit(new HBPlanAssignParamSet.QuickCreditParam(u.getUserId(), order, "0"));
        ListView lv = able.getListView();
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        AssignConfirmActivity confirm = Jobs.next(assign, AssignConfirmActivity.class);
        Jobs.click(confirm, R.id.tv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.updaterightnow).performClick();
        Jobs.await(() -> toast() != null);
        assertEquals("没有可转让的债权", toast());
        // After the refusal toast the screen stays open with submit enabled for another try.
        assertTrue(!confirm.isFinishing() && confirm.findViewById(R.id.tv_right).isEnabled());
    }

    @Test
    public void fundFlowsListByTypeWithLoadMoreAndRefresh() throws Exception {
        user();
        // Eleven recharges of 100 plus one purchase make twelve fund-flow records.
        for (int i = 0; i < 11; i++) {
            recharge("100");
        }
        buy("100", "", "101");
        DealFragmentActivity deal = me(R.id.layout_deal, DealFragmentActivity.class);
        ListView lv = deal.findViewById(R.id.lv_deal);
        // The first page holds ten, newest first, so the purchase heads the list.
        Jobs.await(() -> lv.getAdapter().getCount() == 10);
        assertEquals("投资", text(lv.getAdapter().getView(0, null, lv), R.id.tv_money_type));
        pull(deal, false);
        // Pulling up at the bottom loads the remaining two.
        Jobs.await(() -> lv.getAdapter().getCount() == 12);
        Jobs.click(deal, R.id.tv_right);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rbtn_recharge)).setChecked(true);
        Jobs.await(() -> lv.getAdapter().getCount() == 10);
        assertEquals("¥100.00", text(lv.getAdapter().getView(0, null, lv), R.id.tv_money));
        pull(deal, false);
        Jobs.await(() -> lv.getAdapter().getCount() == 11);
        pull(deal, true);
        // Pulling down refreshes back to the first page of ten.
        Jobs.await(() -> lv.getAdapter().getCount() == 10);
    }

    /** A slow finger drag up a list, from its bottom edge to its top, then let go. */
    private static void drag(View v) {
        long t = SystemClock.uptimeMillis();
        // Start and end sit 10 px inside the edges; for a 500 px list, h is 490 and step i is at
        // 490 minus 24i, reaching 10 at step 20.
        int h = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, h, 0));
        for (int i = 1; i <= 20; i++) {
            // Steps one second apart keep the drag slow enough that release adds no fling.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, 100, h - i * (h - 10) / 20f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 21000, MotionEvent.ACTION_UP, 100, 10, 0));
        Jobs.await(() -> true);
    }

    /** A finger pull on the fund-flow list: down from the top, or up from the bottom. */
    private static void pull(DealFragmentActivity deal, boolean down) {
        PullToRefreshScrollView ptr = deal.findViewById(R.id.ptr_sv);
        ScrollView sv = ptr.getRefreshableView();
        // The inner scroll view is moved to its top or bottom first, because the pull only starts
        // at the matching edge.
        sv.scrollTo(0, down ? 0 : sv.getChildAt(0).getHeight());
        long t = SystemClock.uptimeMillis();
        float y = 400, d = down ? 1 : -1;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 30; i++) {
            // Thirty steps of 15 px, 20 ms apart, move 450 px in 600 ms; from y 400, an upward
            // pull ends at -50.
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, y + d * i * 15, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, y + d * 450, 0));
        // Waits with frames so the refresh animation and load finish before the caller counts
        // rows.
        frames(() -> !ptr.isRefreshing());
    }

    @Test
    public void orderDetailFromTheSignListShowsTheLoansOfTheOrder() throws Exception {
        user();
        recharge("300");
        String id = buy("300", "", "101");
        OrderFragmentActivity orders = me(R.id.layout_order_list, OrderFragmentActivity.class);
        BaseSlideFragment<?> sign = page(orders, 0);
        assertEquals(1, rows(sign, 1));
        OrderDetailActivity a = detail(orders, sign);
        // The credit section appears only once the order's loans have loaded.
        Jobs.await(() -> a.findViewById(R.id.layout_credit).getVisibility() == View.VISIBLE);
        HBGridView grid = a.findViewById(R.id.gd_credit);
        assertEquals(1, grid.getAdapter().getCount());
        // The one loan of the plan order has six periods.
        assertEquals("6期", text(grid.getAdapter().getView(0, null, grid), R.id.creditor_periods));
        assertEquals("新手专享3月", Jobs.text(a, R.id.tv_order_name));
        // The shown order number ends with the id the purchase returned.
        assertTrue(Jobs.text(a, R.id.tv_order_id).endsWith(id));
    }

    @Test
    public void creditsRewardsInvitationsAndMessagesThroughWallet() throws Exception {
        User b = buyer("300");
        recharge("300");
        String order = buy("300", "", "101");
        // The order's one creditor holds the full 300.00.
        Creditor c = w.getCreditList(new ICreditorParamSet.CreditorListParam("1", "10", order)).getData().get(0);
        assertEquals("300.00", c.getCreditAmount());
        // The creditor detail has six entries, one per period.
        assertEquals(6, w.getCreditorDetail(new ICreditorParamSet.CreditorDetailParam("1", "10", u.getUserId(), c.getCreditId())).getTotalNum());
        assertTrue(w.CheckContract(new ICreditorParamSet.CheckContractParam(u.getUserId(), c.getCreditId())).getAgreement().contains("300.00"));
        assertEquals(1, w.getAssignList(new HBPlanAssignParamSet.GetAssignListParam(u.getUserId(), order, "1", "10")).getTotalNum());
        // Selecting the credit with 0 yields a total of 1, which is then counted in the in-assign
        // list.
        assertEquals("1", w.selectAssignCredit(new HBPlanAssignParamSet.CreditAssignSelectParam(u.getUserId(), order, c.getCreditId(), "0")).getTotalNum());
        assertEquals(1, w.getInAssignList(new HBPlanAssignParamSet.GetInAssignListParam(u.getUserId(), order, "1", "10")).getTotalNum());
        String code = w.getMyInvitationCd(new BenefitsParamSet.GetMyInvitationCdParam(u.getUserId())).getInvitationCd();
        // b fills in u's invitation code, giving u one invitation and one win.
        w.fillInviteCode(new UtilParamSet.FillInviteCodeParam(b.getUserId(), code));
        assertEquals("1", w.GetMyInvitationList(new BenefitsParamSet.MyInvitationListParam(u.getUserId(), "1", "10")).getCount());
        assertEquals(1, w.GetMyWinList(new BenefitsParamSet.MyWinListParam(u.getUserId(), "1", "10")).getTotalNum());
        Message m = w.getMessageList(new MessageSet.MessageListParam(u.getUserId(), "1", "10")).getList().get(0);
        assertTrue(w.getMessageDetail(new MessageSet.MessageDetailParam(m.getMessageId())).getPushContent().length() > 0);
        QueryResult<Deal> in = w.GetFundFlowList(new WalletParamSet.FundFlowListParam(u.getUserId(), "in", "1", "10"));
        // Only the single recharge of 300 is an incoming fund flow for u.
        assertEquals(1, in.getTotalNum());
    }

    @Test
    public void slideListsLoadTheNextPageAtTheEndAndStopAtTheTotal() throws Exception {
        user();
        // 1100 pays for eleven purchases of 100, one more than the first page of ten.
        recharge("1100");
        for (int i = 0; i < 11; i++) {
            buy("100", "", "101");
        }
        OrderFragmentActivity orders = me(R.id.layout_order_list, OrderFragmentActivity.class);
        BaseSlideFragment<?> sign = page(orders, 0);
        assertEquals(10, rows(sign, 10));
        ListView lv = sign.getListView();
        // Footer count before loading more; the last page removes one footer.
        int footers = lv.getFooterViewsCount();
        // Drags up to eight times until a load starts or the count changes, since a single drag
        // may not reach the end.
        for (int k = 0; k < 8 && !sign.getIsRefresh() && sign.getAdapter().getCount() == 10; k++) {
            drag(lv);
        }
        assertEquals(11, rows(sign, 11));
        // Reaching the total of eleven removes one footer view.
        assertEquals(footers - 1, lv.getFooterViewsCount());
        drag(lv);
        // A further drag at the total starts no refresh, and the count stays at eleven.
        assertTrue(!sign.getIsRefresh());
        assertEquals(11, rows(sign, 11));
    }
}
