/*
 * Drives wallet service calls straight through the app's Wallet singleton over HTTP to the
 * WalletServer the tests run against, and checks the answers against the data file that server
 * reads. Each test first calls user() to start the app and create a logged-in account, which fills
 * the shared fields a, u and w. Calls then follow the order the server needs: identity before a
 * card, and a bound card before a recharge or a card purchase. WalletServer.setPaid decides
 * whether payments go through; tests switch it on only around a payment, and the @After method
 * switches it off again.
 */
package com.norvevio.norvevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norvevio.norvevio.api.MyAssetsResult;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.assets.AssetsParamSet;
import com.norvevio.norvevio.api.assign.HBPlanAssignParamSet;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.entity.Bank;
import com.norvevio.norvevio.entity.Banner;
import com.norvevio.norvevio.entity.FinanceEntity;
import com.norvevio.norvevio.entity.OptionEntity;
import com.norvevio.norvevio.entity.ResultPayBankFirst;
import com.norvevio.norvevio.entity.User;

import walletstub.WalletServer;

/** Service calls that no screen makes, through the app's own Wallet over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCallsTest {

    /**
     * Filled by user(); each test must call it before using them. u may be replaced mid-test by a
     * second account while w stays the same Wallet.
     */
    private Activity a;
    private User u;
    private Wallet w;

    /**
     * Runs after every test, including failed ones, so a paid flag left on by an assertion that
     * threw before setPaid(false) does not carry into the next test.
     */
    @After
    public void unpaid() {
        WalletServer.setPaid(false);
    }

    private void user() {
        // Jobs.account creates a fresh logged-in account with the given login password on the
        // started activity; the Wallet instance is then taken from that same activity.
        a = Jobs.start();
        u = Jobs.account(a, "abc12345");
        w = Wallet.getInstance(a);
    }

    /**
     * The path comes from the wallet.stub.data system property, or stubs/server/data.json relative
     * to the working directory; the file is read and parsed again on every call.
     */
    private static JsonObject data() throws Exception {
        return JsonParser.parseString(Files.readString(Paths.get(System.getProperty("wallet.stub.data", "stubs/server/data.json")))).getAsJsonObject();
    }

    /**
     * A fixed six-digit prefix plus System.nanoTime() modulo 10^12, zero-padded to twelve digits,
     * giving 18 characters; e.g. nanoTime 123456789012345 gives 456789012345. id.substring(6, 18)
     * is those twelve varying digits, which the tests reuse as card-number tails so each run binds
     * unused cards.
     */
    private static String idCard() {
        return String.format("110101%012d", System.nanoTime() % 1000000000000L);
    }

    @Test
    public void aPushSwitchSetIsReadBackThroughTheOptions() throws Exception {
        user();
        // Only the credit_match_success switch is turned off; the credit-expire switch is left
        // untouched, so reading it back as Y shows that setting one switch type leaves the others
        // alone.
        w.setSwitch(new UserParamSet.SwitchParam(u.getUserId(), "N", UserParamSet.SwitchParam.SwitchType.credit_match_success.name()));
        OptionEntity o = w.getOptions(new UserParamSet.ApplyCashParam(u.getUserId()));
        assertEquals("N", o.getCreditMatchStus());
        assertEquals("Y", o.getCreditExpireStus());
        assertEquals(u.getMobile(), o.getMobile());
        // N because this account has not yet been through authUser.
        assertEquals("N", o.getIdcardValidate());
    }

    @Test
    public void cardsAreNamedByTheBankTableAndBoundInTwoStepsOrAsReceivingCard() throws Exception {
        user();
        List<String> names = new ArrayList<>();
        String ccb = null;
        // Names are kept in file order. ccb becomes the bank whose bins array contains exactly
        // "621700"; matching the quoted JSON text keeps a longer bin that merely contains those
        // digits from matching. If no bank has it, ccb stays null.
        for (JsonElement b : data().getAsJsonArray("banks")) {
            names.add(b.getAsJsonObject().get("bankName").getAsString());
            if (b.getAsJsonObject().get("bins").toString().contains("\"621700\"")) ccb = b.getAsJsonObject().get("bankName").getAsString();
        }
        List<String> got = new ArrayList<>();
        // The WEBSITE bank list must hold the same names as the file, in the same order.
        for (Bank b : w.getBanks(new CardSet.GetBanksParam(CardSet.GetBanksParam.BankType.WEBSITE)).getBankList()) got.add(b.getBankName());
        assertEquals(names, got);
        // The card number starts with 621700, so the lookup must resolve the name from that
        // prefix.
        assertEquals(ccb, w.getBankName(new UserParamSet.BankName(u.getUserId(), "6217001234567890123")).getBankName());
        String id = idCard();
        // Identity is set first, with a unique id; the card number is 622202 followed by the id's
        // twelve varying digits, 18 digits in all.
        w.authUser(new UserParamSet.AuthUserParam(u.getUserId(), "张三", id));
        String card = "622202" + id.substring(6, 18);
        // The first binding step returns a request number and a ticket that the second step must
        // send back.
        ResultPayBankFirst first = w.setPayBankFirst(new CardSet.PayBankFirst(u.getUserId(), "1", card, u.getMobile(), "11", "1101"));
        try {
            // Right request number but wrong ticket: the call must throw WalletException instead
            // of binding.
            w.setPayBankSecond(new CardSet.PayBankSecond(u.getUserId(), first.getRequestNo(), "stale", ""));
            fail("a wrong ticket binds no card");
        } catch (WalletException expected) {
            // the second step holds the first step's ticket
        }
        // Retrying the same request number with the real ticket still binds, so a failed second
        // step does not use up the request.
        assertEquals(card, w.setPayBankSecond(new CardSet.PayBankSecond(u.getUserId(), first.getRequestNo(), first.getTicket(), "")).getCard_number());
        String other = "622588" + id.substring(6, 18);
        // Sets a different card, 622588 plus the same twelve digits, as the receiving card with
        // bank type "3".
        w.setRecePayBank(new CardSet.SetReceivePayBankParam(u.getUserId(), "3", other));
        assertEquals(other, w.getReturnBank(new UserParamSet.ApplyCashParam(u.getUserId())).getCard_number());
        // The receiving card's bank name is expected to be the third entry in the file's bank
        // table, index 2.
        assertEquals(names.get(2), w.getReturnBank(new UserParamSet.ApplyCashParam(u.getUserId())).getBank_name());
    }

    @Test
    public void aResentCodeConfirmsTheRechargeAndLianLianBuysOnlyWhenPaidShowingInTheAssets() throws Exception {
        user();
        String id = idCard();
        w.authUser(new UserParamSet.AuthUserParam(u.getUserId(), "张三", id));
        String card = "622202" + id.substring(6, 18);
        // The request number from the first binding step alone serves as the card id for the
        // recharge.
        String cardId = w.setPayBankFirst(new CardSet.PayBankFirst(u.getUserId(), "1", card, u.getMobile(), "11", "1101")).getRequestNo();
        WalletServer.setPaid(true);
        String order = w.rechargePayGetToken(new PaySet.rechargeGetTokenParam(u.getUserId(), "200", cardId)).getOrderId();
        // Jobs.code reads the latest code sent to the mobile, so reading before and after the
        // resend captures the old and the new code.
        String old = Jobs.code(u.getMobile());
        w.ReSendZFTVerify(new OrderSet.ReSendVerifyParam(order));
        String fresh = Jobs.code(u.getMobile());
        try {
            // The code from before the resend must now be refused.
            w.ensureRechargeZFT(new PaySet.ensurePayParam(u.getUserId(), order, old));
            fail("the first code is void once resent");
        } catch (WalletException expected) {
            // only the fresh code confirms
        }
        // The fresh code confirms the 200 recharge, which becomes the balance checked at the end.
        w.ensureRechargeZFT(new PaySet.ensurePayParam(u.getUserId(), order, fresh));
        WalletServer.setPaid(false);
        // A card purchase of 100 of product 101 with the bound card; the same parameters are sent
        // twice below, once unpaid and once paid.
        PlansSet.getReqContentForLianlianParam buy = new PlansSet.getReqContentForLianlianParam(u.getUserId(), "100", "101", cardId, "1", card, "0", "0", "", id, "张三");
        try {
            w.getReqContentForLianlian(buy);
            fail("LianLian answers unpaid");
        } catch (WalletException expected) {
            // unpaid: no order
        }
        // The refused call created no investment, so the assets still read 0.00.
        assertEquals("0.00", w.getAssets(new AssetsParamSet.IdParam(u.getUserId())).getInvestmentAssets());
        WalletServer.setPaid(true);
        // The content comes back as a JSON string and is parsed to check the amount, formatted to
        // two decimals, and the card number.
        JsonObject content = JsonParser.parseString(w.getReqContentForLianlian(buy).getContent()).getAsJsonObject();
        assertEquals("100.00", content.get("money_order").getAsString());
        assertEquals(card, content.get("card_no").getAsString());
        MyAssetsResult<FinanceEntity> assets = w.getAssets(new AssetsParamSet.IdParam(u.getUserId()));
        // The card purchase leaves the 200 balance untouched, so the total is 200 + 100 = 300.00.
        assertEquals("200.00", assets.getBalanceMoney());
        assertEquals("100.00", assets.getInvestmentAssets());
        assertEquals("300.00", assets.getAccountTotalAssets());
        assertEquals("101", assets.getData().get(0).getFinanceID());
        assertEquals("100.00", assets.getData().get(0).getFinanceUsedMoney());
    }

    @Test
    public void creditsInTransferAndTransferredAreListedByOrder() throws Exception {
        user();
        // Keeps the first account as the later buyer before u is replaced by a second account, the
        // seller.
        User buyer = u;
        recharge(buyer, "300");
        u = Jobs.account(a, "abc12345");
        recharge(u, "300");
        // The seller buys 300 of product 101 from balance, then puts that order up for transfer.
        String order = w.purchaseByBalance(new PlansSet.PurchaseByBalanceParam(u.getUserId(), "300", "", "0", "101")).getOrderId();
        w.quickCredit(new HBPlanAssignParamSet.QuickCreditParam(u.getUserId(), order, "0"));
        // Page 1 with page size 10 of the seller's orders in transfer.
        QueryResult<Assign> in = w.getAssignInOrderList(new HBPlanAssignParamSet.GetOrderListParam(u.getUserId(), HBPlanAssignParamSet.ASSIGNING, "1", "10"));
        assertEquals(1, in.getTotalNum());
        assertEquals(order, in.getData().get(0).getOrderId());
        HBPlanAssignParamSet.GetOrderListParam done = new HBPlanAssignParamSet.GetOrderListParam(u.getUserId(), HBPlanAssignParamSet.ASSIGNED, "1", "10");
        // Nothing is transferred until a buyer takes the credit.
        assertEquals(0, w.getAssignCompOrderList(done).getTotalNum());
        // The buyer's balance purchase of the same product and amount takes the transferred
        // credit, which moves the seller's order to the transferred list.
        w.purchaseByBalance(new PlansSet.PurchaseByBalanceParam(buyer.getUserId(), "300", "", "0", "101"));
        assertEquals(order, w.getAssignCompOrderList(done).getData().get(0).getOrderId());
        // The transferred credit value equals the 300 the order held.
        assertEquals("300.00", w.getAssignCompList(new HBPlanAssignParamSet.GetAssignCompListParam(u.getUserId(), order, "1", "10")).getTotalCreditValue());
    }

    @Test
    public void catalogueCallsAnswerFromTheDataFileAndTheProductAsked() throws Exception {
        user();
        JsonObject d = data();
        List<String> names = new ArrayList<>();
        for (JsonElement b : d.getAsJsonArray("banners")) names.add(b.getAsJsonObject().get("bannerName").getAsString());
        List<String> got = new ArrayList<>();
        // Banners must come back in the file's order.
        for (Banner b : w.GetBannerList(new PlansSet.GetBannerListParam()).getData()) got.add(b.getBannerName());
        assertEquals(names, got);
        assertEquals(d.getAsJsonObject("home").getAsJsonArray("newComerList").get(0).getAsJsonObject().get("productName").getAsString(),
                w.GetPlanCategoryParam(new PlansSet.GetPlanCategoryParam()).getNewComerList().get(0).getProductName());
        // The contract link must be built for the product asked, 102.
        assertTrue(w.GetProductionContract(new PlansSet.ProductionContractParam("102")).getSerAgreementUrl().endsWith("?financeID=102"));
        // 00000 is the result code these tests treat as success.
        assertEquals("00000", w.getUserTprotocol(new PlansSet.TprotocolParam(u.getMobile(), 1)).getRescode());
    }

    /** Identity, a card and a recharge by card that the test itself sets paid, for this user. */
    private void recharge(User x, String amount) throws Exception {
        // Identity first, then only the first card step, whose request number is the card id; the
        // recharge is confirmed with the latest code sent to x's mobile.
        String id = idCard();
        w.authUser(new UserParamSet.AuthUserParam(x.getUserId(), "张三", id));
        String cardId = w.setPayBankFirst(new CardSet.PayBankFirst(x.getUserId(), "1", "622202" + id.substring(6, 18), x.getMobile(), "11", "1101")).getRequestNo();
        // Paid is on only for the recharge and off again afterwards, so the caller's later calls
        // start unpaid.
        WalletServer.setPaid(true);
        String order = w.rechargePayGetToken(new PaySet.rechargeGetTokenParam(x.getUserId(), amount, cardId)).getOrderId();
        w.ensureRechargeZFT(new PaySet.ensurePayParam(x.getUserId(), order, Jobs.code(x.getMobile())));
        WalletServer.setPaid(false);
    }
}
