/*
 * Screen callbacks a presenter uses to show messages and loading.
 */
package com.obridor.baselib.mvp.view;

public interface IBaseView {
    void toast(String msg);

    void showProgress();

    void hideProgress();
}
