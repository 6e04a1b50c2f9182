/*
 * A text view drawn on a RibbonDrawable background: the constructor reads color, corner radius and
 * bottom padding from styled attributes into fields, and onAttachedToWindow builds the drawable
 * from them.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.drawables.RibbonDrawable;

public final class LifelineInfoTextView extends AppCompatTextView {
    private int bgColor = Color.BLUE;
    private float cornerRadius;
    private float bottomPadding;

    public LifelineInfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.LifelineInfoTextView, 0, 0);

        try {
            // Get attributes
            bgColor = typedArray.getColor(0, bgColor);
            cornerRadius = typedArray.getDimension(2, cornerRadius);
            bottomPadding = typedArray.getDimension(1, bottomPadding);
        } finally {
            // Recycled in finally so it is released even when a read throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        RibbonDrawable drawable = new RibbonDrawable(bgColor, cornerRadius, bottomPadding);
        setBackground(drawable);
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    /**
     * The setters only store values; the background reflects them the next time the view is
     * attached, because nothing else rebuilds the drawable.
     */
    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final float getBottomPadding() {
        return this.bottomPadding;
    }

    public final void setBottomPadding(float bottomPadding) {
        this.bottomPadding = bottomPadding;
    }
}
