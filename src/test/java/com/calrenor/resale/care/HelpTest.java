/*
 * Walks the help centre from the mine tab: a question's answer, the full list and one of its
 * answers, the hotline, the chat button, and the feedback board. The hotline must start a dial
 * intent, and dragging the chat button must open nothing while tapping it opens the chat. Two
 * feedbacks are posted with a server reply to the first in between. The history must then list the
 * newer waiting message before the older one with its reply.
 */
package com.calrenor.resale.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.HelpServiceActivity;
import com.calrenor.shop.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /** J32: help sections, an answer, the full list, feedback and its history, the hotline and the chat. */
    @Test
    public void helpAnswersFeedbackHotlineAndChat() {
        String phone = Care.user();
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_mine);
        Screens.click(main, R.id.tv_help);
        HelpServiceActivity help = Screens.next(main);
        Screens.tap(help, "多久发货？");
        assertTrue(Screens.appears(Screens.next(help), "付款后48小时内发货。"));
        Screens.tap(help, "更多 >");
        Activity list = Screens.next(help);
        Screens.tap(list, "如何修改收货地址？");
        assertTrue(Screens.appears(Screens.next(list), "下单前在“我的-收货地址”中编辑。"));

        Screens.click(help, R.id.rl_server);
        // The hotline row starts a dial intent with the number, not a call.
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        // After an 8-step drag no activity may start, and only the later click opens the chat.
        Screens.drag(help.findViewById(R.id.iv_online), 8); // moving the chat button opens nothing
        assertNull(shadowOf(help).getNextStartedActivity());
        Screens.click(help, R.id.iv_online);
        assertTrue(Screens.appears(Screens.next(help), "name：用户"));

        Screens.click(help, R.id.rl_liuyan);
        Activity board = Screens.next(help);
        Screens.click(board, R.id.tv_comment);
        // Submitting an empty board only toasts.
        assertEquals("请输入您的意见和建议", Screens.lastToast());
        feedback(board, "希望多上新品");
        // The reply comes before the second message, so the history holds one replied and one
        // waiting message.
        ShopServer.replyFeedback(phone, "感谢建议");
        Screens.settle(500); // a second tap on the same row within 500 ms is dropped as a double tap
        Screens.click(help, R.id.rl_liuyan);
        board = Screens.next(help);
        feedback(board, "物流能再快些吗");
        Screens.click(board, R.id.base_right_text);
        Activity history = Screens.next(board);
        assertTrue(Screens.appears(history, "留言：希望多上新品"));
        // Texts beginning with "20" are dropped, leaving messages, replies and statuses in the
        // order the list shows them.
        assertEquals("[留言：物流能再快些吗, 等待回复, 留言：希望多上新品, 回复：感谢建议, 已回复]",
                Screens.texts(history.findViewById(R.id.rv)).stream().filter(t -> !t.startsWith("20")).toList().toString());
    }

    static void feedback(Activity board, String text) {
        Screens.type(board, R.id.ed, text);
        Screens.click(board, R.id.tv_comment);
        assertEquals("提交成功", Screens.lastToast());
        // A successful submit finishes the board, so the next feedback opens a fresh one from
        // help.
        assertTrue(board.isFinishing());
    }
}
