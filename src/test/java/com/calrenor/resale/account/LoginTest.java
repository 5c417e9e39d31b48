/*
 * Runs the password journeys through the real screens against ShopServer: logging in from the mine
 * tab, registering, resetting and changing the login password, and setting the pay password. Each
 * test starts from a fresh user from Accounts, or a fresh phone number for registering, so the
 * tests share no account. The fillCodes helper must run after the phone number has been typed,
 * because it asks for the SMS code for that phone and then types the codes that ShopServer issued.
 */
package com.calrenor.resale.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.login.FindPwdActivity;
import com.calrenor.resale.login.LoginActivity;
import com.calrenor.resale.login.RegisterActivity;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.ChangeLoginPwdActivity;
import com.calrenor.resale.mine.activity.ChangePayPsdActivity;
import com.calrenor.resale.mine.activity.PwdManageActivity;
import com.calrenor.shop.ShopServer;
import com.obridor.baselib.common.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1 log in, J2 register, J3 reset the login password, J4 change the login password and set the pay password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A guest tapping the mine tab gets the login screen. The test then tries empty fields, a
     * wrong password and the right one, and finally sees the phone number on the mine tab.
     */
    @Test
    public void aGuestLogsInFromTheMineTab() {
        String phone = Accounts.user();
        MainActivity main = Screens.startMain();
        Screens.click(main, R.id.tv_mine);
        LoginActivity login = Screens.next(main);
        Screens.click(login, R.id.tv_login);
        // With every field empty, the phone number is the first field checked.
        assertEquals("请输入手机号", Screens.lastToast());
        Screens.type(login, R.id.ed_phone, phone);
        Screens.type(login, R.id.ed_pwd, "654321");
        Screens.clickAgain(login, R.id.tv_login);
        assertTrue(Screens.toast("密码错误"));
        Screens.type(login, R.id.ed_pwd, "123456");
        Screens.clickAgain(login, R.id.tv_login);
        assertTrue(Screens.toast("登录成功"));
        // A successful login closes the login screen and returns to the main screen.
        assertTrue(login.isFinishing());
        Screens.clickAgain(main, R.id.tv_mine);
        assertTrue(Screens.appears(main, phone));
    }

    @Test
    public void registerWithPictureAndSmsCodesThenLogIn() {
        // Registration uses a phone number that has not been added to the shop.
        String phone = Accounts.phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login, R.id.tv_register);
        RegisterActivity register = Screens.next(login);
        Screens.type(register, R.id.ed_phone, phone);
        Screens.type(register, R.id.ed_pwd, "abc123");
        fillCodes(register, phone);
        Screens.click(register, R.id.tv_sure);
        assertTrue(Screens.toast("注册成功"));
        assertTrue(register.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A new login screen is expected to come up with the phone number that was just
        // registered.
        assertEquals(phone, ((TextView) again.findViewById(R.id.ed_phone)).getText().toString());
        Screens.type(again, R.id.ed_pwd, "abc123");
        Screens.click(again, R.id.tv_login);
        assertTrue(Screens.toast("登录成功"));
        // The user held by UserManager confirms that the login took effect, not just the toast.
        assertEquals(phone, UserManager.sharedInstance(again).getCurrentLoginUser().getPhone());
    }

    @Test
    public void resetTheLoginPasswordThenLogInWithIt() {
        String phone = Accounts.user();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login, R.id.tv_find_pwd);
        FindPwdActivity find = Screens.next(login);
        Screens.type(find, R.id.ed_phone, phone);
        Screens.type(find, R.id.ed_pwd, "new789");
        fillCodes(find, phone);
        Screens.click(find, R.id.tv_sure);
        assertTrue(Screens.toast("保存成功"));
        assertTrue(find.isFinishing());
        // Logging in with the new password proves the shop stored the reset.
        Screens.login(phone, "new789");
    }

    /** The fields are checked in order; a picture code typed before the image was tapped (a new one) is refused. */
    @Test
    public void resetChecksItsFieldsAndTheCurrentPictureCode() {
        String phone = Accounts.user();
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        // Each row holds the expected toast, the field id as a string (so that a row fits
        // String[]), and the value to type. For example, the first tap with every field empty
        // gives the phone prompt, and then the phone number is typed.
        String[][] steps = {{"请输入手机号", R.id.ed_phone + "", phone}, {"请输入密码", R.id.ed_pwd + "", "new789"},
                {"请输入图形验证码", R.id.ed_pic + "", "0000"}};
        for (String[] s : steps) {
            Screens.clickAgain(find, R.id.tv_sure);
            assertEquals(s[0], Screens.lastToast());
            Screens.type(find, Integer.parseInt(s[1]), s[2]);
        }
        // After phone, password and picture code are filled in, the SMS code is the last field
        // checked.
        Screens.clickAgain(find, R.id.tv_sure);
        assertEquals("请输入手机验证码", Screens.lastToast());
        fillCodes(find, phone);
        ((ImageView) find.findViewById(R.id.img_pic)).setImageDrawable(null);
        // Tapping the picture fetches a new one, which makes the picture code that fillCodes typed
        // out of date.
        Screens.click(find, R.id.img_pic);
        assertTrue(Screens.waitUntil(() -> ((ImageView) find.findViewById(R.id.img_pic)).getDrawable() != null, 5000));
        Screens.clickAgain(find, R.id.tv_sure);
        assertTrue(Screens.toast("图形验证码错误"));
        assertFalse(find.isFinishing());
    }

    @Test
    public void changeTheLoginPasswordAndSetThePayPassword() {
        String phone = Accounts.user();
        MainActivity main = Accounts.mine(phone).get();
        Screens.tapMine(main, R.id.tv_pwd);
        // The controller is kept so that the password screen can be paused and resumed later.
        ActivityController<PwdManageActivity> pc = Screens.controller(main);
        PwdManageActivity pwd = pc.get();
        TextView payLabel = pwd.findViewById(R.id.tv_pay_psd);
        // A user who has no pay password yet is offered to set one.
        assertEquals("设置支付密码", payLabel.getText().toString());

        Screens.click(pwd, R.id.tv_login_psd);
        ChangeLoginPwdActivity change = Screens.next(pwd);
        Screens.type(change, R.id.ed_old_pwd, "123456");
        Screens.type(change, R.id.ed_pwd, "abc999");
        Screens.click(change, R.id.tv_sure);
        assertTrue(Screens.toast("修改成功"));

        Screens.click(pwd, R.id.tv_pay_psd);
        ChangePayPsdActivity pay = Screens.next(pwd);
        Screens.click(pay, R.id.tv_get_code);
        // The SMS code is only read once ShopServer holds one for this phone.
        assertTrue(Screens.waitUntil(() -> ShopServer.smsCode(phone) != null, 5000));
        Screens.type(pay, R.id.ed_code, ShopServer.smsCode(phone));
        Screens.type(pay, R.id.ed_pwd, "666666");
        Screens.type(pay, R.id.ed_pwd2, "666666");
        Screens.click(pay, R.id.tv_sure);
        assertTrue(Screens.toast("设置成功"));
        // Pausing and resuming makes the screen check again and relabel the pay entry now that a
        // pay password exists.
        pc.pause().resume();
        assertEquals("修改支付密码", payLabel.getText().toString());
        Screens.clickAgain(pwd, R.id.tv_pay_psd);
        assertTrue(Screens.shows(Screens.<ChangePayPsdActivity>next(pwd).getWindow().getDecorView(), "修改支付密码"));
        // Logging in with the changed login password confirms that the change was stored.
        Screens.login(phone, "abc999");
    }

    /** Asks for an SMS code and types it with the code the picture shows (the stand-in knows both). */
    private static void fillCodes(Activity screen, String phone) {
        // clickAgain is used because the picture code and SMS code are requested from screens that
        // may already have been tapped.
        Screens.clickAgain(screen, R.id.tv_get_code);
        assertTrue(Screens.waitUntil(() -> ShopServer.smsCode(phone) != null, 5000));
        // The code is typed only after the picture has arrived, so that it matches the picture on
        // screen when the form is sent.
        assertTrue(Screens.waitUntil(() -> ((ImageView) screen.findViewById(R.id.img_pic)).getDrawable() != null, 5000));
        Screens.type(screen, R.id.ed_pic, ShopServer.captchaCode(null));
        Screens.type(screen, R.id.ed_code, ShopServer.smsCode(phone));
    }
}
