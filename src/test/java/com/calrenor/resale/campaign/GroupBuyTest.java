/*
 * Drives the 嗨拼 group-buy flows through the app's screens against the shop server. The first test
 * joins a team after entering an invite code and filling the real-name form. It reads how many
 * seats the team still lacks and fills them with fresh buyers, who bind the same code and certify
 * through the shop API. It then checks that the first buyer's success screen promises shipping and
 * that the order is listed as awaiting delivery. The second test checks the area tabs' widths and
 * a reused list row. The private join helper carries each purchase from the goods page to the
 * success screen.
 */
package com.calrenor.resale.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.AddCardActivity;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.calrenor.resale.order.activity.GroupSucActivity;
import com.calrenor.shop.ShopServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Test
    public void joinATeamWithVouchersAndShipWhenFull() {
        String code = ShopServer.addUser(Campaign.user(), "123456");
        String first = Campaign.buyer();
        ShopServer.credit(first, 1, 200);
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_group);
        assertTrue(Screens.appears(main, "家居嗨拼"));
        assertTrue(Screens.appears(main, "3人团：¥99.00"));
        Screens.clickIn(main, "嗨拼·蓝牙耳机", 0);
        ActivityController<GoodsDetailActivity> gc = Screens.controller(main);
        GoodsDetailActivity goods = gc.get();
        assertTrue(Screens.appears(goods, "立即参团"));

        Screens.click(goods, R.id.tv_group_btn);
        // The invite dialog is awaited by its checkbox id. The code of the user created above is
        // entered as the inviter, and the box is ticked before committing.
        Dialog invite = Campaign.dialog(R.id.rb);
        ((EditText) invite.findViewById(R.id.ed)).setText(code);
        ((CheckBox) invite.findViewById(R.id.rb)).setChecked(true);
        Campaign.tap(R.id.tv_commit);
        // Committing the invite leads to AddCardActivity, where a name and ID number are typed and
        // confirmed.
        AddCardActivity card = Screens.next(goods);
        Screens.type(card, R.id.ed_name, "李四");
        Screens.type(card, R.id.ed_id, "310101199001011234");
        Screens.click(card, R.id.tv_sure);
        // Pausing and resuming the goods page, as coming back from the form would, lets it show
        // the team state before it is read below.
        gc.pause().resume();

        // Default of 3 when the page shows no open team.
        int left = 3; // seats of a new team, or what an open team still lacks (tests share the shop)
        // Scans every visible text for "还差N人拼成" and keeps only its digits: "还差2人拼成" sets left to
        // 2.
        for (String t : Screens.texts(goods.getWindow().getDecorView())) if (t.matches("还差\\d+人拼成")) left = Integer.parseInt(t.replaceAll("\\D", ""));
        GroupSucActivity suc = join(goods);
        // Each join takes one seat, so left 3 expects "还差2人".
        assertTrue(Screens.appears(suc, "还差" + (left - 1) + "人"));
        // Runs left - 1 times, so these buyers plus the first one fill the team exactly. With left
        // 3, two more buyers join.
        for (int i = 1; i < left; i++) {
            String other = Campaign.buyer();
            ShopServer.credit(other, 1, 200);
            // Binding and certifying go through the shop API for the buyer just created.
            // Users.login then makes the app act as that buyer.
            Users.post("shop/members/bind", "invitedCode", code);
            Users.post("shop/members/certification", "real_name", "王五", "id_card", "310101199001015678");
            Users.login(other);
            // Each extra buyer opens product 12's goods page directly instead of going through the
            // main list.
            GoodsDetailActivity again = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", 12)).setup().get();
            assertTrue(Screens.appears(again, "立即参团"));
            join(again);
        }
        // Back as the first buyer, a new success screen built from the first one's intent re-reads
        // the now full team.
        Users.login(first);
        assertTrue(Screens.appears(Robolectric.buildActivity(GroupSucActivity.class, suc.getIntent()).setup().get(), "我们会尽快为您发货"));
        // The order button of the original success screen opens the order, which must be 待发货.
        Screens.click(suc, R.id.tv_order);
        assertTrue(Screens.appears(Screens.next(suc), "待发货"));
    }

    /** The area tabs share the page's width; a row that showed goods still to start, reused for goods on sale, offers 去嗨拼 again. */
    @Test
    @SuppressWarnings("unchecked")
    public void areaTabsAndReusedRows() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_group);
        assertTrue(Screens.appears(main, "嗨拼·蓝牙耳机"));
        TabLayout areas = main.findViewById(R.id.tab);
        ViewGroup strip = (ViewGroup) areas.getChildAt(0);
        // The third argument is the allowed delta: with n tabs, n times the first tab's width may
        // differ from the tab layout's width by up to n pixels of rounding.
        assertEquals(areas.getWidth(), strip.getChildAt(0).getWidth() * strip.getChildCount(), strip.getChildCount());
        RecyclerView rv = (RecyclerView) Screens.row(main.getWindow().getDecorView(), "嗨拼·蓝牙耳机").getParent();
        CommonAdapter<GoodsBean> a = (CommonAdapter<GoodsBean>) rv.getAdapter();
        // A Gson copy of the first item gets a far-future start_time and is put at position 0. Row
        // 0 is then not yet started, and row 1 is the original on-sale item.
        JsonObject soon = new Gson().toJsonTree(a.getDatas().get(0)).getAsJsonObject();
        soon.addProperty("start_time", "2099-01-01 00:00:00");
        a.getDatas().add(0, new Gson().fromJson(soon, GoodsBean.class));
        // One holder is bound twice, as recycling does. The second check fails if the 等待开始 state
        // from the first bind is left behind.
        ViewHolder row = a.createViewHolder(rv, 0);
        a.bindViewHolder(row, 0);
        assertTrue(Screens.shows(row.itemView, "等待开始"));
        a.bindViewHolder(row, 1);
        // On failure the message lists the row's texts.
        assertTrue(Screens.texts(row.itemView).toString(), Screens.shows(row.itemView, "去嗨拼"));
    }

    /** 立即参团 → the SKU dialog's confirm → checkout paid with 嗨拼券 → the group success screen. */
    private static GroupSucActivity join(GoodsDetailActivity goods) {
        // The group button opens the SKU dialog, and its confirm leads to checkout.
        Screens.click(goods, R.id.tv_group_btn);
        Campaign.tap(R.id.tv_sure);
        ConfirmOrderActivity order = Screens.next(goods);
        // Checkout must offer payment with 嗨拼券 before the order is committed.
        assertTrue(Screens.appears(order, "嗨拼券支付"));
        Screens.click(order, R.id.tv_commit);
        Campaign.payPassword();
        // The screen the checkout starts once the pay password is typed is the success screen.
        return Screens.next(order);
    }
}
