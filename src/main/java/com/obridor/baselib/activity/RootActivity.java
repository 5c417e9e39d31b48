package com.obridor.baselib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calrenor.resale.R;
import com.obridor.baselib.widget.common.ThrowLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: shows attachLayoutRes() inside the frame base_root (title bar, empty state,
 * loading spinner), binds its views with ButterKnife and unbinds them on destroy.
 */
public abstract class RootActivity extends AppCompatActivity {
    protected Activity activity;
    private Unbinder unbinder;
    private View titleBar;
    private View progress;
    private ThrowLayout throwLayout;

    protected abstract int attachLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.base_root);
        ViewGroup content = findViewById(R.id.base_content);
        content.addView(getLayoutInflater().inflate(attachLayoutRes(), content, false), 0);
        titleBar = findViewById(R.id.base_title_bar);
        progress = findViewById(R.id.base_progress);
        throwLayout = findViewById(R.id.base_throw);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void settitle(String title) {
        titleBar.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.base_title)).setText(title);
    }

    public void initGoBack() {
        titleBar.setVisibility(View.VISIBLE);
        View back = findViewById(R.id.base_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void enableRightImage(int resId, View.OnClickListener listener) {
        titleBar.setVisibility(View.VISIBLE);
        ImageView right = findViewById(R.id.base_right_img);
        right.setImageResource(resId);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /**
     * A text button at the right of the title bar; show picks whether it is visible.
     */
    public void enableRightButton(String text, View.OnClickListener listener, boolean show) {
        titleBar.setVisibility(View.VISIBLE);
        TextView right = findViewById(R.id.base_right_text);
        right.setText(text);
        right.setOnClickListener(listener);
        right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Safe from any thread: results such as Alipay's arrive on a worker thread. */
    public void toast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RootActivity.this, msg, Toast.LENGTH_SHORT).show();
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

    public void hideNullMessageLayout() {
        throwLayout.hide();
    }

    public void setThrowLayoutHeight(int px) {
        throwLayout.setHeight(px);
    }
}
