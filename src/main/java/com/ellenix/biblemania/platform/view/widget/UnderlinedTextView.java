/*
 * Text view that draws a solid bar under its text, sized and placed as fractions of the view's
 * measured size. onDraw draws the normal text first and then adds the bar with the current paint
 * color. The color and visibility setters only change state that onDraw reads.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class UnderlinedTextView extends TextView {

    public UnderlinedTextView(Context context) {
        this(context, null, 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        // Passes the platform default text view style so theme styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Fractions of the measured size: the bar's bottom position and height come from the height,
     * and its width from the width.
     */
    private float underlineYRatio = 0.95f;
    private float underlineWidthRatio = 0.86f;
    private float underlineHeightRatio = 0.06f;
    private int underlineColor = Color.BLACK;
    private boolean underlineVisible = true;

    private final Paint underlinePaint = new Paint();

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        underlinePaint.setColor(underlineColor);
    }

    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        // The text is drawn first so the bar lands on top of it.
        super.onDraw(canvas);

        if (canvas == null) return;

        if (underlineVisible) {
            // Calculate underline size, position
            float underlineHeight = (float) Math.floor((double) getMeasuredHeight() * (double) this.underlineHeightRatio);
            float underlineWidth = (float) Math.floor((double) getMeasuredWidth() * (double) underlineWidthRatio);
            float underlineBottom = (float) Math.floor((double) getMeasuredHeight() * (double) underlineYRatio);

            // Calculate the left and right coordinates for the rectangle
            float left = (float) ((double) getMeasuredWidth() - (double) underlineWidth) / 2.0F;
            float right = left + underlineWidth;

            // For a 200x100 view: height floor(6)=6, width floor(172)=172, bottom 95 and left
            // (200-172)/2=14, so the bar spans 14..186 across and 89..95 down.
            canvas.drawRect(left, underlineBottom - underlineHeight, right, underlineBottom, underlinePaint);
        }
    }

    /**
     * Also updates the paint, because onDraw reads the color only from the paint.
     */
    public final void setUnderLineColor(int color) {
        underlineColor = color;
        underlinePaint.setColor(underlineColor);
    }

    public final void setUnderLineVisible(boolean visible) {
        underlineVisible = visible;
    }
}
