/*
 * Checks the message centre. A received order gives the logistics category 2 unread messages, and
 * announcements also have 2. Opening logistics lists its messages, and one leads to parcel
 * tracking. Coming back clears that badge. An announcement opens a notice page whose HTML is
 * loaded into a WebView. A fresh user sees the empty text in a category. badge reads a category
 * row's unread count.
 */
package com.calrenor.resale.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.msg.activity.MsgCenterActivity;
import com.calrenor.resale.msg.activity.MsgDetailActivity;
import com.calrenor.resale.msg.activity.NoticeDetailActivity;
import com.calrenor.resale.order.activity.ExpressActivity;
import com.obridor.baselib.common.view.CommonItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {
    /** J28: categories with unread badges, a category's list, a logistics notice's parcel, an announcement. */
    @Test
    public void categoriesBadgesLogisticsAndNotices() {
        // Shipping and confirming receipt create the logistics messages counted below.
        Care.receivedOrder(Care.user(), "[[901,1]]");
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.img_msg);
        // The centre is built from the intent the main screen started, and its controller is kept
        // for the pause and resume later.
        ActivityController<MsgCenterActivity> c = Robolectric.buildActivity(MsgCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        MsgCenterActivity center = c.get();
        assertTrue(Screens.appears(center, "物流消息"));
        assertEquals("2", badge(center, "物流消息"));
        assertEquals("2", badge(center, "公告消息"));

        Screens.tap(center, "物流消息");
        MsgDetailActivity logistics = Screens.next(center);
        assertTrue(Screens.appears(logistics, "您的订单已签收"));
        Screens.tap(logistics, "您的订单已发货");
        ExpressActivity express = Screens.next(logistics);
        assertTrue(Screens.appears(express, "快件已发往杭州市，请耐心等待"));

        // Pausing and resuming the centre, as coming back to it would, then settling lets it
        // reload. The read badge is then hidden, so badge gives "".
        c.pause().resume();
        Screens.settle(500);
        assertEquals("", badge(center, "物流消息"));
        Screens.tap(center, "公告消息");
        MsgDetailActivity notices = Screens.next(center);
        Screens.tap(notices, "嗨拼活动开启");
        NoticeDetailActivity notice = Screens.next(notices);
        WebView web = notice.findViewById(R.id.web_view);
        // The page content is read from Robolectric's record of loadDataWithBaseURL, after waiting
        // up to 5000 ms for it.
        assertTrue(Screens.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("数码嗨拼、家居嗨拼火热进行中"));
    }

    @Test
    public void aCategoryWithoutMessagesSaysSo() {
        Care.user();
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        Screens.tap(center, "物流消息");
        assertTrue(Screens.appears(Screens.next(center), "暂无消息~"));
    }

    /** The unread badge shown on this category's row, "" when hidden. */
    static String badge(MsgCenterActivity center, String title) {
        RecyclerView rv = center.findViewById(R.id.rv_msg);
        // Only rows currently laid out are searched. A category off screen is not found and ends
        // in the AssertionError.
        for (int i = 0; i < rv.getChildCount(); i++) {
            CommonItem item = rv.getChildAt(i).findViewById(R.id.item);
            if (item.titleTv.getText().toString().equals(title))
                return item.unReadTv.getVisibility() == View.VISIBLE ? item.unReadTv.getText().toString() : "";
        }
        throw new AssertionError("no row " + title);
    }
}
