/*
 * Drives one logged-in account through the personal info screen from start to finish: the nickname
 * dialog, an avatar picked from the gallery, a phone change confirmed by SMS code, then log out.
 * An image is first placed in the pictures folder so the gallery has something to pick, and at the
 * end the uploaded avatar's bytes are compared with it. Each child screen started for a result is
 * built by hand, and its result is fed back to the info screen, so the asserts on the info
 * screen's rows see the change.
 */
package com.calrenor.resale.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.login.LoginActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.ChangePhoneActivity;
import com.calrenor.resale.mine.activity.UserInfoActivity;
import com.calrenor.shop.ShopServer;
import com.luck.picture.lib.PictureSelectorActivity;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.common.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** J29 personal info: nickname, avatar, phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void changeNicknameAvatarAndPhoneThenLogOut() throws Exception {
        // phone is the number logged in below; newPhone is the number the account is moved to, and
        // it is the one used to log in at the very end.
        String phone = Accounts.user(), newPhone = Accounts.phone();
        File face = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "face.png");
        face.getParentFile().mkdirs();
        // Files.copy without a replace option throws if face.png already exists, so this needs
        // external storage without that file.
        Files.copy(new File("src/main/res/mipmap/ic_launcher.png").toPath(), face.toPath());
        // The grid below clicks cell 0, and the avatar bytes are later compared with this file, so
        // the copy must be what the gallery shows first; its modification time is set one hour (3
        // 600 000 ms) after now.
        face.setLastModified(System.currentTimeMillis() + 3600000);
        ActivityController<MainActivity> mc = Accounts.mine(phone);
        Screens.tapMine(mc.get(), R.id.rl_info);
        UserInfoActivity info = Screens.next(mc.get());
        CommonItem name = info.findViewById(R.id.item_nickname), phoneItem = info.findViewById(R.id.item_phone);
        // Before any change, the phone row shows the number that logged in.
        assertEquals(phone, phoneItem.rightText.getText().toString());

        Screens.click(info, R.id.item_nickname);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.ed)).setText("");
        edit.findViewById(R.id.tv_sure).performClick();
        // An empty nickname is refused with a toast and the dialog stays open, so the same
        // EditText is filled again with a valid name.
        assertEquals("请输入昵称", Screens.lastToast());
        ((EditText) edit.findViewById(R.id.ed)).setText("小橘子");
        edit.findViewById(R.id.tv_sure).performClick();
        assertTrue(Screens.toast("修改成功"));
        assertEquals("小橘子", name.rightText.getText().toString());

        Screens.click(info, R.id.img_avatar);
        // The avatar click starts the picture selector for a result, and Robolectric only records
        // it, so the selector is built from the recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        GridView grid = Screens.find(gallery.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Screens.find(gallery.getWindow().getDecorView(), Button.class).performClick();
        // Toasts are cleared so the check below sees the avatar's success toast and not the one
        // left from the nickname.
        ShadowToast.reset();
        // Hands the selector's result back to the info screen as if the selector had finished;
        // that is what leads to the 修改成功 toast checked next.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertTrue(Screens.toast("修改成功"));

        Screens.clickAgain(info, R.id.item_phone);
        ShadowActivity.IntentForResult change = shadowOf(info).getNextStartedActivityForResult();
        ChangePhoneActivity cp = Robolectric.buildActivity(ChangePhoneActivity.class, change.intent).setup().get();
        Screens.type(cp, R.id.ed_phone, newPhone);
        Screens.click(cp, R.id.tv_get_code);
        // Polls for up to 5000 ms until ShopServer holds a code for newPhone, then types that
        // code.
        assertTrue(Screens.waitUntil(() -> ShopServer.smsCode(newPhone) != null, 5000));
        Screens.type(cp, R.id.ed_code, ShopServer.smsCode(newPhone));
        Screens.clickAgain(cp, R.id.tv_sure);
        assertTrue(Screens.toast("修改成功"));
        // The change screen's own result code and intent are forwarded, so the phone row updates
        // from what that screen returned.
        shadowOf(info).receiveResult(change.intent, shadowOf(cp).getResultCode(), shadowOf(cp).getResultIntent());
        assertEquals(newPhone, phoneItem.rightText.getText().toString());

        // After a pause and resume, the main screen must show the new nickname.
        mc.pause().resume();
        Screens.settle(500);
        assertTrue(Screens.shows(mc.get().getWindow().getDecorView(), "小橘子"));
        // The stored head image is a URL, and its bytes must equal face.png, which shows that the
        // picked file is the one uploaded.
        String avatar = UserManager.sharedInstance(info).getCurrentLoginUser().getHeadImg();
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(face.toPath()), in.readAllBytes());
        }

        Screens.clickAgain(info, R.id.tv_logout);
        assertEquals("退出登录成功", Screens.lastToast());
        assertFalse(UserManager.sharedInstance(info).isUserLogin());
        // After log out the next screen is the login screen; logging in with newPhone confirms
        // that the account now uses the changed number.
        assertTrue(Screens.next(info) instanceof LoginActivity);
        Screens.login(newPhone, "123456");
    }
}
