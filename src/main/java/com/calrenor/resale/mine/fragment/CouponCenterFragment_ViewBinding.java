/*
 * Butter Knife binding for CouponCenterFragment: the constructor assigns the required refresh
 * layout and RecyclerView from the inflated view, and unbind clears them.
 */
package com.calrenor.resale.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponCenterFragment_ViewBinding implements Unbinder {
    private CouponCenterFragment target;

    public CouponCenterFragment_ViewBinding(final CouponCenterFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponCenterFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv = null;
    }
}
