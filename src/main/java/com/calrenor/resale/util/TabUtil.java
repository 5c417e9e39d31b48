/*
 * Makes every tab of a Material TabLayout equally wide. Each tab view loses its padding and gets
 * zero width, weight 1, full height and the given left and right margins in dip.
 */
package com.calrenor.resale.util;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabUtil {

    /**
     * Reads the private field "slidingTabIndicator" (the tab strip) by reflection. If this
     * TabLayout has no such field, the exception is caught and the tabs stay unchanged.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // getDeclaredField looks only at the runtime class itself, so passing a subclass of
            // TabLayout also ends in the caught exception.
            Class<?> tabLayout = tabs.getClass();
            Field tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);

            LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);

            // The int cast truncates: 10 dip at density 2.75 is 27.5 px and becomes 27. System
            // metrics are used, not the tab's own resources.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
