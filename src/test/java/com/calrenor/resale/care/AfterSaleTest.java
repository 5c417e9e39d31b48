/*
 * Tests after-sale flows on the app's screens, with orders that Care makes through the shop API.
 * The long test returns one item of a received order with a reason, pictures and a description,
 * posts the parcel once the server approves, then withdraws a second item's request made through
 * the API. Other tests cover a request with no detail, refund-only before shipping, and the remark
 * limit. Helpers chain in order: item reads an order line, apply opens the form, reason, picture
 * and submit fill and send it, started waits for the next screen, and open reaches a request from
 * the mine tab.
 */
package com.calrenor.resale.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.Users;
import com.calrenor.resale.base.GoldCallManage;
import com.calrenor.resale.goods.bean.GoodSkuBean;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.order.activity.AfterSaleActivity;
import com.calrenor.resale.order.activity.AfterSaleApplyFirstActivity;
import com.calrenor.resale.order.activity.AfterSaleDetailActivity;
import com.calrenor.resale.order.activity.AfterSaleGoodsCancelActivity;
import com.calrenor.resale.order.activity.AfterSaleGoodsExpressActivity;
import com.calrenor.resale.order.bean.OrderBean;
import com.calrenor.resale.order.fragment.AfterSaleListFragment;
import com.calrenor.shop.ShopServer;
import com.obridor.baselib.common.view.CommonEditTextItem;
import com.obridor.baselib.net.bean.BaseResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /** J21: apply with reason, picture and description; 售后中 and detail; return parcel after approval; withdraw; history. */
    @Test
    public void applyReturnWithdrawAndHistory() throws Exception {
        // Two SKUs, one of each, shipped and received, so the return way is offered (orderState 4
        // below).
        String orderId = Care.receivedOrder(Care.user(), "[[901,1],[501,1]]");
        MainActivity main = Screens.startMain();
        // Item 0 with orderState 4, so apply expects the return way to be visible.
        Activity apply = apply(orderId, 0, 4, R.id.item_sale_return);
        Screens.click(apply, R.id.tv_sure);
        // Submitting before a reason is chosen only toasts.
        assertEquals("请选择原因", Screens.lastToast());
        reason(apply, "质量问题");
        // Two photos are picked, so the history grid below must hold 2.
        picture(apply, 2);
        ((CommonEditTextItem) apply.findViewById(R.id.item_des)).editText.setText("领口开线");
        Activity detail = submit(apply);
        assertTrue(Screens.appears(detail, "退款退货中") && Screens.appears(detail, "退款原因：质量问题"));
        Screens.click(detail, R.id.item_history);
        Activity history = Screens.next(detail);
        assertTrue(Screens.appears(history, "问题描述：领口开线"));
        assertEquals(2, ((GridView) history.findViewById(R.id.gv_pic)).getAdapter().getCount());

        // open clicks fl_after, so the mine tab is opened first.
        Screens.click(main, R.id.tv_mine);
        assertTrue(Screens.appears(open(main, "收纳盒三件套"), "退款退货中"));
        // Once the server approves, the request shows the return address and the fill-in button.
        ShopServer.approveRefund(orderId, 9);
        Activity pass = open(main, "收纳盒三件套");
        assertTrue(Screens.appears(pass, "退货地址：上海市浦东新区示例路100号"));
        Screens.click(pass, R.id.tv_fill_in);
        Activity express = Screens.next(pass);
        Screens.click(express, R.id.tv_commit);
        // Committing with empty parcel fields only toasts.
        assertEquals("请填写快递信息", Screens.lastToast());
        Screens.type(express, R.id.ed_compony, "中通快递");
        Screens.type(express, R.id.ed_num, "ZT123456");
        Screens.click(express, R.id.tv_commit);
        // After the parcel is posted, the screen that opens shows the seller's remaining time to
        // refund.
        assertTrue(Screens.appears(started(express), "卖家还有6天23小时59分处理退款，逾期将自动退款"));

        // The second item's refund request is made through the shop API. Its item id comes from
        // index 1 of the order detail.
        Users.post("shop/MembersOrders/applyForRefund", "orderId", orderId, "itemsId", "" + item(orderId, 1).getId(), "reason", "拍错了", "refundway", "1");
        ShopServer.approveRefund(orderId, 5);
        pass = open(main, "高山乌龙茶");
        Screens.click(pass, R.id.tv_return);
        // The withdraw button asks for confirmation, and 确定 in that dialog carries it out.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity cancel = started(pass);
        assertTrue(Screens.appears(cancel, "售后类型：申请已撤销"));
        Screens.click(cancel, R.id.item_history);
        history = Screens.next(cancel);
        // The history must hold the withdrawal, the approval and the first request.
        assertTrue(Screens.appears(history, "买家撤销了售后申请") && Screens.appears(history, "商家同意了退货申请")
                && Screens.appears(history, "买家发起了退货退款申请"));
    }

    /** Until the detail has come (here: the request is unknown) the history row of 售后详情 and 撤销申请 does nothing. */
    @Test
    public void historyWaitsForTheDetail() {
        // The order id 999999 is unknown, so the detail never arrives.
        Care.user();
        Screens.startShop();
        // Both screens must keep this rule, so the loop builds each one with the unknown id.
        for (Class<? extends Activity> screen : List.of(AfterSaleDetailActivity.class, AfterSaleGoodsCancelActivity.class)) {
            Activity detail = Robolectric.buildActivity(screen, new Intent().putExtra("orderId", "999999")).setup().get();
            Screens.settle(500);
            Screens.click(detail, R.id.item_history);
            // No started activity shows the history row did nothing.
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
    }

    /** An order not yet shipped offers refund only; once the seller agrees it is paid back and listed under 售后完成. */
    @Test
    public void refundOnlyBeforeShippingEndsUnderDone() throws Exception {
        // A paid order not yet shipped, two of SKU 401. orderState 2 hides the return way, as
        // apply checks.
        String orderId = Care.paidOrder(Care.user(), "[[401,2]]");
        Activity apply = apply(orderId, 0, 2, R.id.item_refund);
        assertTrue(Screens.appears(apply, "申请退款"));
        reason(apply, "未发货");
        assertTrue(Screens.appears(submit(apply), "退款中"));
        ShopServer.approveRefund(orderId, 4);
        // The list is built directly. Its fragment with type 7 is taken as the done tab and any
        // other as the in-progress one.
        AfterSaleActivity list = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        Screens.settle(500);
        View done = null, doing = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f instanceof AfterSaleListFragment) {
                if (f.getArguments().getInt("type") == 7) done = f.getView();
                else doing = f.getView();
            }
        // The in-progress tab is empty, and the done tab shows the refund-only request for ¥98.00.
        assertTrue(Screens.shows(doing, "当前状态没有订单~"));
        assertTrue(Screens.shows(done, "仅退款") && Screens.shows(done, "¥98.00"));
        Screens.tap(list, "坚果混合装 500g");
        assertTrue(Screens.appears(Screens.next(list), "退款成功"));
    }

    @Test
    public void returnRemarkStopsAt170Characters() {
        Activity express = Robolectric.buildActivity(AfterSaleGoodsExpressActivity.class).setup().get();
        EditText remark = express.findViewById(R.id.ed_remark);
        // 171 characters typed: the field keeps 170, toasts the limit and shows 0 left.
        remark.setText("好".repeat(171));
        assertEquals(170, remark.length());
        assertEquals("您最多能输入170个字", Screens.lastToast());
        assertTrue(Screens.shows(express.getWindow().getDecorView(), "您还可以输入0字"));
    }

    @SuppressWarnings("unchecked")
    static GoodSkuBean item(String orderId, int index) throws Exception {
        // Runs the order-detail call synchronously and takes the item at index. The unchecked cast
        // expects a BaseResponseModel<OrderBean> body.
        return ((BaseResponseModel<OrderBean>) GoldCallManage.getOrderDetail(orderId, false, 0).execute().body()).data.getOrdersItem().get(index);
    }

    /** Opens 申请售后 for this order item with the extras the order's after-sale action gives, and picks a way. */
    static Activity apply(String orderId, int index, int orderState, int way) throws Exception {
        GoodSkuBean sku = item(orderId, index);
        // The extras are the order id, the item's sale price as money, the item itself and the
        // order state.
        Activity first = Robolectric.buildActivity(AfterSaleApplyFirstActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSaleApplyFirstActivity.class).putExtra("orderId", orderId)
                        .putExtra("money", sku.getSalePrice()).putExtra("skuBean", sku).putExtra("orderState", orderState)).setup().get();
        // The return way is hidden for orderState 2 and visible for any other state, such as 4.
        assertEquals(orderState == 2 ? View.GONE : View.VISIBLE, first.findViewById(R.id.item_sale_return).getVisibility());
        Screens.click(first, way);
        return Screens.next(first);
    }

    static void reason(Activity apply, String reason) {
        Screens.click(apply, R.id.item_reason);
        // The reason is tapped in the dialog the row opens, and the row must then show it.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reason);
        assertTrue(Screens.shows(apply.findViewById(R.id.item_reason), reason));
    }

    /** Puts this many photos in the pictures folder and picks them through the gallery the add cell opens. */
    static void picture(Activity apply, int count) throws Exception {
        // Writes count 8x8 PNGs named seam0.png, seam1.png and so on, so the gallery has pictures
        // to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++)
            try (FileOutputStream out = new FileOutputStream(new File(dir, "seam" + i + ".png"))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        GridView grid = apply.findViewById(R.id.gv_pic);
        // The grid's cell at position 0 is the add cell, and clicking its image starts the
        // gallery.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_pic).performClick();
        Intent pick = shadowOf(apply).getNextStartedActivity();
        // The gallery is built from the class that the started intent names, with that same
        // intent.
        Activity gallery = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
        GridView g = (GridView) Screens.find(gallery.getWindow().getDecorView(), GridView.class);
        // Clicks the first count items, confirms with 完成, and passes the gallery's result back to
        // apply as if returning from it.
        for (int i = 0; i < count; i++) g.performItemClick(null, i, i);
        Screens.tap(gallery, "完成");
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
    }

    static Activity submit(Activity apply) {
        Screens.click(apply, R.id.tv_sure);
        // Waits for the detail screen the submit opens, then checks the success toast.
        Activity detail = started(apply);
        assertEquals("提交成功", Screens.lastToast());
        return detail;
    }

    /** The screen this one starts once its request is answered. */
    static Activity started(Activity a) {
        // Peeks without taking the intent, so Screens.next can still take it. The wait is up to
        // 5000 ms.
        Screens.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 5000);
        return Screens.next(a);
    }

    /** Opens 售后 from the mine tab and the request of this product in 售后中. */
    static Activity open(MainActivity main, String product) {
        // open is called several times on the same main screen. Settling first lets earlier work
        // finish before fl_after is clicked.
        Screens.settle(500);
        Screens.click(main, R.id.fl_after);
        Activity list = Screens.next(main);
        Screens.tap(list, product);
        return Screens.next(list);
    }
}
