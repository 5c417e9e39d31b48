/*
 * Keeps a clamped percentage and redraws a capsule track, with a filled capsule over it, whenever
 * the value changes.
 */
package com.obridor.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded bar that fills from the left to the given percentage (0-100).
 */
public class RopeProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public RopeProgressBar(Context context) {
        super(context);
    }

    public RopeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(0xFFFFE0E0);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        if (progress > 0) {
            paint.setColor(0xFFE8383D);
            // The fill is at least as wide as the bar is tall, so a small value still draws a full
            // circle: with w=300 and h=20, 3% gives 9, which is raised to 20.
            canvas.drawRoundRect(0, 0, Math.max(h, w * progress / 100f), h, r, r, paint);
        }
    }
}
