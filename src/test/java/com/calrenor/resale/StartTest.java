package com.calrenor.resale;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calrenor.resale.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeLoadsFromTheShop() {
        MainActivity main = Screens.startMain();
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.waitUntil(() -> Screens.shows(root, "为你推荐") && Screens.shows(root, "女装"), 5000));
    }
}
