/*
 * Butter Knife binding for CouponListFragment. It assigns the required refresh layout and
 * RecyclerView and wires tv_coupon_center to onClick through a debouncing listener. unbind clears
 * the fields, detaches the listener, and throws if called a second time.
 */
package com.calrenor.resale.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponListFragment_ViewBinding implements Unbinder {
    private CouponListFragment target;

    /**
     * Held only so that unbind can remove the click listener from this view.
     */
    private View viewCouponCenter;

    public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_coupon_center, "method 'onClick'");
        viewCouponCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed through so that onClick can run its isClickFast and id
                // checks on it.
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CouponListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv = null;

        viewCouponCenter.setOnClickListener(null);
        viewCouponCenter = null;
    }
}
