/*
 * Measures and draws the span itself, with padding taken from the text size so the tag scales with
 * the font.
 */
package com.obridor.baselib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a small tag: the text in textColor on a rounded rectangle of bgColor.
 */
public class RoundBackGroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RoundBackGroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Must match the width used in draw: the text width plus padding on both sides, so 40 px
        // text gets 20 px extra. fm is left alone, so the line height is unchanged.
        return (int) (paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float padding = padding(paint);
        float width = paint.measureText(text, start, end) + 2 * padding;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so the box runs from the top of the glyphs to the bottom of the
        // descent, and its corner radius equals the padding.
        RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // The paint is shared with the rest of the text, so its original color is restored.
        paint.setColor(color);
    }

    private float padding(Paint paint) {
        return paint.getTextSize() / 4;
    }
}
