/*
 * Walks bargain flows with several users against ShopServer. A bargain is started on a product and
 * the invite text is shared; new friend accounts then help through the clipboard link, and the
 * owner buys at the final price with the pay password. Other tests check that the bargain list
 * drops a product taken off sale once it is resumed, that actions wait for the bargain's detail,
 * and that loading more helpers keeps those already listed. Users.login switches the logged-in
 * user between steps, and screens started early are kept and resumed later, so the order of steps
 * matters.
 */
package com.calrenor.resale.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.BargainDetailActivity;
import com.calrenor.resale.goods.activity.BargainFinishActivity;
import com.calrenor.resale.goods.activity.BargainHelpActivity;
import com.calrenor.resale.goods.activity.BargainHelpSucActivity;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.home.activity.BargainListActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.order.activity.BargainMemberListActivity;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.calrenor.shop.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BargainTest {

    @Test
    public void startInviteHelpAndBuyAtTheBargainPrice() throws Exception {
        String owner = Campaign.buyer();
        ShopServer.credit(owner, 3, 20);
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.img_bargain);
        ActivityController<BargainListActivity> lc = Screens.controller(main);
        Screens.clickIn(lc.get(), "砍价·电动牙刷", 0);
        GoodsDetailActivity goods = Screens.next(lc.get());
        assertTrue(Screens.appears(goods, "开始砍价"));
        Screens.click(goods, R.id.ll_bargain_goon);
        // The start dialog must show the owner's saved address before the bargain is confirmed.
        assertTrue(Screens.shows(Campaign.dialog(R.id.tv_bargain).getWindow().getDecorView(), "世纪大道1号"));
        Campaign.tap(R.id.tv_bargain);
        // The detail screen's controller is kept so it can be paused and resumed after other users
        // have helped.
        ActivityController<BargainDetailActivity> dc = Screens.controller(goods);
        assertEquals("砍价成功", Screens.lastToast());
        BargainDetailActivity detail = dc.get();
        assertTrue(Screens.appears(detail, "¥129.00"));
        Thread.sleep(600); // taps closer than 500 ms are dropped as double taps
        Screens.click(detail, R.id.tv_invite);
        Thread.sleep(600);
        String cut = ((TextView) Campaign.dialog(R.id.mybargain_tv).findViewById(R.id.mybargain_tv)).getText().toString();
        // The first cut reads 您已砍掉 followed by an amount with two decimals, for example
        // 您已砍掉12.34元; only that form is checked, not the amount.
        assertTrue(cut, cut.matches("您已砍掉\\d+\\.\\d\\d元"));
        Campaign.tap(R.id.mybargain_share);
        Campaign.tap(R.id.goto_wx);
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareAction");
        // (?s) lets .* cross line breaks, and greedy matching removes everything up to the last
        // target marker, which leaves only the shared text.
        String text = shared.get(shared.size() - 1).msg.replaceFirst("(?s).*WEIXIN: ", "");

        // The nickname is 用户 plus the phone number from index 7 on; an 11-digit number such as
        // 13800001234 gives 用户1234.
        String nick = "用户" + owner.substring(7);
        // One friend helps, then the owner logs back in to see the count of helpers.
        String friend = help(text, nick);
        Users.login(owner);
        Screens.click(detail, R.id.tv_comment);
        // The comments tab was chosen before the pause; after the resume the helpers' tab must be
        // selected again.
        dc.pause().resume();
        assertTrue("back on the helpers' tab", Screens.waitUntil(() -> detail.findViewById(R.id.tv_record).isSelected(), 3000));
        assertTrue(Screens.appears(detail, "当前助力好友数：1 人"));
        assertTrue(Screens.appears(detail, friend));
        TextView price = detail.findViewById(R.id.tv_price);
        // substring(1) drops the leading currency sign, and the price must now be below the
        // starting 129.
        assertTrue(Double.parseDouble(price.getText().toString().substring(1)) < 129);
        // Two more friends help, for three helpers in all, after which the finish screen is
        // expected to offer 9.90.
        help(text, nick);
        help(text, nick);

        Users.login(owner);
        // The list kept since the start is resumed, so it now offers this bargain for payment.
        lc.pause().resume();
        Screens.clickIn(lc.get(), "砍价成功，去支付", 0);
        BargainFinishActivity finish = Screens.next(lc.get());
        assertTrue(Screens.appears(finish, "9.90元拿回家"));
        Screens.click(finish, R.id.tv_current_price);
        ConfirmOrderActivity order = Screens.next(finish);
        assertTrue(Screens.appears(order, "浦东新区"));
        Screens.click(order, R.id.tv_commit);
        assertTrue(Screens.shows(Campaign.dialog(R.id.ed_psd).getWindow().getDecorView(), "¥9.9"));
        // Enters the pay password in the dialog that showed ¥9.9.
        Campaign.payPassword();
        assertTrue(Screens.appears(Screens.next(order), "付款成功"));
    }

    /** Coming back to the bargain list after loading more shows the bargains from the first page, as they are now. */
    @Test
    public void comingBackAfterLoadingMoreShowsTheCurrentBargains() {
        Campaign.buyer();
        Screens.startShop();
        ActivityController<BargainListActivity> c = Robolectric.buildActivity(BargainListActivity.class).setup();
        View rows = c.get().findViewById(R.id.rv_undo);
        assertTrue(Screens.appears(rows, "砍价·香薰加湿器"));
        c.get().onLoadMore(c.get().findViewById(R.id.refresh)); // what a pull-up calls
        Screens.settle(500);
        try {
            // Product 15 is off sale only during this check and is put back in finally, so other
            // tests still see it.
            ShopServer.setOnSale(15, false);
            c.pause().resume();
            // After the resume the list must drop the product taken off sale, even though a
            // further page was loaded before.
            assertTrue(Screens.waitUntil(() -> !Screens.shows(rows, "砍价·香薰加湿器"), 3000));
        } finally {
            ShopServer.setOnSale(15, true);
        }
    }

    /** Without the bargain's detail (here: it is unknown) 去支付, 邀请好友 and the reviews tab do nothing. */
    @Test
    public void actionsWaitForTheBargainDetail() {
        Campaign.buyer();
        Screens.startShop();
        // barId 999999 matches no bargain, so the detail request ends in the 砍价不存在 toast.
        BargainFinishActivity finish = Robolectric.buildActivity(BargainFinishActivity.class, new Intent().putExtra("barId", 999999)).setup().get();
        assertTrue(Screens.toast("砍价不存在"));
        Screens.click(finish, R.id.tv_current_price);
        // With no detail loaded, tapping 去支付 starts nothing.
        assertNull(shadowOf(finish).getNextStartedActivity());
        BargainDetailActivity detail = Robolectric.buildActivity(BargainDetailActivity.class, new Intent().putExtra("barId", 999999)).setup().get();
        Screens.settle(500);
        Screens.click(detail, R.id.tv_invite);
        Screens.clickAgain(detail, R.id.tv_comment);
        // Neither the invite tap nor the comments tap opens a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Loading more of a bargain's helpers keeps those already listed. */
    @Test
    public void helpersStayListedWhenLoadingMore() {
        String friend = Campaign.user();
        Campaign.buyer();
        // Takes the id of the buyer's first address, which the save request below needs.
        String address = Users.post("shop/MembersAddress/memberAddressList").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        int barId = Users.post("shop/ShopMembersBargain/save", "id", "2", "address_id", address).getAsJsonObject().get("id").getAsInt();
        Users.login(friend);
        // The friend helps once, so the helper list has exactly this one nickname to find.
        Users.post("shop/ShopMembersBargain/helpBargain", "bar_id", "" + barId);
        BargainMemberListActivity list = Robolectric.buildActivity(BargainMemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BargainMemberListActivity.class).putExtra("barId", barId)).setup().get();
        String nick = "用户" + friend.substring(7);
        assertTrue(Screens.appears(list, nick));
        list.onLoadMore(list.findViewById(R.id.refresh)); // what a pull-up at the end of the list calls
        Screens.settle(500);
        // The friend's nickname is still in the window after the extra page loads.
        assertTrue(Screens.shows(list.getWindow().getDecorView(), nick));
    }

    /** A friend whose clipboard holds the shared text opens the app, is taken to the help screen and helps. */
    private static String help(String text, String ownerNick) {
        String friend = Campaign.user();
        Users.login(friend);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set on the application's clipboard before MainActivity starts, so its resume
        // check finds the shared text.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        MainActivity main = Screens.startMain();
        // Waits 600 ms so the delayed clipboard check runs before the next screen is read.
        Screens.later(600);
        BargainHelpActivity help = Screens.next(main);
        assertTrue(Screens.appears(help, ownerNick));
        Screens.click(help, R.id.tv_invite);
        BargainHelpSucActivity suc = Screens.next(help);
        assertTrue(Screens.appears(suc, "你已成功为好友助力了"));
        // Returns the helper's nickname, built the same way as the owner's.
        return "用户" + friend.substring(7);
    }
}
