package com.calrenor.resale.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.goods.bean.GoodsBean;
import com.calrenor.resale.goods.dialog.NormalGoodsDialog;
import com.calrenor.resale.goods.activity.EvaluateActivity;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /** Opens this product from the home feed, as a user does. */
    static GoodsDetailActivity open(String name) {
        MainActivity main = Screens.startMain();
        Screens.tap(main.findViewById(R.id.rv_goods), name);
        Screens.later(600);
        GoodsDetailActivity d = Screens.next(main);
        Screens.waitUntil(() -> Screens.shows(d.findViewById(R.id.tv_goods_name), name), 3000);
        return d;
    }

    static View sheet(GoodsDetailActivity d, int button) {
        Screens.click(d, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.later(100);
        return dialog.getWindow().getDecorView();
    }

    static String top(View sheet) {
        return ((TextView) sheet.findViewById(R.id.tv_price)).getText() + " " + ((TextView) sheet.findViewById(R.id.tv_stock)).getText();
    }

    /** J8: choosing SKU values in the sheet changes the price and stock shown. */
    @Test
    public void chooseSku() {
        GoodsDetailActivity d = open("纯棉印花连衣裙");
        View sheet = sheet(d, R.id.to_buy);
        assertTrue(top(sheet), top(sheet).matches("¥129.00 库存：[1-9]\\d*"));
        Screens.tap(sheet, "藏青");
        Screens.later(600);
        assertTrue(top(sheet), top(sheet).startsWith("¥139.00 库存："));
        Screens.tap(sheet, "L");
        Screens.later(600);
        assertEquals("¥145.00 库存：0", top(sheet));
    }

    /** The quantity stops at the SKU's stock, starts again at 1 for another SKU, and a closed sheet reopens on the default SKU. */
    @Test
    public void quantityFollowsSku() {
        GoodsDetailActivity d = open("纯棉印花连衣裙");
        View sheet = sheet(d, R.id.tv_add_cart);
        Screens.tap(sheet, "藏青");
        Screens.later(600);
        String stock = top(sheet).replaceAll(".*：", "");
        for (int i = 0; i < 6; i++) {
            Screens.tap(sheet.findViewById(R.id.tv_add), "+");
            Screens.later(600);
        }
        TextView num = sheet.findViewById(R.id.tv_num);
        assertEquals(stock, num.getText().toString());
        Screens.tap(sheet, "米白");
        Screens.later(600);
        assertEquals("1", num.getText().toString());
        assertTrue(top(sheet).startsWith("¥129.00"));
        Screens.tap(sheet, "L");
        Screens.later(600);
        sheet.findViewById(R.id.img_close).performClick();
        View again = sheet(d, R.id.to_buy);
        assertTrue(top(again).startsWith("¥129.00"));
        Screens.tap(again, "藏青");
        Screens.later(600);
        assertTrue(top(again).startsWith("¥139.00"));
    }

    /** A product whose SKUs name no default opens the sheet on its first SKU. */
    @Test
    public void aSheetWithoutADefaultSkuOpensOnTheFirst() {
        GoodsDetailActivity d = open("纯棉印花连衣裙");
        GoodsBean goods = new Gson().fromJson(Users.post("shop/GoodsProducts/goodsSpu", "productId", "1"), GoodsBean.class);
        for (GoodSkuBean sku : goods.getSku()) sku.setIsDefault(false);
        NormalGoodsDialog sheet = new NormalGoodsDialog(d, goods, 0);
        sheet.show();
        Screens.later(100);
        assertTrue(top(sheet.getWindow().getDecorView()).startsWith("¥129.00"));
    }

    /** J8: a guest who asks to buy imported goods (which need an ID check) is asked to log in. */
    @Test
    public void aGuestIsAskedToLogInForImportedGoods() {
        GoodsDetailActivity d = open("进口燕麦片 1kg");
        Screens.click(d, R.id.to_buy);
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未登录，请先登录"));
    }

    /** J9: the detail's rows show a follow-up only under its own review; the reviews open from the detail on the newest; the pictures tab shows only reviews with pictures. */
    @Test
    public void readReviews() {
        GoodsDetailActivity d = open("全棉四件套");
        RecyclerView comments = d.findViewById(R.id.rv_comments);
        RecyclerView.Adapter a = comments.getAdapter();
        assertTrue(Screens.waitUntil(() -> a.getItemCount() > 1, 5000));
        RecyclerView.ViewHolder row = a.createViewHolder(comments, 0);
        int followUps = 0;
        for (int i = 0; i < a.getItemCount(); i++) { // one row reused for every review, as scrolling does
            a.bindViewHolder(row, i);
            if (Screens.shows(row.itemView, "用了一个月")) followUps++;
        }
        assertEquals(1, followUps);
        Screens.click(d, R.id.tv_more_comments);
        EvaluateActivity e = Screens.next(d);
        View rv = e.findViewById(R.id.rv);
        assertTrue(Screens.texts(rv).toString(), Screens.shows(rv, "发货有点慢") && Screens.shows(rv, "面料柔软"));
        Screens.click(e, R.id.tv_comments_pic);
        assertTrue(Screens.texts(rv).toString(), Screens.shows(rv, "面料柔软") && !Screens.shows(rv, "发货有点慢"));
        String count = ((TextView) e.findViewById(R.id.tv_comments_pic)).getText().toString().replaceAll("\\D", "");
        assertEquals(count, "" + ((RecyclerView) rv).getAdapter().getItemCount());
    }
}
