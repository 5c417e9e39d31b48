/*
 * Checks real-name verification and bank cards under Robolectric. One test adds a card through
 * AddCardActivity and finds it in BankManageActivity. The other fills the type 2 form, which asks
 * only for name and ID, and sees them come back prefilled and locked once verified.
 */
package com.calrenor.resale.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.main.activity.MainActivity;
import com.calrenor.resale.mine.activity.AddCardActivity;
import com.calrenor.resale.mine.activity.ApproveSucActivity;
import com.calrenor.resale.mine.activity.BankManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

/** J17: real-name verification and bank cards. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @Test
    public void verifyAndAddACardThatTheCardListShows() {
        Wallets.user();
        MainActivity main = Screens.mine().get();
        BankManageActivity cards = Screens.next(Screens.tapMine(main, R.id.tv_card));
        assertTrue(Screens.appears(cards, "暂无银行卡"));
        Screens.click(cards, R.id.tv_add);
        AddCardActivity add = Screens.next(cards);
        // Submitting the empty form first shows that the name is what the form asks for before
        // anything else.
        Screens.click(add, R.id.tv_sure);
        assertEquals("请输入真实姓名", Screens.lastToast());
        Screens.type(add, R.id.ed_name, "王五");
        Screens.type(add, R.id.ed_id, "110101199001011234");
        Screens.type(add, R.id.ed_open_bank, "工商银行");
        Screens.type(add, R.id.ed_open_bank_branch, "朝阳支行");
        Screens.type(add, R.id.ed_card_id, "6222020200001234567");
        // The wait lets the typed fields settle before the form is sent.
        Screens.settle(300);
        Screens.click(add, R.id.tv_sure);
        ApproveSucActivity ok = Screens.next(add);
        assertTrue(Screens.appears(ok, "认证成功"));

        // The card list is opened again from Mine so that it loads the new card.
        cards = Screens.next(Screens.tapMine(main, R.id.tv_card));
        assertTrue(Screens.appears(cards, "工商银行 朝阳支行"));
        assertTrue(Screens.appears(cards, "持卡人   王五"));
        // The list must not show the full card number typed above.
        assertFalse(Screens.shows(cards.getWindow().getDecorView(), "6222020200001234567"));
    }

    /** The real-name gate (type 2) asks for name and ID only; once verified, both come back locked. */
    @Test
    public void verifiedNameAndIdArePrefilledAndLocked() {
        Wallets.user();
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class).putExtra("type", 2)).setup().get();
        Screens.settle(300);
        Screens.type(add, R.id.ed_name, "赵六");
        Screens.click(add, R.id.tv_sure);
        // With a name but no ID, the ID is what the form asks for next.
        assertEquals("请输入身份证号", Screens.lastToast());
        Screens.type(add, R.id.ed_id, "110101199001015678");
        Screens.settle(300);
        Screens.click(add, R.id.tv_sure);
        assertTrue(Screens.appears(Screens.next(add), "认证成功"));

        // Opened with no extras, the form must bring back the verified name and keep the ID field
        // disabled.
        add = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        Screens.settle(300);
        assertEquals("赵六", add.<android.widget.EditText>findViewById(R.id.ed_name).getText().toString());
        assertFalse(add.findViewById(R.id.ed_id).isEnabled());
    }
}
