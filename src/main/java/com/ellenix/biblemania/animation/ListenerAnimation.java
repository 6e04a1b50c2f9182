/*
 * An Animation that adds one step to each frame after the base transformation: it hands the
 * interpolated time to a callback, so callers can drive their own updates.
 */
package com.ellenix.biblemania.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ListenerAnimation extends Animation
{

    private AnimationListener listener;

    public ListenerAnimation(AnimationListener listener)
    {
        super();
        this.listener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // A null listener fails here on the first frame.
        listener.onUpdate(interpolatedTime);
    }

    public interface AnimationListener
    {
        // method will be called on each tick of the animation
        void onUpdate(float interpolatedTime);
    }
}
