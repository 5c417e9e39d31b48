/*
 * Checks the wallet screens reached from Mine under Robolectric: the balances and their ledgers
 * with the sort dialog, buying 嗨拼券 with 奖励金, withdrawing 奖励金 to a bank card, the checks on each
 * form, and ledger paging. Money is set up with ShopServer.credit. As the first test pairs them,
 * kind 1 shows in BalanceActivity, kind 2 in IntegralActivity and kind 3 in MyAwardActivity. sort,
 * pick, tapText and find drive the sort dialog and its date pickers, and password fills the
 * pay-password dialog that buying and withdrawing bring up.
 */
package com.calrenor.resale.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.main.activity.TopUpActivity;
import com.calrenor.resale.mine.activity.AddCardActivity;
import com.calrenor.resale.mine.activity.BalanceActivity;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.mine.activity.IntegralActivity;
import com.calrenor.resale.mine.activity.MyAwardActivity;
import com.calrenor.resale.mine.activity.WithdrawalActivity;
import com.calrenor.shop.ShopServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** J18: the 嗨拼券, points and 奖励金 wallets, buying 嗨拼券 with 奖励金 and withdrawing to the card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void walletsShowBalancesAndLedgersFilteredByKindAndDates() {
        // Kind 1 gets +50 and -20, so the balance reads 30.00. Kind 2 gets 300, and kind 3 gets
        // 88.5, shown as 88.50 and +88.50.
        String phone = Wallets.user();
        ShopServer.credit(phone, 1, 50);
        ShopServer.credit(phone, 1, -20);
        ShopServer.credit(phone, 2, 300);
        ShopServer.credit(phone, 3, 88.5);
        MainActivity main = Screens.mine().get();
        IntegralActivity points = Screens.next(Screens.tapMine(main, R.id.ll_integral));
        assertTrue(Screens.appears(points, "300.00") && Screens.appears(points, "平台增加"));
        MyAwardActivity award = Screens.next(Screens.tapMine(main, R.id.ll_reward));
        assertTrue(Screens.appears(award, "88.50") && Screens.appears(award, "+88.50"));
        BalanceActivity balance = Screens.next(Screens.tapMine(main, R.id.ll_balance));
        assertTrue(Screens.appears(balance, "30.00") && Screens.appears(balance, "平台奖励"));

        // Start and end are both today, so the filter keeps only the 平台扣除 row made above.
        Dialog sort = sort(balance, "平台扣除", 0, 0);
        sort.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(500);
        View list = balance.findViewById(R.id.rv);
        assertTrue(Screens.appears(list, "-20.00"));
        assertFalse(Screens.shows(list, "平台奖励"));

        // The range runs from three days back to yesterday, and everything here was credited
        // today, so the ledger is empty.
        sort(balance, "全部", -3, -1).findViewById(R.id.tv_confirm).performClick();
        assertTrue(Screens.appears(balance, "暂无明细"));
    }

    @Test
    public void buyHiPinCouponsWithRewardMoney() {
        String phone = Wallets.user();
        // Buying 30 from 100 of 奖励金 should leave 70.00 of 奖励金 and 30.00 of 嗨拼券.
        ShopServer.credit(phone, 3, 100);
        MainActivity main = Screens.mine().get();
        BalanceActivity balance = Screens.next(Screens.tapMine(main, R.id.ll_balance));
        Screens.click(balance, R.id.tv_pay);
        TopUpActivity topUp = Screens.next(balance);
        Screens.type(topUp, R.id.ed_money, "30");
        Screens.click(topUp, R.id.tv_pay);
        password("123456");
        Activity suc = Screens.next(topUp);
        assertTrue(Screens.appears(suc, "恭喜您，购买成功"));
        Screens.click(suc, R.id.bt_goto_order);
        // bt_goto_order closes the success screen rather than opening another.
        assertTrue(suc.isFinishing());

        assertTrue(Screens.appears(Screens.next(Screens.tapMine(main, R.id.ll_balance)), "30.00"));
        MyAwardActivity award = Screens.next(Screens.tapMine(main, R.id.ll_reward));
        // Reading tv_now alone keeps the check off the ledger rows, where other amounts appear.
        assertTrue(Screens.appears(award.findViewById(R.id.tv_now), "70.00"));
        assertTrue(Screens.appears(award, "购买嗨拼券"));
    }

    @Test
    public void withdrawRewardMoneyToTheCard() {
        String phone = Wallets.user();
        ShopServer.credit(phone, 3, 100);
        // The card is added through the API, so the withdrawal form is reached without going
        // through AddCardActivity.
        Users.post("shop/MembersBanks", "cardholder", "王五", "idCard", "110101199001011234", "bankName", "建设银行",
                "openingBank", "海淀支行", "bankCard", "6217000010001234");
        MainActivity main = Screens.mine().get();
        MyAwardActivity award = Screens.next(Screens.tapMine(main, R.id.ll_reward));
        // The result is ignored; the call only waits for the balance to load before the tap.
        Screens.appears(award, "100.00");
        Screens.click(award, R.id.tv_withdraw);
        WithdrawalActivity draw = Screens.next(award);
        assertTrue(Screens.appears(draw, "可提现金额：¥100.00") && Screens.appears(draw, "单笔提现最低10元，最高5000元"));
        // 150 is over the 100 available, so the form refuses it before any password is asked.
        Screens.type(draw, R.id.ed_money, "150");
        Screens.click(draw, R.id.tv_withdraw);
        assertEquals("您的提现金额不够", Screens.lastToast());
        Screens.type(draw, R.id.ed_money, "60");
        Screens.settle(300);
        Screens.click(draw, R.id.tv_withdraw);
        password("123456");
        assertTrue(Screens.appears(Screens.next(draw), "提现申请已提交，请耐心等待~"));

        award = Screens.next(Screens.tapMine(main, R.id.ll_reward));
        // 100 minus the 60 withdrawn leaves 40.00, and the ledger gets a -60.00 提现 row.
        assertTrue(Screens.appears(award.findViewById(R.id.tv_now), "40.00"));
        assertTrue(Screens.appears(award, "-60.00") && Screens.appears(award, "提现"));
    }

    /** Withdrawing needs a card and a pay password; a wrong password is refused with the shop's message. */
    @Test
    public void withdrawalGoesThroughCardPasswordAndItsCheck() {
        ShopServer.credit(Wallets.user(), 3, 100);
        MainActivity main = Screens.mine().get();
        MyAwardActivity award = Screens.next(Screens.tapMine(main, R.id.ll_reward));
        Screens.appears(award, "100.00");
        Screens.click(award, R.id.tv_withdraw);
        WithdrawalActivity draw = Screens.next(award);
        // With no card yet, the withdraw button leads to AddCardActivity instead.
        Screens.click(draw, R.id.tv_withdraw);
        assertTrue(Screens.next(draw) instanceof AddCardActivity);

        Users.post("shop/MembersBanks", "cardholder", "王五", "idCard", "110101199001011234", "bankName", "建设银行",
                "openingBank", "海淀支行", "bankCard", "6217000010001234");
        Screens.click(award, R.id.tv_withdraw);
        draw = Screens.next(award);
        // A lone dot counts as no amount.
        Screens.type(draw, R.id.ed_money, ".");
        Screens.click(draw, R.id.tv_withdraw);
        assertEquals("请输入要提现的金额", Screens.lastToast());
        Screens.type(draw, R.id.ed_money, "20");
        Screens.settle(300);
        Screens.click(draw, R.id.tv_withdraw);
        // A password other than the 123456 set for this user is refused with the shop's message.
        password("654321");
        assertEquals("支付密码错误", Screens.lastToast());
    }

    /** Buying 嗨拼券 wants an amount and a way to pay; Alipay stays unpaid; with no pay password 奖励金 leads to setting one. */
    @Test
    public void topUpChecksAmountWayAndPayPassword() {
        // Wallets.fresh gives a user with no pay password, which the last step relies on.
        Wallets.fresh();
        MainActivity main = Screens.mine().get();
        BalanceActivity balance = Screens.next(Screens.tapMine(main, R.id.ll_balance));
        Screens.click(balance, R.id.tv_pay);
        TopUpActivity topUp = Screens.next(balance);
        Screens.click(topUp, R.id.tv_pay);
        assertEquals("请输入购买金额", Screens.lastToast());
        Screens.type(topUp, R.id.ed_money, ".");
        Screens.clickAgain(topUp, R.id.tv_pay);
        assertEquals("请输入购买金额", Screens.lastToast());
        Screens.type(topUp, R.id.ed_money, "10");
        // No way of paying is expected after this click, so cb_award starts selected and this
        // click clears it.
        topUp.findViewById(R.id.cb_award).performClick();
        Screens.settle(600);
        Screens.click(topUp, R.id.tv_pay);
        assertEquals("请选择支付方式", Screens.lastToast());
        topUp.findViewById(R.id.cb_alipay).performClick();
        Screens.settle(600);
        Screens.click(topUp, R.id.tv_pay);
        assertTrue(Screens.toast("本机没有支付宝，未支付"));
        // Clicking cb_award again selects 奖励金, and with no pay password set, paying opens
        // ChangePayPsdActivity.
        topUp.findViewById(R.id.cb_award).performClick();
        Screens.settle(600);
        Screens.click(topUp, R.id.tv_pay);
        assertTrue(Screens.next(topUp) instanceof ChangePayPsdActivity);
    }

    /** Ledgers come in pages of 20: loading more appends the rest once, a further page adds nothing, and coming back starts again from the first page. */
    @Test
    public void ledgerLoadsMorePagesWithoutRepeats() {
        String phone = Wallets.user();
        // 22 credits each of kinds 2 and 1 give each ledger one full page of 20 and a second page
        // of 2.
        for (int i = 1; i <= 22; i++) {
            ShopServer.credit(phone, 2, i);
            ShopServer.credit(phone, 1, i);
        }
        MainActivity main = Screens.mine().get();
        // A controller lets the balance screen be stopped and restarted as if coming back from
        // another screen.
        ActivityController<BalanceActivity> bc = Screens.controller(Screens.tapMine(main, R.id.ll_balance));
        RecyclerView rows = bc.get().findViewById(R.id.rv);
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 20, 5000));
        bc.get().onLoadMore(bc.get().findViewById(R.id.refresh));
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 22, 5000));
        bc.pause().stop().restart().start().resume(); // back from 购买 or 提现
        Screens.settle(800);
        // After the restart the list holds the first 20 again, not 22 or 42.
        assertEquals(20, rows.getAdapter().getItemCount());

        IntegralActivity points = Screens.next(Screens.tapMine(main, R.id.ll_integral));
        RecyclerView rv = points.findViewById(R.id.rv);
        SmartRefreshLayout refresh = points.findViewById(R.id.refresh);
        assertTrue(Screens.waitUntil(() -> rv.getAdapter().getItemCount() == 20, 5000));
        points.onLoadMore(refresh); // what a pull-up at the end of the list calls
        assertTrue(Screens.waitUntil(() -> rv.getAdapter().getItemCount() == 22, 5000));
        // A further load past the last page must leave the count at 22.
        points.onLoadMore(refresh);
        Screens.settle(500);
        assertEquals(22, rv.getAdapter().getItemCount());
    }

    /** Opens the sort dialog, picks a kind and, as dates, today plus these days for start and end. */
    static Dialog sort(android.app.Activity a, String kind, int startDays, int endDays) {
        // The waits give the screen time to load before the sort button is tapped, and give the
        // dialog time to lay out its kinds.
        Screens.settle(600);
        Screens.click(a, R.id.img_sort);
        Dialog d = ShadowDialog.getLatestDialog();
        Screens.settle(200);
        tapText(d.findViewById(R.id.rv), kind);
        pick(d, R.id.tv_start_time, startDays);
        pick(d, R.id.tv_end_time, endDays);
        return d;
    }

    /**
     * Each date field opens its own DatePickerDialog. Calendar.add rolls across month and year
     * ends, so -3 in the first days of a month lands in the month before.
     */
    static void pick(Dialog sort, int id, int days) {
        sort.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button is what ends the pick.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(100);
    }

    static void tapText(View root, String text) {
        List<String> texts = Screens.texts(root);
        // The failure message lists every text present, so a missing kind shows what the dialog
        // offered.
        if (!texts.contains(text)) throw new AssertionError(text + " not in " + texts);
        find(root, text).performClick();
        Screens.settle(100);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals this one; returns null
     * when none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Types the pay password into the PayPsdDialog that is showing. */
    static void password(String pwd) {
        // No confirm button is pressed. The tests that call this expect the next step once the
        // digits are typed and the screen has settled.
        Screens.settle(200);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.ed_psd)).setText(pwd);
        Screens.settle(500);
    }
}
