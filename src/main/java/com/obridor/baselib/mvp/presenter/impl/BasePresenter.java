package com.obridor.baselib.mvp.presenter.impl;

import android.content.Context;

import com.obridor.baselib.common.base.net.netunti.BeanNetUnit;
import com.obridor.baselib.mvp.view.IBaseView;

public abstract class BasePresenter<V extends IBaseView> {
    protected V v;

    /**
     * The screen itself is passed, so it is taken as IBaseView and kept as V.
     */
    @SuppressWarnings("unchecked")
    public void attachView(IBaseView view, Context context) {
        this.v = (V) view;
    }

    public void detachView() {
        cancelBiz();
        v = null;
    }

    public abstract void cancelBiz();

    protected void cancelRequest(BeanNetUnit unit) {
        if (unit != null) {
            unit.cancel();
        }
    }
}
