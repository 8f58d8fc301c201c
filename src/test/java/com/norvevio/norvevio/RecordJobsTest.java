package com.norvevio.norvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.base.BaseSlideFragmentActivity;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;
import com.norvevio.norvevio.views.HBTabView;

import walletstub.WalletServer;

/** Record jobs: orders, fund flows, credit transfer, rewards, messages and credits. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    private Activity welcome;
    private Wallet w;
    private User u;
    private String cardId;

    @After
    public void unpaid() {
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
            String id = String.format("110101%012d", System.nanoTime() % 1000000000000L);
            w.authUser(new UserParamSet.AuthUserParam(u.getUserId(), "张三", id));
            cardId = w.setPayBankFirst(new CardSet.PayBankFirst(u.getUserId(), "1", "622202" + id.substring(6, 18),
                    u.getMobile(), "11", "1101")).getRequestNo();
        }
        WalletServer.setPaid(true);
        String order = w.rechargePayGetToken(new PaySet.rechargeGetTokenParam(u.getUserId(), amount, cardId)).getOrderId();
        w.ensureRechargeZFT(new PaySet.ensurePayParam(u.getUserId(), order, Jobs.code(u.getMobile())));
        WalletServer.setPaid(false);
    }

    /** A purchase by balance: of a plan (loan "") or of shares of a loan target. */
    private String buy(String count, String loan, String plan) throws Exception {
        return w.purchaseByBalance(new PlansSet.PurchaseByBalanceParam(u.getUserId(), count, loan, "0", plan)).getOrderId();
    }

    /**
     * A screen the wallet tab opens (MeFragment's order and fund-flow entries send a bare intent).
     * MainActivity itself is not built: its banner's auto-play thread loops on SystemClock.sleep,
     * which Robolectric does not block, until the heap is full.
     */
    private <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls, new Intent(welcome, cls)).setup().get();
        Jobs.await(() -> true);
        return a;
    }

    private static BaseSlideFragment<?> page(BaseSlideFragmentActivity a, int i) {
        return (BaseSlideFragment<?>) BaseSlideFragmentActivity.getPageAdapter(a).getItem(i);
    }

    private static void tab(BaseSlideFragmentActivity a, int i) {
        HBTabView tabs = a.findViewById(R.id.zd_tab);
        tabs.getChildAt(i).findViewById(R.id.tv_content).performClick();
        Jobs.await(() -> true);
    }

    /** The rows a list shows (its footer left out), waiting for its load. */
    private static int rows(BaseSlideFragment<?> f, int expected) {
        Jobs.await(() -> !f.getIsRefresh() && f.getAdapter() != null && f.getAdapter().getCount() == expected);
        return f.getAdapter().getCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(BaseSlideFragment<?> f, int i) {
        return f.getAdapter().getView(i, null, f.getListView());
    }

    private static boolean empty(BaseSlideFragment<?> f, int hint) {
        View v = f.getView().findViewById(R.id.layout_data_null);
        return v.getVisibility() == View.VISIBLE
                && ((TextView) v.findViewById(R.id.tv_hint_title)).getText().toString().equals(f.getString(hint));
    }

    @Test
    public void orderTabsListPurchasesByStatus() throws Exception {
        user();
        recharge("1000");
        buy("300", "", "101");
        buy("1", "5001", "");
        OrderFragmentActivity orders = open(OrderFragmentActivity.class);
        assertEquals(3, BaseSlideFragmentActivity.getPageAdapter(orders).getCount());
        BaseSlideFragment<?> sign = page(orders, 0);
        assertEquals(1, rows(sign, 1));
        assertEquals("新手专享3月", text(row(sign, 0), R.id.tv_order_name));
        tab(orders, 1);
        BaseSlideFragment<?> returning = page(orders, 1);
        assertEquals(1, rows(returning, 1));
        assertEquals("车辆周转A01", text(row(returning, 0), R.id.tv_order_name));
        row(returning, 0).findViewById(R.id.view_contract).performClick();
        Intent contract = shadowOf(orders).getNextStartedActivity();
        assertTrue(contract.getStringExtra("extra_url").endsWith("&userId=" + u.getUserId()));
        tab(orders, 2);
        BaseSlideFragment<?> returned = page(orders, 2);
        Jobs.await(() -> empty(returned, R.string.label_exit_hint_title));
    }
}
