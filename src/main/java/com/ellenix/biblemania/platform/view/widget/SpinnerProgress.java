/*
 * Draws an animated loading spinner: a ring of fixed dots plus one moving dot that circles the
 * same ring, with a blob-like bridge drawn between the moving dot and any ring dot near it.
 * buildDots lays out the dots from circleRadius. A repeating ListenerAnimation feeds progress
 * through onUpdate, and onDraw moves dot 0 to that angle and calls drawConnection for each ring
 * dot. Attach and visibility changes start and stop the animation.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.animation.ListenerAnimation;
import com.ellenix.biblemania.animation.MotionVector;
import com.ellenix.biblemania.animation.VectorMath;

import java.util.ArrayList;

public class SpinnerProgress extends View implements ListenerAnimation.AnimationListener {
    private float angleOffset;
    private float circleRadius;
    private float centerX;
    private float innerRadius;
    private float dotSpacing;
    /**
     * Index 0 is the moving dot and indices 1 to itemCount are the ring dots; each holds its
     * center in components and its radius in length.
     */
    private ArrayList<MotionVector> dots;
    /**
     * Set only through the overridden setVisibility; its initial 0 equals VISIBLE.
     */
    private int visibility;
    private Paint paint;
    private float progress;
    private ListenerAnimation spinAnimation;
    private int itemCount;

    public SpinnerProgress(Context context) {
        super(context);
        this.itemCount = 8;
        this.paint = new Paint();
        this.dotSpacing = 2.0f;
        this.circleRadius = 10.0f;
        this.dots = new ArrayList<>();
        this.initPaint();
    }

    public SpinnerProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemCount = 8;
        this.paint = new Paint();
        this.dotSpacing = 2.0f;
        this.circleRadius = 10.0f;
        this.dots = new ArrayList<>();
        this.initPaint();
    }

    public SpinnerProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.itemCount = 8;
        this.paint = new Paint();
        this.dotSpacing = 2.0f;
        this.circleRadius = 10.0f;
        this.dots = new ArrayList<>();
        this.initPaint();
    }

    private void buildDots() {
        this.dots.clear();
        // Everything scales from circleRadius r: the view is 14r square, so the center is (7r, 7r)
        // and the ring radius is 5r. With r = 10 that gives a 140 px view, ring dots of radius 10
        // and a moving dot of radius 7.5.
        this.centerX = this.circleRadius * (float) 7;
        this.innerRadius = this.centerX - this.circleRadius * (float) 2;
        MotionVector motion = new MotionVector();
        // Starts the moving dot at (12r, 7r), the ring point at angle 0; onDraw overwrites these
        // components each frame.
        motion.components = new float[]{this.circleRadius * (float) 12, this.circleRadius * (float) 14 / (float) 2};
        motion.length = this.circleRadius / 4 * 3;
        this.dots.add(motion);

        // Ring dot i sits at angle 2πi/itemCount, so with 8 dots neighbors are 45 degrees and
        // about 38 px apart at r = 10; the last dot lands at angle 0.
        for (int i = 1; i <= this.itemCount; ++i) {
            MotionVector motion2 = new MotionVector();
            motion2.components = new float[]{(float) ((double) this.centerX + (double) this.innerRadius * Math.cos(Math.PI * (double) 2 * (double) i / itemCount)), (float) ((double) this.centerX + (double) this.innerRadius * Math.sin(Math.PI * (double) 2 * (double) i / itemCount))};
            motion2.length = this.circleRadius;
            this.dots.add(motion2);
        }

    }

    private void startSpin() {
        if (this.spinAnimation == null) {
            this.spinAnimation = new ListenerAnimation(this);
            this.spinAnimation.setDuration(1200L);
            this.spinAnimation.setInterpolator(new LinearInterpolator());
            // -1 is Animation.INFINITE, so the spin runs until clearAnimation in stopSpin.
            this.spinAnimation.setRepeatCount(-1);
        }

        this.startAnimation(this.spinAnimation);
    }

    private void stopSpin() {
        this.clearAnimation();
        this.postInvalidate();
    }

    @Override
    public void onUpdate(float progress) {
        // Progress is used as a fraction of a full turn: 0.25 puts the moving dot at 90 degrees,
        // straight below the center in screen coordinates.
        this.progress = progress;
        this.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching replaces circleRadius and the dot layout with the resource value, so a radius
        // set earlier through setCircleRadius doesn't survive attachment.
        this.setCircleRadius(this.getResources().getInteger(R.integer.spinner_progress_radius));
        this.startSpin();
    }

    @Override
    protected void onDetachedFromWindow() {
        this.stopSpin();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] components = ((MotionVector) this.dots.get(0)).components;
        components[0] = (float) ((double) this.centerX + (double) this.innerRadius * Math.cos(Math.PI * (double) 2 * (double) this.progress));
        components = ((MotionVector) this.dots.get(0)).components;
        components[1] = (float) ((double) this.centerX + (double) this.innerRadius * Math.sin(Math.PI * (double) 2 * (double) this.progress));
        int count = this.dots.size();

        for (int i = 1; i < count; ++i) {
            // Uses adjustment 0.6, handle factor dotSpacing and threshold 3r; each call draws ring
            // dot i and, for i = 1 only, the moving dot with its halo.
            this.drawConnection(canvas, i, 0, 0.6F, this.dotSpacing, this.circleRadius * (float) 3);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored; the view is measured at exactly 14r by 14r, truncated to
        // whole pixels.
        super.onMeasure(android.view.View.MeasureSpec.makeMeasureSpec((int) (this.circleRadius * (float) 14), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (this.circleRadius * (float) 14), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Decides by the stored field rather than the argument, so it follows only this view's own
        // setVisibility calls.
        if (this.visibility != GONE && this.visibility != INVISIBLE) {
            this.startSpin();
        } else {
            this.stopSpin();
        }

    }

    public void setCircleRadius(int radius) {
        this.circleRadius = (float) radius;
        this.buildDots();
    }

    public void setItemCount(int itemCount) {
        // Only stored; the ring changes on the next buildDots, run from setCircleRadius or attach.
        this.itemCount = itemCount;
    }

    public void setPaintMode(int paintMode) {
        this.paint.setStyle(paintMode == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        super.setVisibility(visibility);
    }

    private void initPaint() {
        // A quarter turn in radians, used to turn handle directions at right angles to each
        // contact point's radius.
        this.angleOffset = (float) ((double) 90 * Math.PI / (double) 180);
        this.paint.setColor(-13391873);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.buildDots();
    }

    private void drawConnection(Canvas canvas, int dotIndex, int parentIndex, float adjustment, float handleFactor, float threshold) {
        // dot is taken from parentIndex, the moving dot at 0, and parentDot from dotIndex, the
        // ring dot.
        MotionVector dot = this.dots.get(parentIndex);
        MotionVector parentDot = this.dots.get(dotIndex);
        float[] dotComponent = dot.components;
        float[] parentComponent = parentDot.components;
        float dotRadius = dot.length;
        float parentDotRadius = parentDot.length;
        float distance = VectorMath.distance(dotComponent, parentComponent);
        if (distance < threshold) {
            // A ring dot swells as the moving dot nears, up to 1.2 times at distance 0; with r =
            // 10 and distance 15 against threshold 30 the factor is 1.1, giving radius 11.
            parentDotRadius *= 0.2f * (1f - distance / threshold) + 1f;
        }

        // Zero radii would divide by zero in the angle formulas below.
        if (dotRadius != 0 && parentDotRadius != 0) {
            // Draws the moving dot once per frame: a radial-gradient halo three times its radius,
            // then the solid dot with the shader removed.
            if (dotIndex == 1) {
                this.paint.setShader(new RadialGradient(dotComponent[0], dotComponent[1], this.circleRadius * (float) 2, 0x8033A7FF, 0, Shader.TileMode.CLAMP));
                canvas.drawCircle(dotComponent[0], dotComponent[1], dotRadius * (float) 3, this.paint);
                this.paint.setShader(null);
                canvas.drawCircle(dotComponent[0], dotComponent[1], dotRadius, this.paint);
            }

            canvas.drawCircle(parentComponent[0], parentComponent[1], parentDotRadius, this.paint);
            // Bridges only when the dots are within the threshold and neither circle lies inside
            // the other; this also skips distance 0, which keeps the divisions by distance below
            // finite.
            if (!(distance > threshold) && !(distance <= Math.abs(dotRadius - parentDotRadius))) {
                float dotSpread;
                float parentSpread;
                // For overlapping circles the law of cosines gives the angle from the center line
                // to their intersection point on each circle; when they are apart, both angles
                // start at 0.
                if (distance < dotRadius + parentDotRadius) {
                    dotSpread = (float) Math.acos((dotRadius * dotRadius + distance * distance - parentDotRadius * parentDotRadius) / (2f * dotRadius * distance));
                    parentSpread = (float) Math.acos((parentDotRadius * parentDotRadius + distance * distance - dotRadius * dotRadius) / (2f * parentDotRadius * distance));
                } else {
                    dotSpread = 0f;
                    parentSpread = 0f;
                }

                float[] delta = new float[]{parentComponent[0] - dotComponent[0], parentComponent[1] - dotComponent[1]};
                float direction = (float) Math.atan2(delta[1], delta[0]);
                // The widest contact angle, for the tangent line common to both circles;
                // adjustment moves the contact points 60 percent of the way from the intersection
                // toward it.
                float maxSpread = (float) Math.acos((dotRadius - parentDotRadius) / distance);
                float factor = (maxSpread - dotSpread) * adjustment;
                float angleA = direction + dotSpread + factor;
                float angleB = direction - dotSpread - factor;
                double parentExtra = (double) adjustment * (Math.PI - (double) parentSpread - (double) maxSpread);
                float angleC = (float) ((double) direction + Math.PI - (double) parentSpread - parentExtra);
                // from here on, direction holds the fourth contact angle on the parent dot
                direction = (float) ((double) direction - Math.PI + (double) parentSpread + parentExtra);
                float[] offsetA = VectorMath.polarToCartesian(angleA, dotRadius);
                float[] offsetB = VectorMath.polarToCartesian(angleB, dotRadius);
                float[] offsetC = VectorMath.polarToCartesian(angleC, parentDotRadius);
                float[] offsetD = VectorMath.polarToCartesian(direction, parentDotRadius);
                float[] pointA = new float[]{offsetA[0] + dotComponent[0], offsetA[1] + dotComponent[1]};
                float[] pointB = new float[]{offsetB[0] + dotComponent[0], offsetB[1] + dotComponent[1]};
                float[] pointC = new float[]{offsetC[0] + parentComponent[0], offsetC[1] + parentComponent[1]};
                float[] pointD = new float[]{offsetD[0] + parentComponent[0], offsetD[1] + parentComponent[1]};
                // Handle scale: the smaller of adjustment times handleFactor (1.2 here) and the
                // A-to-C span over the radius sum, shrunk further when the centers are closer than
                // half the radius sum.
                factor = Math.min(adjustment * handleFactor, VectorMath.magnitude((new float[]{pointA[0] - pointC[0], pointA[1] - pointC[1]})) / (dotRadius + parentDotRadius)) * Math.min(1f, 2f * distance / (dotRadius + parentDotRadius));
                // parentSpread and dotRadius are reused from here as the handle lengths for the
                // moving dot and the ring dot.
                parentSpread = dotRadius * factor;
                dotRadius = parentDotRadius * factor;
                float[] handleA = VectorMath.polarToCartesian(angleA - this.angleOffset, parentSpread);
                offsetA = VectorMath.polarToCartesian(angleC + this.angleOffset, dotRadius);
                offsetC = VectorMath.polarToCartesian(direction - this.angleOffset, dotRadius);
                offsetD = VectorMath.polarToCartesian(angleB + this.angleOffset, parentSpread);
                Path path = new Path();
                // The outline curves from A to C, crosses the ring dot to D, curves back to B and
                // closes to A, filling the neck between the circles.
                path.moveTo(pointA[0], pointA[1]);
                path.cubicTo(pointA[0] + handleA[0], pointA[1] + handleA[1], pointC[0] + offsetA[0], pointC[1] + offsetA[1], pointC[0], pointC[1]);
                path.lineTo(pointD[0], pointD[1]);
                path.cubicTo(pointD[0] + offsetC[0], pointD[1] + offsetC[1], pointB[0] + offsetD[0], pointB[1] + offsetD[1], pointB[0], pointB[1]);
                path.lineTo(pointA[0], pointA[1]);
                path.close();
                canvas.drawPath(path, this.paint);
            }

        }
    }
}
