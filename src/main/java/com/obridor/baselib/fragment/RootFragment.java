/*
 * Builds each fragment's view from a shared base layout, with the subclass layout inserted into
 * its content container, and keeps the title bar, progress view and ThrowLayout found there for
 * the helper methods. ButterKnife is bound on every view creation and unbound when the view is
 * destroyed, and init runs after binding. The helpers use these fields, so they work only between
 * onCreateView and onDestroyView, and the helpers that use activity also need the fragment to be
 * attached.
 */
package com.obridor.baselib.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrenor.resale.R;
import com.obridor.baselib.widget.common.ThrowLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment counterpart of RootActivity: shows attachLayoutRes() inside base_root, binds it, and
 * calls init() once per created view.
 */
public abstract class RootFragment extends Fragment {
    protected Activity activity;
    private Unbinder unbinder;
    private View titleBar;
    private View progress;
    private ThrowLayout throwLayout;

    protected abstract int attachLayoutRes();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; toast and hideSoftKeyboard rely on
        // this field.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.base_root, container, false);
        ViewGroup content = root.findViewById(R.id.base_content);
        // The layout is inflated with the container only for its layout params and is added at
        // index 0, ahead of any children base_content already has, so those children draw above
        // it.
        content.addView(inflater.inflate(attachLayoutRes(), content, false), 0);
        titleBar = root.findViewById(R.id.base_title_bar);
        progress = root.findViewById(R.id.base_progress);
        throwLayout = root.findViewById(R.id.base_throw);
        // Bound to the root after the subclass layout is in place, so the subclass's annotated
        // views can be found.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every new view, for example again when the fragment returns from the back stack
        // after onDestroyView.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void settitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        ((TextView) titleBar.findViewById(R.id.base_title)).setText(title);
    }

    /** Safe from any thread: results such as Alipay's arrive on a worker thread. */
    public void toast(String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A new load also takes away an empty state shown for the previous one.
     */
    public void showProgress() {
        throwLayout.hide();
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    public void showNullMessageLayout(String msg, int imgRes, ThrowLayout.OnRetryListener listener) {
        throwLayout.showNullMessage(msg, imgRes, listener);
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
