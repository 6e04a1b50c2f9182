/*
 * Paints a rounded rectangle with a vertical three-stop gradient, an optional solid border and two
 * fixed-color overlays. draw fills the bounds with the border color, shrinks the working rectangle
 * by the border width, paints the gradient, then clips to the upper and lower halves of a
 * rectangle shrunk further by inset and fills each with its overlay.
 */
package com.ellenix.biblemania.ui.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GlossyGradientDrawable extends Drawable {

    private final int startColor;
    private final int endColor;
    private final float cornerRadius;
    private final float inset;
    private final Integer strokeColor;
    private final Float strokeWidth;
    private final Float gradientStop;

    public GlossyGradientDrawable(
            int startColor,
            int endColor,
            float cornerRadius,
            float inset,
            Integer strokeColor,
            Float strokeWidth,
            Float gradientStop) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
        this.inset = inset;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.gradientStop = gradientStop;
    }

    @Override
    public void draw(Canvas canvas) {

        if (canvas == null) {
            return;
        }

        // 绘制描边和整体渐变背景。

        final RectF bounds = new RectF(getBounds());
        final float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // The border is a filled round rect; shrinking bounds afterwards leaves a strokeWidth-wide
        // ring around the gradient, and height loses both sides, so 48 with width 2 becomes 44.
        if (strokeColor != null && strokeWidth != null && strokeWidth > 0f) {
            height -= 2 * strokeWidth;

            final Paint strokePaint = new Paint();
            strokePaint.setColor(strokeColor);
            final RectF strokeBounds = new RectF(bounds);
            canvas.drawRoundRect(strokeBounds, cornerRadius, cornerRadius, strokePaint);

            bounds.inset(strokeWidth, strokeWidth);
        }

        // Per-channel integer mean of the two colors, truncated: alpha 255 and 254 give 254.
        final int averageColor =
                Color.argb(
                        (Color.alpha(endColor) + Color.alpha(startColor)) / 2,
                        (Color.red(endColor) + Color.red(startColor)) / 2,
                        (Color.green(endColor) + Color.green(startColor)) / 2,
                        (Color.blue(endColor) + Color.blue(startColor)) / 2);

        // A null stop means 0.5; other values are clamped to 0..1, so 1.3 becomes 1 and -0.2
        // becomes 0.
        final float stop = Math.min(Math.max(gradientStop != null ? gradientStop : 0.5f, 0), 1);

        final Paint backgroundPaint = new Paint();
        // Runs in canvas coordinates from y = 0 to the reduced height; MIRROR reflects the colors
        // back beyond those ends instead of clamping.
        Shader gradient =
                new LinearGradient(
                        0,
                        0,
                        0,
                        height,
                        new int[] {
                            startColor,
                            averageColor,
                            endColor,
                        },
                        new float[] {0f, stop, 1f},
                        Shader.TileMode.MIRROR);
        backgroundPaint.setShader(gradient);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);

        // Height 41 and inset 2 give h = 37, halfHeight 18.5 and remainder 1, so the top overlay
        // covers 18.5 px and the bottom one starts 19.5 px down, leaving one row between; an even
        // h such as 36 splits into two 18 px halves that meet.
        float h = height - 2 * inset;
        h = (int) h;

        final float halfHeight = h / 2;
        final float remainder = h % 2;

        final RectF innerBounds = new RectF(bounds);

        innerBounds.inset(inset, inset);

        // 绘制最上方的高光。

        final Paint highlightPaint = new Paint();
        highlightPaint.setColor(Color.parseColor("#4affffff"));

        final RectF highlightBounds = new RectF(innerBounds);
        highlightBounds.bottom -= halfHeight;

        // Radius 10 with inset 2 gives 8; a radius not above inset is kept unchanged.
        float cr = cornerRadius > inset ? cornerRadius - inset : cornerRadius;

        canvas.save();
        // Drawing the full rounded rect inside this clip keeps the rounded top corners and a
        // straight lower edge; save and restore keep the clip from reaching the next overlay.
        canvas.clipRect(highlightBounds);
        canvas.drawRoundRect(innerBounds, cr, cr, highlightPaint);
        canvas.restore();

        // 绘制下半部分的淡高光。

        final Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.parseColor("#17ffffff"));

        final RectF shadowBounds = new RectF(innerBounds);
        // Adding remainder moves this half down one row when h is odd, as in the h = 37 case.
        shadowBounds.top += halfHeight + remainder;

        canvas.save();
        canvas.clipRect(shadowBounds);
        canvas.drawRoundRect(innerBounds, cr, cr, shadowPaint);
        canvas.restore();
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
