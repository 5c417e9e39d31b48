/*
 * setList clears the view and rebuilds it. Each picture is a center-cropped ImageView filled by
 * Glide and placed in a horizontal row added to this vertical layout; a new row starts every three
 * pictures. Each image's click listener reports the picture's index in the list, which is the
 * url's position.
 */
package com.calrenor.resale.util.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Review pictures: one picture large, more in rows of three (nine at most). A tap reports the
 * picture's position.
 */
public class MultiImageView extends LinearLayout {
    /**
     * Pictures beyond MAX are ignored; e.g. 11 urls show the first nine in three rows.
     */
    private static final int MAX = 9, COLUMNS = 3;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<String> urls) {
        removeAllViews();
        int count = Math.min(urls.size(), MAX);
        // A single picture is 160 dp square and any larger set 96 dp; gaps are 4 dp.
        int size = dp(count == 1 ? 160 : 96), gap = dp(4);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Rows after the first are spaced by the gap; e.g. five pictures give rows holding
                // indices 0 to 2 and 3 to 4.
                rowLp.topMargin = i == 0 ? 0 : gap;
                addView(row, rowLp);
            }
            ImageView img = new ImageView(getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setBackgroundColor(0xFFF5F5F5);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i % COLUMNS == 0 ? 0 : gap;
            row.addView(img, lp);
            Glide.with(getContext()).load(urls.get(i)).into(img);
            final int position = i;
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    private int dp(float dp) {
        // Converts dp to pixels for this screen's density and truncates the result to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
