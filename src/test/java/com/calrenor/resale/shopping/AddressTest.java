/*
 * Robolectric tests of the address book: two addresses are added through AddAddressActivity, then
 * one is edited, made the default and the other deleted. add() fills the form and picks province,
 * city and area in three successive list dialogs. item() reaches the EditText inside a
 * CommonEditTextItem, and isDefault() reads the selected state of tv_default in the row that shows
 * a name. AddressActivity's list is checked after each pause and resume of its controller.
 */
package com.calrenor.resale.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.calrenor.resale.R;
import com.calrenor.resale.Screens;
import com.calrenor.resale.mine.activity.AddAddressActivity;
import com.calrenor.resale.mine.activity.AddressActivity;
import com.obridor.baselib.common.view.CommonEditTextItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addTwoEditOneSetTheDefaultDeleteOne() {
        Shop.user();
        ActivityController<AddressActivity> c = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity list = c.get();
        // The run starts from a user with no addresses, so the empty message shows first.
        assertTrue(Screens.appears(list, "暂无收货地址~"));
        // Province 1 with area 2 (its city is always position 0) is expected to read as 上海市上海市浦东新区
        // in the list row.
        add(list, "张三", 1, 2, "世纪大道1号");
        // The test looks for the new address only after the list screen passes through a pause and
        // resume.
        c.pause().resume();
        assertTrue(Screens.appears(list, "上海市上海市浦东新区世纪大道1号"));
        add(list, "李四", 0, 3, "中关村大街1号");
        c.pause().resume();
        assertTrue(Screens.appears(list, "北京市北京市海淀区中关村大街1号"));
        // The first address is the default although its form never set one, and adding the second
        // did not take that over.
        assertTrue(isDefault(list, "张三"));

        Screens.clickIn(list, "李四", R.id.tv_edit);
        AddAddressActivity edit = Screens.next(list);
        // The edit form shows the area parts joined by spaces, while the list row joins them with
        // no separator.
        assertEquals("北京市 北京市 海淀区", item(edit, R.id.item_area).getText().toString());
        item(edit, R.id.item_address).setText("中关村大街2号");
        Screens.click(edit, R.id.tv_sure);
        assertEquals("保存成功", Screens.lastToast());
        c.pause().resume();
        assertTrue(Screens.appears(list, "中关村大街2号"));

        Screens.clickIn(list, "李四", R.id.tv_default);
        // Making 李四 the default must also clear 张三, so only one row is default at a time.
        assertTrue(Screens.waitUntil(() -> isDefault(list, "李四") && !isDefault(list, "张三"), 5000));
        Screens.clickIn(list, "张三", R.id.tv_del);
        // Once 张三's row has gone, the edited address of 李四 must still be listed.
        assertTrue(Screens.waitUntil(() -> !Screens.shows(list.getWindow().getDecorView(), "张三"), 5000));
        assertTrue(Screens.appears(list, "中关村大街2号"));
    }

    /** Adds an address through AddAddressActivity, picking province, its first city and an area by position. */
    private static void add(AddressActivity list, String name, int province, int area, String detail) {
        Screens.click(list, R.id.tv_add);
        AddAddressActivity add = Screens.next(list);
        item(add, R.id.item_name).setText(name);
        item(add, R.id.item_phone).setText("13912345678");
        Screens.click(add, R.id.item_area);
        // Each click goes to whatever dialog is latest at that moment, so the order matters: the
        // province pick is expected to open the city list, and the city pick the area list.
        for (int i : new int[]{province, 0, area}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        item(add, R.id.item_address).setText(detail);
        Screens.click(add, R.id.tv_sure);
        assertEquals("保存成功", Screens.lastToast());
        // A successful save closes the form.
        assertTrue(add.isFinishing());
    }

    private static android.widget.EditText item(AddAddressActivity a, int id) {
        // CommonEditTextItem exposes its inner editText field, and the test types into that field
        // directly.
        return ((CommonEditTextItem) a.findViewById(id)).editText;
    }

    private static boolean isDefault(AddressActivity list, String name) {
        View row = Screens.row(list.getWindow().getDecorView(), name);
        // A name that is not shown gives a null row, which counts as not default.
        return row != null && row.findViewById(R.id.tv_default).isSelected();
    }
}
