/*
 * Checks under Robolectric how GridAdapter builds the picture grid: an add cell below the limit
 * that calls back when tapped, delete buttons on picture cells that shrink the list and report the
 * index, and a read-only mode with neither. The tests hand in the very list they later change, and
 * the counts show the adapter reading that list on each call.
 */
package com.obridor.baselib.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.calrenor.resale.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The picked-picture grid as the evaluation form (9, with a delete listener) and the after-sale history (read-only) build it. */
@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {
    final Context c = RuntimeEnvironment.getApplication();

    static List<LocalMedia> pics(int n) {
        List<LocalMedia> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalMedia m = new LocalMedia();
            m.setPath("/sdcard/p" + i + ".png");
            l.add(m);
        }
        return l;
    }

    /**
     * Renders cell i without a view to reuse, so each check sees the adapter's state at that
     * moment.
     */
    View cell(GridAdapter g, int i) {
        return g.getView(i, null, new FrameLayout(c));
    }

    @Test
    public void theAddCellShowsBelowTheLimitAndADeleteBringsItBack() {
        List<LocalMedia> pics = pics(8);
        // A one-element array, so the lambda can count taps on the add cell.
        int[] asked = {0};
        List<Integer> deleted = new ArrayList<>();
        GridAdapter g = new GridAdapter(pics, c, true, () -> asked[0]++, 9, deleted::add);
        // Eight pictures under a limit of nine: the ninth slot is the add cell, which holds no
        // item.
        assertEquals(9, g.getCount());
        assertNull(g.getItem(8));
        cell(g, 8).findViewById(R.id.img_pic).performClick();
        assertEquals(1, asked[0]);
        assertEquals(View.GONE, cell(g, 8).findViewById(R.id.img_delete).getVisibility());

        // Growing the same list to nine removes the add cell with no notify call.
        pics.addAll(pics(1));
        assertEquals("full: no add cell", 9, g.getCount());
        LocalMedia second = pics.get(1);
        View first = cell(g, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_delete).getVisibility());
        // Deleting cell 0 shifts the second picture to index 0, reports index 0 and brings the add
        // cell back.
        first.findViewById(R.id.img_delete).performClick();
        assertEquals(8, pics.size());
        assertEquals(second, pics.get(0));
        assertEquals("[0]", deleted.toString());
        assertEquals(9, g.getCount());
    }

    @Test
    public void aReadOnlyGridShowsOnlyThePictures() {
        GridAdapter g = new GridAdapter(pics(2), c, false, null, -1);
        assertEquals(2, g.getCount());
        assertEquals(View.GONE, cell(g, 0).findViewById(R.id.img_delete).getVisibility());
    }
}
