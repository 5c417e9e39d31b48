/*
 * Drives a buyer's orders through the order list, detail, logistics, payment-result and review
 * screens under Robolectric. Each test makes a buyer with Shop.buyer, funds it with
 * ShopServer.credit and places orders with Shop.order or received. It then builds the activities
 * and reads or taps their views through Screens. Server-side steps such as ShopServer.ship or the
 * confirmReceipt post change an order behind an open screen, so that screen is paused and resumed
 * before its new state is asserted. pick drives the picture picker for reviews and uses find to
 * reach the picker's grid.
 */
package com.calrenor.resale.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.goods.activity.EvaluateActivity;
import com.calrenor.resale.order.activity.ExpressActivity;
import com.calrenor.resale.order.activity.OrderDetailActivity;
import com.calrenor.resale.order.activity.OrderListActivity;
import com.calrenor.resale.order.activity.PaySucActivity;
import com.calrenor.resale.order.activity.SendEvaluateActivity;
import com.calrenor.resale.order.fragment.OrderListFragment;
import com.calrenor.shop.ShopServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Follows two orders on two paths: the unpaid one is cancelled on the to-pay tab and then
     * deleted from the all tab; the paid one is opened, shipped, tracked, received and reviewed.
     */
    @Test
    public void listByStatusCancelDeleteThenShipSeeLogisticsAndConfirmReceipt() {
        String phone = Shop.buyer();
        ShopServer.credit(phone, 3, 200);
        String unpaid = "订单编号：" + Shop.order("[[401,1,1]]", false);
        String paidId = Shop.order("[[901,2,1]]", true), paid = "订单编号：" + paidId;

        // Tab 1 is the page whose type argument is "1"; only the unpaid order is expected there.
        OrderListActivity toPay = list(1);
        View page = Shop.page(toPay, "1");
        assertTrue(Screens.appears(page, unpaid));
        assertFalse(Screens.shows(page, paid));
        Screens.tap(Screens.row(page, unpaid), "取消订单");
        // The dialog's tv_dialog_cancel button is the one that carries out the cancel here, since
        // 操作成功 is expected right after it.
        Shop.click(Shop.dialog(), R.id.tv_dialog_cancel);
        assertEquals("操作成功", Screens.lastToast());
        assertTrue(Screens.appears(page, "当前状态没有订单~"));

        OrderListActivity all = list(0);
        View allPage = Shop.page(all, "allOrder");
        // The row is checked for null before shows is called on it, so the wait holds until the
        // reloaded list has a row showing 交易取消.
        assertTrue(Screens.waitUntil(() -> Screens.row(allPage, unpaid) != null && Screens.shows(Screens.row(allPage, unpaid), "交易取消"), 5000));
        assertTrue(Screens.shows(Screens.row(allPage, paid), "待发货"));
        Screens.tap(Screens.row(allPage, unpaid), "删除订单");
        Shop.click(Shop.dialog(), R.id.tv_dialog_cancel);
        assertTrue(Screens.waitUntil(() -> !Screens.shows(allPage, unpaid), 5000));

        Screens.clickIn(allPage, paid, 0);
        // Tapping the row starts OrderDetailActivity through an intent. Building it from that
        // intent with a controller lets the test pause and resume it later.
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(all).getNextStartedActivity()).setup();
        OrderDetailActivity detail = c.get();
        assertTrue(Screens.appears(detail, "待发货"));
        ShopServer.ship(paidId);
        // The shipment happened behind the open detail; pausing and resuming the detail is what
        // lets it show 待收货.
        c.pause().resume();
        assertTrue(Screens.appears(detail, "待收货"));
        Screens.tap(detail.getWindow().getDecorView(), "查看物流");
        ExpressActivity express = Screens.next(detail);
        assertTrue(Screens.appears(express, "顺丰速运"));
        assertTrue(Screens.appears(express, "商家已发货，快件已揽收"));
        Screens.tap(detail.getWindow().getDecorView(), "确认收货");
        PaySucActivity suc = Screens.next(detail);
        assertTrue(Screens.appears(suc, "交易成功"));
        Screens.clickAgain(suc, R.id.tv_comment);
        SendEvaluateActivity send = Screens.next(suc);
        ((EditText) send.findViewById(R.id.ed_content)).setText("收纳盒很结实");
        Screens.click(send, R.id.tv_send);
        // The wait's result is not asserted; the assertion below is what fails if the review never
        // went through.
        Screens.waitUntil(send::isFinishing, 5000);
        assertTrue(Screens.lastToast(), Screens.appears(Screens.<PaySucActivity>next(send), "评价成功"));
    }

    /** Each status offers its own actions; paying from the list with too little 奖励金 is refused. */
    @Test
    public void eachStatusOffersItsActionsAndAShortWalletIsRefused() {
        // Three orders from 150 of credit: two are paid right away, and one is left unpaid for the
        // wallet check.
        String phone = Shop.buyer();
        ShopServer.credit(phone, 3, 150);
        String sent = Shop.order("[[401,1,1]]", true), done = Shop.order("[[401,1,1]]", true), big = Shop.order("[[701,1,1]]", false);
        ShopServer.ship(sent);
        ShopServer.ship(done);
        // Confirming receipt through the API moves done one step past sent, so the two rows show
        // neighbouring states.
        Users.post("shop/OrdersStatusExpress/confirmReceipt", "orderId", done);
        View page = Shop.page(list(0), "allOrder");
        assertTrue(Screens.waitUntil(() -> Screens.row(page, "订单编号：" + big) != null, 5000));
        List<String> shipped = Screens.texts(Screens.row(page, "订单编号：" + sent)), received = Screens.texts(Screens.row(page, "订单编号：" + done));
        assertTrue(shipped.containsAll(List.of("待收货", "确认收货", "查看物流")));
        assertTrue(received.containsAll(List.of("交易完成", "去评价", "查看物流", "删除订单")));
        assertFalse(received.contains("确认收货"));

        // What is left of the 150 after the two paid orders is expected to fall short of this
        // order. Index 0 picks the first view showing 奖励金支付, and after it the latest dialog holds
        // ed_psd for the password Shop.buyer sets.
        Screens.tap(Screens.row(page, "订单编号：" + big), "确认付款");
        Screens.clickIn(Shop.view(Shop.dialog()), "奖励金支付", 0);
        ((EditText) Shop.dialog().findViewById(R.id.ed_psd)).setText("123456");
        assertTrue(Screens.toast("奖励金余额不足"));
    }

    /** Coming back to the list after loading more shows the orders from the first page, as they are now. */
    @Test
    public void comingBackAfterLoadingMoreShowsTheNewStatus() {
        ShopServer.credit(Shop.buyer(), 3, 100);
        String id = Shop.order("[[401,1,1]]", true);
        ActivityController<OrderListActivity> c = Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("index", 0)).setup();
        View page = Shop.page(c.get(), "allOrder");
        assertTrue(Screens.appears(page, "待发货"));
        // Only the fragment whose view is the all page gets onLoadMore, so the list has been
        // through a load-more before it comes back.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())
            if (f.getView() == page) ((OrderListFragment) f).onLoadMore(page.findViewById(R.id.refresh)); // what a pull-up calls
        Screens.settle(500);
        ShopServer.ship(id);
        // After shipping, a pause and resume must reload from the first page, so the same row now
        // reads 待收货.
        c.pause().resume();
        assertTrue(Screens.appears(page, "待收货"));
    }

    /** The order list as Mine's order entries open it, on this tab. */
    static OrderListActivity list(int index) {
        return Robolectric.buildActivity(OrderListActivity.class, new Intent().putExtra("index", index)).setup().get();
    }

    /** A buyer's order of these lines, paid, shipped and received, with these pictures in the gallery; its detail screen. */
    static ActivityController<OrderDetailActivity> received(String skuAndNum, String... pictures) throws Exception {
        String phone = Shop.buyer();
        ShopServer.credit(phone, 3, 1000);
        String id = Shop.order(skuAndNum, true);
        ShopServer.ship(id);
        // Receipt is confirmed through the API, so the detail opens straight on a received order.
        Users.post("shop/OrdersStatusExpress/confirmReceipt", "orderId", id);
        // The pictures are copies of the launcher icon placed in the public Pictures folder for
        // the picker to find. mkdirs creates the folder first, and REPLACE_EXISTING lets the same
        // name be copied again.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        for (String name : pictures)
            Files.copy(new File("src/main/res/mipmap/ic_launcher.png").toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The controller is returned, not the activity, so callers can pause and resume the
        // detail.
        return Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup();
    }

    @Test
    public void reviewAReceivedOrderWithStarsTextAndPictureThenAppend() throws Exception {
        ActivityController<OrderDetailActivity> c = received("[[501,1,1]]", "tea.png");
        OrderDetailActivity detail = c.get();
        Screens.tap(detail.getWindow().getDecorView(), "去评价");
        SendEvaluateActivity send = Screens.next(detail);
        ((RatingBar) send.findViewById(R.id.ratingbar_item)).setRating(4);
        ((EditText) send.findViewById(R.id.ed_content)).setText("茶香浓郁，回甘很好");
        pick(send, send.findViewById(R.id.gv_pic), 0);
        Screens.click(send, R.id.tv_send);
        Screens.waitUntil(send::isFinishing, 5000);
        assertTrue(Screens.appears(Screens.<PaySucActivity>next(send), "评价成功"));

        // Sku 501's review is read from the list for productId 5, the same product whose page is
        // checked at the end.
        EvaluateActivity reviews = Robolectric.buildActivity(EvaluateActivity.class,
                new Intent().putExtra("type", 0).putExtra("productId", 5)).setup().get();
        assertTrue(Screens.appears(reviews, "茶香浓郁，回甘很好"));

        // Pausing and resuming reloads the detail, so it offers 追加评价 in place of 去评价.
        c.pause().resume();
        Screens.tap(detail.getWindow().getDecorView(), "追加评价");
        SendEvaluateActivity append = Screens.next(detail);
        ((EditText) append.findViewById(R.id.ed_content)).setText("喝了一周，依然好喝");
        Screens.click(append, R.id.tv_send);
        Screens.waitUntil(append::isFinishing, 5000);
        assertTrue(Screens.appears(Shop.detail(5), "喝了一周，依然好喝"));
    }

    /** Four lines reviewed at once: each review keeps its own text, also after a row is reused, and only the pictures last kept go out. */
    @Test
    public void reviewFourLinesAtOnce() throws Exception {
        OrderDetailActivity detail = received("[[401,1,1],[501,1,1],[601,1,1],[901,1,1]]", "a.png", "b.png", "c.png").get();
        Screens.tap(detail.getWindow().getDecorView(), "去评价");
        SendEvaluateActivity send = Screens.next(detail);
        RecyclerView rv = send.findViewById(R.id.rv);
        List<String> texts = List.of("坚果香脆", "茶汤清亮", "锅很好用", "收纳方便");
        // getChildAt reaches each row only because the tall screen set by Shop.buyer keeps all
        // four review rows laid out.
        for (int i = 0; i < 4; i++) ((EditText) rv.getChildAt(i).findViewById(R.id.ed_content)).setText(texts.get(i));
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder spare = a.createViewHolder(rv, 0);
        a.bindViewHolder(spare, 0); // one row bound to two lines, as scrolling does
        a.bindViewHolder(spare, 1);
        a.notifyDataSetChanged();
        Screens.settle(300);
        assertEquals(texts.get(0), ((EditText) rv.getChildAt(0).findViewById(R.id.ed_content)).getText().toString());
        GridView grid = rv.getChildAt(0).findViewById(R.id.gv_pic);
        // The first pick takes all three pictures. The second reopens the picker on them and taps
        // 1 and 2, leaving one, which the server check below expects.
        pick(send, grid, 0, 1, 2);
        pick(send, grid, 1, 2); // the picker opens on the three; two are let go
        Screens.click(send, R.id.tv_send);
        assertTrue(Screens.appears(Screens.<PaySucActivity>next(send), "评价成功"));

        List<String> sent = new ArrayList<>();
        for (String product : new String[]{"4", "5", "6", "9"})
            for (JsonElement c : Users.post("shop/GoodsProducts/getGoodsComment", "productId", product, "comment_type", "2", "page", "1", "limit", "20")
                    .getAsJsonObject().getAsJsonArray("list")) {
                JsonObject review = c.getAsJsonObject();
                sent.add(review.getAsJsonObject("reviewContent").get("appraise").getAsString());
                if (sent.get(sent.size() - 1).equals(texts.get(0)))
                    assertEquals(1, review.getAsJsonObject("imgs").getAsJsonArray("appraise").size());
            }
        assertTrue(sent.toString(), sent.containsAll(texts));
    }

    /** Opens the picker from the grid's add cell, taps these pictures and comes back with them. */
    private static void pick(SendEvaluateActivity send, GridView grid, int... taps) {
        // The add cell is the grid's last item. getView builds it afresh with no view to reuse,
        // and clicking its picture is what starts the picker.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.img_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // The pictures sit in the first GridView found depth-first in the picker window.
        GridView g = find(gallery.getWindow().getDecorView(), GridView.class);
        // Each tap passes the same number as position and id, with no view.
        for (int i : taps) g.performItemClick(null, i, i);
        Screens.tap(gallery.getWindow().getDecorView(), "完成");
        // The picker's result intent goes back to the review screen as RESULT_OK, paired with the
        // request intent that opened it.
        shadowOf(send).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        Screens.settle(800);
    }

    /**
     * Depth-first, pre-order search that returns the first view of this type, the root included,
     * or null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T r = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        return null;
    }
}
