/*
 * Exercises three app screens under Robolectric to check list and item-row rendering. These are
 * the tracking list under a header on the express screen, the classify grid whose header spans a
 * row, and CommonEditTextItem and CommonItem rows set up from layout attributes. The express case
 * is answered from a LocalShop route, so its content is fixed by EXPRESS; the others use what the
 * shop server returns or what the layout declares. tap sends real touch events through the root
 * view, which is how the disabled area field is shown to still open its picker.
 */
package com.calrenor.resale.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.AddAddressActivity;
import com.calrenor.resale.order.activity.ExpressActivity;
import com.obridor.baselib.common.view.CommonEditTextItem;
import com.obridor.baselib.common.view.CommonItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The header wrapper's positions as the app's lists use it, and the item rows reading the app's layouts. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {
    /**
     * One shipment with three tracking events listed out of time order, one of them with an empty
     * zone; the test expects all three, newest first.
     */
    static final String EXPRESS = "{\"code\":\"200\",\"msg\":\"\",\"data\":[{\"company\":\"顺丰速运\",\"no\":\"SF100\","
            + "\"order\":{\"id\":\"A1\",\"addrProvince\":\"浙江省\",\"addrCity\":\"杭州市\",\"addrArea\":\"西湖区\",\"addrDetail\":\"1号\"},\"list\":["
            + "{\"datetime\":\"2024-01-02 09:00\",\"zone\":\"杭州\",\"remark\":\"已揽收\"},"
            + "{\"datetime\":\"2024-01-02 18:00\",\"zone\":\"\",\"remark\":\"已签收\"},"
            + "{\"datetime\":\"2024-01-02 12:00\",\"zone\":\"上海\",\"remark\":\"运输中\"}]}]}";

    @Test
    public void expressRowsFollowTheHeaderNewestFirst() throws Exception {
        try (LocalShop shop = new LocalShop()) {
            // Only this path is routed; any other request the screen makes gets LocalShop's 404.
            shop.on("/shop/MembersOrders/orderExpress", ex -> LocalShop.reply(ex, 200, EXPRESS));
            Intent i = new Intent(RuntimeEnvironment.getApplication(), ExpressActivity.class).putExtra("orderId", "A1");
            ExpressActivity a = Robolectric.buildActivity(ExpressActivity.class, i).setup().get();
            // Waits up to 5000 ms for more than one child, that is, the header plus at least one
            // event row.
            assertTrue(Screens.waitUntil(() -> a.findViewById(R.id.rv) != null && ((RecyclerView) a.findViewById(R.id.rv)).getChildCount() > 1, 5000));
            RecyclerView rv = a.findViewById(R.id.rv);
            // Four items: the header at position 0 and three events at positions 1 to 3.
            assertEquals(4, rv.getAdapter().getItemCount());
            // The header row shows the company and the tracking number taken from the body.
            assertEquals("[顺丰速运, 物流单号：SF100]", Screens.texts(rv.getChildAt(0)).toString());
            String[] remarks = {"已签收", "运输中", "已揽收"};
            // Each row is scrolled into view first, because findViewHolderForAdapterPosition gives
            // null for a position that isn't laid out.
            for (int row = 1; row <= 3; row++) {
                rv.scrollToPosition(row);
                Screens.settle(100);
                View v = rv.findViewHolderForAdapterPosition(row).itemView;
                assertEquals(remarks[row - 1], ((TextView) v.findViewById(R.id.tv_content)).getText().toString());
                // Only row 1, the newest, has its dot selected, and only row 3, the oldest, hides
                // the line below; for example, row 2 expects unselected and VISIBLE.
                assertEquals("first row highlighted", row == 1, v.findViewById(R.id.img).isSelected());
                assertEquals("no line below the last", row == 3 ? View.GONE : View.VISIBLE, v.findViewById(R.id.v).getVisibility());
            }
        }
    }

    @Test
    public void classifyHeaderSpansTheGridRow() {
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_classify);
        assertTrue(Screens.waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rv_right)).getChildCount() > 3, 5000));
        RecyclerView rv = main.findViewById(R.id.rv_right);
        GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
        // The header takes 3 spans and a product takes 1.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertNotNull(rv.getChildAt(0).findViewById(R.id.img));
        // Child 1 starts below the header, and children 1 and 3 share a top, so at least three
        // products sit side by side in the row after the header.
        assertTrue(rv.getChildAt(1).getTop() >= rv.getChildAt(0).getBottom());
        assertEquals(rv.getChildAt(1).getTop(), rv.getChildAt(3).getTop());
    }

    @Test
    public void itemRowsReadTheirAttributesAndAReadOnlyFieldPassesTapsOn() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("type", 1);
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class, i).setup().get();
        CommonEditTextItem phone = a.findViewById(R.id.item_phone), area = a.findViewById(R.id.item_area);
        assertTrue(Screens.shows(phone, "手机号"));
        assertEquals("请输入手机号", phone.editText.getHint().toString());
        // The phone row reads phone input from its attribute, while the name row reads as plain
        // text.
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.editText.getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT, ((CommonEditTextItem) a.findViewById(R.id.item_name)).editText.getInputType());
        // The area field is disabled, yet a tap sent through the window must still open the area
        // picker, whose first entry is 北京市.
        assertFalse(area.editText.isEnabled());
        tap(area.editText);
        assertNotNull("a tap on the field opens the area picker", ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("北京市", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());

        // act_confirm_order is inflated without a parent, only to read how its CommonItem rows are
        // set up from the layout.
        View order = LayoutInflater.from(a).inflate(R.layout.act_confirm_order, null);
        CommonItem address = order.findViewById(R.id.item_address), freight = order.findViewById(R.id.item_freight);
        // The address row has no title; it shows its hint with leftImg1 rather than leftImg, and
        // no right image.
        assertEquals(View.GONE, address.titleTv.getVisibility());
        assertEquals("请选择收货地址", address.hint.getText().toString());
        assertEquals(View.VISIBLE, address.leftImg1.getVisibility());
        assertEquals(View.GONE, address.leftImg.getVisibility());
        assertEquals(View.GONE, address.rightImgView.getVisibility());
        assertEquals("运费", freight.titleTv.getText().toString());
        assertEquals(View.VISIBLE, freight.titleTv.getVisibility());
        assertEquals("¥0.00", freight.rightText.getText().toString());
        assertEquals("an empty hint takes no room", View.GONE, freight.hint.getVisibility());
        // Measured at an exact 720 px width with unbounded height, then laid out, so there are
        // real widths and positions to compare.
        freight.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        freight.layout(0, 0, 720, freight.getMeasuredHeight());
        // With a width of 720, a right text that starts past 360 lies in the right half.
        assertTrue("title on the left, value on the right", freight.titleTv.getWidth() > 0 && freight.rightText.getLeft() > 360);
    }

    /** A finger down and up on the middle of the view, dispatched from the window as a real tap is. */
    static void tap(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // The tap point is the view's centre in window coordinates; for example, a view at (40,
        // 100) sized 200×60 is tapped at (140, 130).
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share downTime t; the up event comes 50 ms later, and the last argument is a
        // meta state of 0.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 200 ms of settling lets a click posted from the touch handling run.
        Screens.settle(200);
    }
}
