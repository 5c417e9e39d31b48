/*
 * Robolectric tests that drive the home screen of MainActivity through two user journeys: paging,
 * refreshing and tapping into goods, and the seckill list opened from home. They assert on adapter
 * item counts and on the texts the screens show. Each later screen is the activity returned by
 * Screens.next for the one it was opened from, so the steps must run in the order written.
 */
package com.calrenor.resale.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.classify.activity.SearchActivity;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.home.activity.SeckillListActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** J5 on a phone-sized screen: the next page of recommended goods, pull to refresh, a category, a goods card. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void browseHome() {
        ActivityController<MainActivity> c = Screens.launch();
        MainActivity main = c.get();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        ScrollView sv = main.findViewById(R.id.sv);
        // The first page is expected to hold 10 goods before any paging.
        assertEquals(10, goods.getAdapter().getItemCount());
        // getChildCount counts only views the RecyclerView has actually laid out, so this checks
        // that all 10 cards exist at the phone-sized qualifier set above, not just the visible
        // ones.
        assertEquals("every card is laid out", 10, goods.getChildCount());
        // The outer ScrollView goes to its bottom first, so the upward drag that follows lands at
        // the end of the list and pages rather than scrolls.
        sv.scrollTo(0, 100000);
        // A negative drag pulls up for the next page; the positive drag further down pulls down to
        // refresh.
        Screens.drag(refresh, -600);
        int loaded = goods.getAdapter().getItemCount();
        assertTrue(loaded > 10);
        // A pause and resume stands in for leaving and coming back; the count must stay at
        // `loaded`, so resuming must not append the current page again.
        c.pause().resume();
        Screens.settle(500);
        assertEquals("coming back repeats no goods", loaded, goods.getAdapter().getItemCount());
        sv.scrollTo(0, 0);
        Screens.drag(refresh, 600);
        // Refreshing at the top is expected to drop the extra pages and return to the first 10.
        assertEquals(10, goods.getAdapter().getItemCount());

        Screens.tap(main.findViewById(R.id.rv_classify), "茶饮");
        Screens.later(600);
        SearchActivity cate = Screens.next(main);
        View list = cate.findViewById(R.id.rv_goods);
        assertTrue(Screens.shows(list, "高山乌龙茶"));
        // The category "茶饮" is expected to list exactly one product.
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());

        // `goods` still belongs to `main`, so this tap starts from home again, and
        // Screens.next(main) picks up the detail it opened.
        Screens.tap(goods, "纯棉印花连衣裙");
        Screens.later(600);
        GoodsDetailActivity detail = Screens.next(main);
        assertTrue(Screens.waitUntil(() -> Screens.shows(detail.findViewById(R.id.tv_sale_count), "销量：320"), 3000));
    }

    /** J14: the seckill list from home shows the campaign goods with their stock; a tap opens the product. */
    @Test
    public void seckillList() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.img_seckill);
        SeckillListActivity seckill = Screens.next(main);
        View rv = seckill.findViewById(R.id.rv);
        assertTrue(Screens.texts(rv).toString(), Screens.shows(rv, "限时秒杀·保温杯") && Screens.shows(rv, "¥29.90") && Screens.shows(rv, "¥39.90"));
        // Every "仅剩" stock label must be a positive count with no leading zero: "仅剩12件" passes,
        // while "仅剩0件" and "仅剩05件" fail.
        for (String t : Screens.texts(rv)) if (t.startsWith("仅剩")) assertTrue(t, t.matches("仅剩[1-9]\\d*件"));
        assertTrue(seckill.findViewById(R.id.tv_togo).isEnabled());
        Screens.tap(rv, "有机大米");
        Screens.later(600);
        GoodsDetailActivity detail = Screens.next(seckill);
        // The detail is expected to carry the "限时秒杀·" prefix, showing that the campaign product
        // opened rather than the plain goods.
        assertTrue(Screens.waitUntil(() -> Screens.shows(detail.findViewById(R.id.tv_goods_name), "限时秒杀·有机大米"), 3000));
    }
}
