/*
 * Robolectric tests of the shopping cart and the favourites list. The cart is filled either
 * through GoodsDetailActivity's add-to-cart dialog or by posting addToCart requests through Users
 * before ShopCartActivity is built. The tests follow the selection through the total, the
 * settlement Intent, quantity buttons, edit-mode delete and collect, and paging. Totals are
 * matched as rendered text, so each expected figure is quantity times unit price summed over the
 * checked rows.
 */
package com.calrenor.resale.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.home.activity.ShopCartActivity;
import com.calrenor.resale.mine.activity.CollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void addFromDetailChangeQuantitySeeTotalAndDelete() {
        Shop.user();
        GoodsDetailActivity goods = Shop.detail(2);
        assertTrue(Screens.appears(goods, "男士休闲衬衫"));
        Screens.click(goods, R.id.tv_add_cart);
        // Confirms the spec dialog that add-to-cart opens, using its default choice.
        Shop.click(Shop.dialog(), R.id.tv_sure);
        assertTrue(Screens.toast("加入购物车成功"));
        Screens.click(goods, R.id.img_cart);
        ShopCartActivity cart = Screens.next(goods);
        assertTrue(Screens.appears(cart, "购物车共1件宝贝"));
        // Once goods are in the cart, its empty message must be hidden.
        assertFalse("the goods hide the empty cart", Screens.shows(cart.getWindow().getDecorView(), "购物车还是空的~"));

        Screens.click(cart, R.id.tv_settlement);
        // Settlement with nothing checked is refused with a toast.
        assertEquals("请选择要结算的商品", Screens.lastToast());
        Screens.clickIn(cart, "男士休闲衬衫", R.id.cb);
        assertTrue(Screens.appears(cart, "合计：¥99.00"));
        Screens.clickIn(cart, "男士休闲衬衫", R.id.tv_add);
        // One plus on a checked row doubles its total: 99.00 for one, then 198.00 for two.
        assertTrue(Screens.appears(cart, "合计：¥198.00"));

        // The header row is found by its count text; its tv_state switches the cart to edit mode,
        // where tv_delete acts on the checked rows.
        Screens.clickIn(cart, "购物车共1件宝贝", R.id.tv_state);
        Screens.click(cart, R.id.tv_delete);
        assertEquals("删除成功", Screens.lastToast());
        assertTrue(Screens.appears(cart, "购物车还是空的~"));
    }

    /** A fresh user's cart: 坚果混合装 500g ×2 and 收纳盒三件套 ×1. */
    private static ShopCartActivity nutsAndBoxes() {
        Shop.user();
        // Each SKU id begins with its product id: SKU 401 belongs to product 4, and SKU 901 to
        // product 9.
        Users.post("shop/MembersCart/addToCart", "productId", "4", "skuId", "401", "quantity", "2");
        Users.post("shop/MembersCart/addToCart", "productId", "9", "skuId", "901", "quantity", "1");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        assertTrue(Screens.appears(cart, "购物车共2件宝贝"));
        return cart;
    }

    /** The total counts the selected rows only, and only they go on to checkout, by SKU. */
    @Test
    public void totalAndSettlementFollowTheSelection() {
        ShopCartActivity cart = nutsAndBoxes();
        Screens.click(cart, R.id.cd_all);
        // All rows checked: 137.00 = 2 × 49.00 for the nuts + 1 × 39.00 for the boxes, unit prices
        // that the next two totals also bear out.
        assertTrue(Screens.appears(cart, "合计：¥137.00"));
        Screens.clickIn(cart, "坚果混合装 500g", R.id.cb);
        assertTrue(Screens.appears(cart, "合计：¥39.00"));

        Screens.click(cart, R.id.tv_settlement);
        // The skuBeans extra of the Intent that settlement started holds only the checked rows.
        @SuppressWarnings("unchecked")
        List<GoodSkuBean> sent = (List<GoodSkuBean>) shadowOf(cart).getNextStartedActivity().getSerializableExtra("skuBeans");
        assertEquals(1, sent.size());
        assertEquals(901, sent.get(0).getId());
        assertEquals(1, sent.get(0).getQuantity());
    }

    /** Minus works again after plus; a row reused for another item leaves the last item's check alone; a delete leaves nothing checked. */
    @Test
    public void rowsKeepTheirOwnStateAndADeleteClearsTheSelection() {
        ShopCartActivity cart = nutsAndBoxes();
        // The boxes row starts at quantity 1; after minus then plus it is expected to read 2, with
        // minus enabled again.
        Screens.clickIn(cart, "收纳盒三件套", R.id.tv_reduce);
        Screens.clickIn(cart, "收纳盒三件套", R.id.tv_add);
        View boxes = Screens.row(cart.getWindow().getDecorView(), "收纳盒三件套");
        assertTrue(Screens.waitUntil(() -> Screens.shows(boxes.findViewById(R.id.tv_num), "2"), 5000));
        assertTrue("minus works again", boxes.findViewById(R.id.tv_reduce).isEnabled());

        Screens.clickIn(cart, "坚果混合装 500g", R.id.cb);
        // Only the nuts are checked: 2 × 49.00 = 98.00.
        assertTrue(Screens.appears(cart, "合计：¥98.00"));
        RecyclerView rv = cart.findViewById(R.id.rv_effect_goods);
        RecyclerView.Adapter a = rv.getAdapter();
        // One holder is bound to position 1 and then to 2; the total must stay at 98.00, so
        // rebinding a row must not change the check of the item it showed before.
        RecyclerView.ViewHolder row = a.createViewHolder(rv, a.getItemViewType(1));
        a.bindViewHolder(row, 1); // one row bound to both items, as scrolling does
        a.bindViewHolder(row, 2);
        assertTrue(Screens.shows(cart.findViewById(R.id.tv_sum), "合计：¥98.00"));

        Screens.click(cart, R.id.cd_all);
        Screens.clickIn(cart, "坚果混合装 500g", R.id.cb);
        // Select all, then uncheck the nuts, leaves only the boxes: 2 × 39.00 = 78.00.
        assertTrue(Screens.appears(cart, "合计：¥78.00"));
        Screens.clickIn(cart, "购物车共2件宝贝", R.id.tv_state);
        Screens.click(cart, R.id.tv_delete);
        // The checked boxes row is deleted, so one item is left.
        assertTrue(Screens.appears(cart, "购物车共1件宝贝"));
        TextView sum = cart.findViewById(R.id.tv_sum); // under the edit bar now
        assertTrue(sum.getText().toString(), Screens.waitUntil(() -> sum.getText().toString().equals("合计：¥0.00"), 3000));
        // After a delete the total drops to 0.00 and select-all is cleared, even though one row
        // remains.
        assertFalse(((CompoundButton) cart.findViewById(R.id.cd_all)).isChecked());
    }

    /** Collecting while a second page is loaded reloads the cart from its first page, with no row twice. */
    @Test
    public void collectingReloadsTheCartFromItsFirstPage() {
        Shop.user();
        // productId is sku / 100 in integer division, so 101 maps to product 1 and 1301 to product
        // 13; the 21 SKUs make 21 cart lines.
        for (int sku : new int[]{101, 102, 103, 201, 202, 203, 301, 302, 303, 401, 501, 502, 601, 701, 702, 801, 901, 1001, 1101, 1201, 1301})
            Users.post("shop/MembersCart/addToCart", "productId", "" + sku / 100, "skuId", "" + sku, "quantity", "1");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.rv_effect_goods);
        assertTrue(Screens.appears(cart, "购物车共21件宝贝"));
        int firstPage = rows.getAdapter().getItemCount();
        cart.onLoadMore(cart.findViewById(R.id.refresh));
        // The second page is expected to add exactly one row to the adapter.
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == firstPage + 1, 5000));
        Screens.click(cart, R.id.cd_all);
        Screens.clickIn(cart, "购物车共21件宝贝", R.id.tv_state);
        Screens.click(cart, R.id.tv_collect);
        assertTrue(Screens.toast("收藏成功"));
        Screens.settle(800);
        // After collecting, the cart must be back to its first-page count, so it reloads from page
        // one and repeats no row.
        assertEquals(firstPage, rows.getAdapter().getItemCount());
    }

    @Test
    public void collectFromDetailSeeItInTheListAndDelete() {
        Shop.user();
        GoodsDetailActivity goods = Shop.detail(6);
        assertTrue(Screens.appears(goods, "铸铁不粘炒锅"));
        Screens.click(goods, R.id.tv_collect);
        // tv_collect shows the goods as collected once it is selected.
        assertTrue(Screens.waitUntil(() -> goods.findViewById(R.id.tv_collect).isSelected(), 5000));

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertTrue(Screens.appears(collect, "收藏宝贝1件"));
        assertFalse("the goods hide the empty list", Screens.shows(collect.getWindow().getDecorView(), "您还没有收藏任何商品~"));
        Screens.clickIn(collect, "收藏宝贝1件", R.id.tv_state);
        Screens.click(collect, R.id.tv_delete);
        // Delete with nothing checked in the favourites is refused with a toast.
        assertEquals("请选择要删除的商品", Screens.lastToast());
        Screens.clickIn(collect, "铸铁不粘炒锅", R.id.cb);
        Screens.settle(500);
        Screens.click(collect, R.id.tv_delete);
        assertTrue(Screens.toast("删除成功"));
        // With its only entry deleted, the favourites list shows its empty message again.
        assertTrue(Screens.appears(collect, "您还没有收藏任何商品~"));
    }
}
