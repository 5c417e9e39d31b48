/*
 * Buys a seckill product through the screens and checks that its list then shows one fewer left.
 * The stock text is read before buying. The purchase goes from the list to the goods page, the SKU
 * dialog, checkout and the pay password, ending on the payment screen. The list is then reopened
 * from the main screen.
 */
package com.calrenor.resale.campaign;

import static org.junit.Assert.assertTrue;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.home.activity.SeckillListActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.order.activity.ConfirmOrderActivity;
import com.calrenor.shop.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeckillTest {

    @Test
    public void buyingASeckillProductLowersItsStockInTheList() {
        String buyer = Campaign.buyer();
        ShopServer.credit(buyer, 3, 100);
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.img_seckill);
        SeckillListActivity list = Screens.next(main);
        assertTrue(Screens.appears(list, "限时秒杀·保温杯"));
        // stock returns the first "仅剩" text found, so this relies on the cup's row coming first.
        String before = stock(list);
        Screens.clickIn(list, "限时秒杀·保温杯", 0);
        GoodsDetailActivity goods = Screens.next(list);
        assertTrue(Screens.appears(goods, "¥29.90"));
        Screens.click(goods, R.id.to_buy);
        Campaign.tap(R.id.tv_sure);
        ConfirmOrderActivity order = Screens.next(goods);
        Screens.click(order, R.id.tv_commit);
        Campaign.payPassword();
        assertTrue(Screens.appears(Screens.next(order), "付款成功"));

        Screens.click(main, R.id.img_seckill);
        SeckillListActivity again = Screens.next(main);
        // A before of "10" expects "仅剩9件".
        assertTrue(Screens.appears(again, "仅剩" + (Integer.parseInt(before) - 1) + "件"));
    }

    /** The stock the first row (the cup) shows. */
    private static String stock(SeckillListActivity list) {
        // Keeps only the digits: "仅剩10件" gives "10".
        for (String t : Screens.texts(list.getWindow().getDecorView()))
            if (t.startsWith("仅剩")) return t.replaceAll("\\D", "");
        // Reaching here means no row showed a stock text.
        throw new AssertionError("no stock shown");
    }
}
