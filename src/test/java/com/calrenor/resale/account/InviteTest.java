/*
 * Drives the invite-card, code-binding and share flows through the real screens against
 * ShopServer. The photograph and scan helpers work as a pair: the scanner reads the newest
 * picture, so each call to photograph pushes its file's modification time further ahead. The save
 * and share helpers both act on the dialog opened last, so a share or card dialog must be open
 * before either is called. Save deletes its file so that the next save again finds exactly one
 * file in DCIM.
 */
package com.calrenor.resale.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.goods.activity.GoodsDetailActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.InviteCodeActivity;
import com.calrenor.resale.mine.activity.ScanActivity;
import com.calrenor.shop.ShopServer;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** J24 invite code and J27 share. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * NATIVE graphics mode gives real bitmap pixels, which a QR code needs to be drawn, saved as
     * PNG and read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCardShowsItsQrAndTemplatesAndAFriendBindsItByScanning() throws Exception {
        // The value ShopServer.addUser returns for this phone is taken as the invite code that the
        // card must show.
        String me = Accounts.user(), code = ShopServer.addUser(me, "123456");
        MainActivity main = Accounts.mine(me).get();
        Screens.tapMine(main, R.id.tv_my_card);
        InviteCodeActivity card = Screens.next(main);
        assertTrue(Screens.shows(card.getWindow().getDecorView(), "推荐码：" + code));
        RecyclerView templates = card.findViewById(R.id.ercode_recylist);
        // The templates arrive from the shop after the screen opens, so the test waits for all
        // three instead of counting at once.
        assertTrue(Screens.waitUntil(() -> templates.getAdapter().getItemCount() == 3, 5000));
        Screens.click(card, R.id.ercode_title_tv);
        // Tapping the title opens a dialog. Its QR bitmap is kept so that it can be photographed
        // later for the second user to scan.
        Bitmap qr = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img_qr)).getDrawable()).getBitmap();

        String friend = Accounts.user();
        MainActivity scanning = Accounts.mine(friend).get();
        Screens.tapMine(scanning, R.id.img_scan);
        // Before the camera permission is granted, tapping scan only shows this prompt.
        assertEquals("请先开启相机权限", Screens.lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A product-link QR, not an invite, is written first with order 1, so the first scan reads
        // it and rejects it.
        photograph(CodeUtils.createQRCode("https://shop.example/h5/#/pages/product/index?id=5", 300, null), 1);
        assertEquals("二维码无效", scan(scanning));
        // Order 2 makes the card's QR the newest picture, so the next scan reads it and the invite
        // binds.
        photograph(qr, 2);
        assertEquals("邀请码绑定成功", scan(scanning));
    }

    /** The bind dialog of a group product asks for the agreement, then a code, and shows why the shop refuses one. */
    @Test
    public void bindingByCodeNeedsTheAgreementAndAKnownCode() {
        Screens.login(Accounts.user(), "123456");
        // Product 12 is a group product, which is what gives its detail screen the group button
        // and the bind dialog.
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", 12)).setup().get();
        assertTrue(Screens.appears(goods, "嗨拼·蓝牙耳机"));
        Screens.clickAgain(goods, R.id.tv_group_btn);
        Dialog invite = ShadowDialog.getLatestDialog();
        ((EditText) invite.findViewById(R.id.ed)).setText("HP00000");
        // The code is filled in but the agreement is unchecked, which shows that the agreement is
        // checked before the code.
        invite.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先同意用户协议", Screens.lastToast());
        ((CheckBox) invite.findViewById(R.id.rb)).setChecked(true);
        ((EditText) invite.findViewById(R.id.ed)).setText("");
        invite.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写邀请码", Screens.lastToast());
        ((EditText) invite.findViewById(R.id.ed)).setText("HP00000");
        invite.findViewById(R.id.tv_commit).performClick();
        // The refusal is the shop's answer for an unknown code. The dialog then stays open so that
        // another code can be typed.
        assertTrue(Screens.toast("邀请码不存在"));
        assertTrue(invite.isShowing());
    }

    /**
     * Shares a product and then the invite card to WeChat, checking the text sent to the share SDK
     * and that each poster is saved.
     */
    @Test
    public void goodsAndInviteCardSharesReachWeChatWithLinkTitleAndImage() {
        String me = Accounts.user(), code = ShopServer.addUser(me, "123456");
        Screens.login(me, "123456");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("productId", 5)).setup().get();
        assertTrue(Screens.appears(goods, "高山乌龙茶"));
        Screens.click(goods, R.id.tv_share);
        // The image part of each share is the launcher icon's resource id after the "image:"
        // prefix.
        String image = "image:" + R.mipmap.ic_launcher;
        assertTrue(share(goods).endsWith("高山乌龙茶 https://shop.example/h5/#/pages/product/index?id=5 ¥88.00 " + image));
        // The share dialog is opened again so that save acts on a dialog that is open.
        Screens.clickAgain(goods, R.id.tv_share);
        save();

        InviteCodeActivity card = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        Screens.click(card, R.id.ercode_title_tv);
        save();
        assertTrue(share(card).endsWith(card.getString(R.string.app_name) + " https://shop.example/h5/#/pages/login/index?inviteCode="
                + code + " 推荐码：" + code + " " + image));
    }

    /** Taps 保存图片 in the share dialog: the poster lands in DCIM as a picture file, twice the poster's size. */
    private static void save() {
        // The poster is read before saving so that its width is known for the check on the saved
        // file's width.
        View poster = ShadowDialog.getLatestDialog().findViewById(R.id.ll_poster);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("已保存到相册", Screens.lastToast());
        // Exactly one file is expected here, which is why every save deletes its file afterwards.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        assertEquals(1, saved.length);
        // Example: a poster 360 wide must give a saved picture 720 wide.
        assertEquals(poster.getWidth() * 2, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(saved[0].delete());
    }

    /** Taps 微信 in the share dialog; returns what reached the share SDK (no WeChat here, so it reports a failure). */
    private static String share(Activity from) {
        // The log is cleared first so that entry 0 of the ShareAction tag belongs to this tap.
        ShadowLog.clear();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        assertEquals("分享失败", Screens.lastToast());
        return ShadowLog.getLogsForTag("ShareAction").get(0).msg;
    }

    /** Puts a picture of this QR code in the pictures folder, newer than the ones before (the stand-in scans the newest). */
    private static void photograph(Bitmap qr, int order) throws Exception {
        // The folder is created in case it does not exist yet in a fresh test environment.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, "qr" + order + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each order adds one minute: order 1 is one minute ahead and order 2 is two minutes
        // ahead, so qr2 is the newest picture.
        f.setLastModified(System.currentTimeMillis() + order * 60000L);
    }

    /** Taps 扫一扫 on the mine tab, lets the scanner read the newest picture and hands its result back; returns the toast. */
    private static String scan(MainActivity main) {
        Screens.tapMine(main, R.id.img_scan);
        // The scan tap starts the scanner for a result. Its intent is captured so the scanner can
        // be built from it.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // Setting up the scanner with that intent lets it read a picture and set its result code
        // and intent.
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        // Toasts are reset so that an earlier toast is not taken as the scan's outcome.
        ShadowToast.reset();
        // The scanner's result is handed back to the mine screen as the answer to its request.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The wait's outcome is ignored, so if no toast comes the helper returns null and the
        // caller's comparison fails.
        Screens.waitUntil(() -> Screens.lastToast() != null, 5000);
        return Screens.lastToast();
    }
}
