/*
 * Draws an overlay with a rounded transparent hole cut over the combined bounds of one or more
 * target views. highlightViews resets the hole rectangle, grows it to cover each given view's
 * window bounds and asks for a redraw. onDraw then shrinks a copy by the styled insets and clears
 * a rounded rectangle there. The corner radius and the four insets are read once from the
 * TutorialHole styleable attributes when the view is built.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenix.biblemania.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import timber.log.Timber;

public final class TutorialHole extends View {
    // Clears whatever it draws over, which cuts the hole into this view
    private final Paint holePaint = new Paint(0);
    private final RectF holeRect;
    private float cornerRadius = 0.0f;
    private float insetLeft = 0.0f;
    private float insetTop = 0.0f;
    private float insetRight = 0.0f;
    private float insetBottom = 0.0f;

    // Starts inverted so that the first included view sets every edge
    private final RectF getDefaultRect() {
        return new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -1.0F, -1.0F);
    }

    /**
     * Passing no views, or only null ones, leaves the rectangle inverted, so isEmpty is true and
     * onDraw cuts no hole.
     */
    public final void highlightViews(View... views) {
        // Resets first so bounds from a previous call do not linger.
        this.holeRect.set(this.getDefaultRect());
        View[] viewArray = views;
        int count = views.length;

        for(int index = 0; index < count; ++index) {
            View view = viewArray[index];
            this.includeViewBounds(view);
        }

        // Schedules onDraw with the new rectangle.
        this.invalidate();
    }

    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // An inverted or zero-size rectangle counts as empty and is skipped.
            if (!this.holeRect.isEmpty()) {
                // Insets are applied to a copy so holeRect keeps the raw union for later calls;
                // for example, a span of 10..110 with left and right insets of 5 becomes 15..105.
                RectF holeRect = new RectF(this.holeRect);
                holeRect.left += this.insetLeft;
                holeRect.top += this.insetTop;
                holeRect.right -= this.insetRight;
                holeRect.bottom -= this.insetBottom;
                canvas.drawRoundRect(holeRect, this.cornerRadius, this.cornerRadius, this.holePaint);
            }
        }
    }

    public TutorialHole(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CLEAR mode makes every pixel that the hole paint covers fully transparent.
        this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.holeRect = this.getDefaultRect();

        // Reads theme-resolved values for this view's styleable; each getDimension index falls
        // back to the field's current 0 when the attribute is unset.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TutorialHole, defStyleAttr, 0);
        try {
            cornerRadius = typedArray.getDimension(0, cornerRadius);
            insetLeft = typedArray.getDimension(2, insetLeft);
            insetTop = typedArray.getDimension(4, insetTop);
            insetRight = typedArray.getDimension(3, insetRight);
            insetBottom = typedArray.getDimension(1, insetBottom);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }

        // Makes sure onDraw is called for this View.
        this.setWillNotDraw(false);
        // 2 is LAYER_TYPE_HARDWARE; drawing into an offscreen layer lets CLEAR erase only this
        // view's pixels, so content below shows through the hole.
        this.setLayerType(2, (Paint)null);
    }

    // Applies the default arguments selected by the mask bits
    public TutorialHole(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example, mask
        // 6 from the one-argument constructor clears both, and mask 4 keeps attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void includeViewBounds(View view) {
        // Null entries are skipped.
        if (view != null) {
            int[] location = new int[2];
            // The position is relative to the window, so the hole uses window coordinates.
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            // Each edge only moves outward, so the result is the smallest rectangle enclosing
            // every view given since the reset.
            if (holeRect.left > left) {
                holeRect.left = left;
                Timber.d("New left: " + left);
            }

            if (this.holeRect.top > top) {
                this.holeRect.top = top;
                Timber.d("New top: " + top);
            }

            if (this.holeRect.right < (float)right) {
                this.holeRect.right = (float)right;
                Timber.d("New right: " + right);
            }

            if (this.holeRect.bottom < (float)bottom) {
                this.holeRect.bottom = (float)bottom;
                Timber.d("New bottom: " + bottom);
            }
        }
    }

    public TutorialHole(@NonNull Context context) {
        this(context, null, 0,6, null);
    }

    public TutorialHole(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
