/*
 * A text view whose background is a GlossyGradientDrawable built from styled attributes. The
 * constructor reads colors, sizes and optional values into fields, and onAttachedToWindow creates
 * a new drawable from those fields each time the view is attached.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.drawables.GlossyGradientDrawable;

public final class GradientButton extends AppCompatTextView {
    private int fillColor = Color.RED;
    private int strokeColor = Color.BLUE;
    private float strokeWidth;
    private float cornerRadius;
    private Integer gradientColor;
    private Float shadowRadius;
    private Float gradientAngle;
    private int shadowColor = Color.BLACK;
    private float elevation;

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.GradientButton, 0, 0);

        try {
            // Get attributes
            fillColor = typedArray.getColor(12, fillColor);
            strokeColor = typedArray.getColor(4, strokeColor);
            strokeWidth = typedArray.getDimension(3, strokeWidth);
            cornerRadius = typedArray.getDimension(2, cornerRadius);
            // The gradient color, shadow radius and gradient angle stay null unless their
            // attribute is set, and the null is passed on to the drawable as is.
            if (typedArray.hasValue(0)) {
                gradientColor = typedArray.getColor(0, 0);
            }
            if (typedArray.hasValue(1)){
                shadowRadius = typedArray.getDimension(1, 0.0f);
            }
            if (typedArray.hasValue(6)) {
                gradientAngle = typedArray.getFloat(6, 0.0f);
            }
            shadowColor = typedArray.getColor(5, shadowColor);
            elevation = typedArray.getDimension(8, elevation);
            float elevationPressed = typedArray.getDimension(9, 0);
            float translationZ = typedArray.getDimension(10, 0);
            float translationZPressed = typedArray.getDimension(11, 0);
            float translationZAnimationDuration = typedArray.getFloat(7, 0.0f);

        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only the field values present when the view attaches are used, since nothing else
        // rebuilds the background.
        GlossyGradientDrawable drawable = new GlossyGradientDrawable(fillColor, strokeColor,
                strokeWidth, cornerRadius, gradientColor, shadowRadius, gradientAngle);
        setBackground(drawable);
    }
}
