package com.ellenix.biblemania.animation;

public class VectorMath
{

    // takes angle (in radians) and radius, returns cartesian XY relative to the origin
    public static float[] polarToCartesian(float angle, float radius)
    {
        double x = radius * Math.cos(angle);
        double y = radius * Math.sin(angle);

        return new float[]{(float) x, (float) y};
    }

    /**
     * Reads only indexes 0 and 1. For example, (0, 0) to (3, 4) gives 5.
     */
    public static float distance(float[] a, float[] b)
    {
        float x = (a[0]-b[0]);
        float y = (a[1]-b[1]);
        return (float) Math.sqrt(x*x + y*y);
    }

    /**
     * Same two-index rule; (3, 4) gives 5.
     */
    public static float magnitude(float[] a)
    {
        return (float) Math.sqrt((a[0]*a[0]) + (a[1]*a[1]));
    }


}
