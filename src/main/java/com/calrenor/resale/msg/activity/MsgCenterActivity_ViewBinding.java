/*
 * Binds MsgCenterActivity's rv_msg RecyclerView through ButterKnife and clears it on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.calrenor.resale.msg.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenor.resale.R;

public class MsgCenterActivity_ViewBinding implements Unbinder {
    private MsgCenterActivity target;

    public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgCenterActivity_ViewBinding(MsgCenterActivity target, View source) {
        this.target = target;

        // Throws if rv_msg is absent or is not a RecyclerView.
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgCenterActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMsg = null;
    }
}
