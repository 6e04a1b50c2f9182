/*
 * Paints in one color a rounded body that ends stripWidth above the bottom, plus a square rotated
 * by -45 degrees near the bottom, placed at 56.3% of the width.
 */
package com.ellenix.biblemania.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RibbonDrawable extends Drawable {

    private final int color;
    private final float cornerRadius;
    private final float stripWidth;

    public RibbonDrawable(int color, float cornerRadius, float stripWidth) {
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.stripWidth = stripWidth;
    }

    @Override
    public void draw(Canvas canvas) {

        if (canvas == null) {
            return;
        }

        final RectF bounds = new RectF(getBounds());
        final float width = bounds.right - bounds.left;
        final float height = bounds.bottom - bounds.top;

        // The square's side is stripWidth scaled by 1.41, while the body inset and the rotation
        // pivot still use the unscaled value.
        final float stripWidth = this.stripWidth * 1.41f;

        final Paint rectanglePaint = new Paint();
        rectanglePaint.setColor(color);

        final RectF rectangleBounds = new RectF(bounds);
        // With bounds 100 by 50 at the origin and stripWidth 4: side 5.64, square from x 56.3 to
        // 61.94 and y 44.36 to 50, pivot (59.12, 42), body from y 0 to 46.
        rectangleBounds.top += height - stripWidth;
        rectangleBounds.left += width * 0.563f;
        rectangleBounds.right = rectangleBounds.left + stripWidth;

        canvas.save();
        canvas.rotate(-45, rectangleBounds.centerX(), height - this.stripWidth * 2);
        canvas.drawRect(rectangleBounds, rectanglePaint);
        canvas.restore();

        final RectF innerBounds = new RectF(bounds);
        innerBounds.bottom -= this.stripWidth;

        canvas.drawRoundRect(innerBounds, cornerRadius, cornerRadius, rectanglePaint);
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
