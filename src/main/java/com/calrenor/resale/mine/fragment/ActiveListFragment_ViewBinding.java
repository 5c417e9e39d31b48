/*
 * Butter Knife binding for ActiveListFragment. The constructor looks up the three required views
 * in the inflated layout and attaches a debouncing click listener to img_sort that calls the
 * fragment's onClick. unbind reverses this and may run only once.
 */
package com.calrenor.resale.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveListFragment_ViewBinding implements Unbinder {
    private ActiveListFragment target;

    /**
     * Kept so that unbind can detach the listener, since the fragment has no field for this view.
     */
    private View viewImgSort;

    public ActiveListFragment_ViewBinding(final ActiveListFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // findRequiredView throws if the layout lacks img_sort, and its message names the onClick
        // method.
        view = Utils.findRequiredView(source, R.id.img_sort, "method 'onClick'");
        viewImgSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveListFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv = null;
        target.tv1 = null;

        viewImgSort.setOnClickListener(null);
        viewImgSort = null;
    }
}
