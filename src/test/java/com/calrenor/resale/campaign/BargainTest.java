package com.calrenor.resale.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.calrenor.shop.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        assertTrue(Screens.shows(Campaign.dialog(R.id.tv_bargain).getWindow().getDecorView(), "世纪大道1号"));
        Campaign.tap(R.id.tv_bargain);
        ActivityController<BargainDetailActivity> dc = Screens.controller(goods);
        assertEquals("砍价成功", Screens.lastToast());
        BargainDetailActivity detail = dc.get();
        assertTrue(Screens.appears(detail, "¥129.00"));
        Thread.sleep(600); // taps closer than 500 ms are dropped as double taps
        Screens.click(detail, R.id.tv_invite);
        Thread.sleep(600);
        Campaign.tap(R.id.mybargain_share);
        Campaign.tap(R.id.goto_wx);
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareAction");
        String text = shared.get(shared.size() - 1).msg.replaceFirst("(?s).*WEIXIN: ", "");

        String nick = "用户" + owner.substring(7);
        String friend = help(text, nick);
        Users.login(owner);
        dc.pause().resume();
        assertTrue(Screens.appears(detail, "当前助力好友数：1 人"));
        assertTrue(Screens.appears(detail, friend));
        TextView price = detail.findViewById(R.id.tv_price);
        assertTrue(Double.parseDouble(price.getText().toString().substring(1)) < 129);
        help(text, nick);
        help(text, nick);

        Users.login(owner);
        lc.pause().resume();
        Screens.clickIn(lc.get(), "砍价成功，去支付", 0);
        BargainFinishActivity finish = Screens.next(lc.get());
        assertTrue(Screens.appears(finish, "9.90元拿回家"));
        Screens.click(finish, R.id.tv_current_price);
        ConfirmOrderActivity order = Screens.next(finish);
        assertTrue(Screens.appears(order, "浦东新区"));
        Screens.click(order, R.id.tv_commit);
        assertTrue(Screens.shows(Campaign.dialog(R.id.ed_psd).getWindow().getDecorView(), "¥9.9"));
        Campaign.payPassword();
        assertTrue(Screens.appears(Screens.next(order), "付款成功"));
    }

    /** A friend whose clipboard holds the shared text opens the app, is taken to the help screen and helps. */
    private static String help(String text, String ownerNick) {
        String friend = Campaign.user();
        Users.login(friend);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        MainActivity main = Screens.startMain();
        Screens.later(600);
        BargainHelpActivity help = Screens.next(main);
        assertTrue(Screens.appears(help, ownerNick));
        Screens.click(help, R.id.tv_invite);
        BargainHelpSucActivity suc = Screens.next(help);
        assertTrue(Screens.appears(suc, "你已成功为好友助力了"));
        return "用户" + friend.substring(7);
    }
}
