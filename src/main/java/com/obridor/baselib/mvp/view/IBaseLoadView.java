package com.obridor.baselib.mvp.view;

public interface IBaseLoadView extends IBaseView {
    /**
     * Called by a screen when the last page has been loaded.
     */
    void onLoadAll();

    void onReload();
}
