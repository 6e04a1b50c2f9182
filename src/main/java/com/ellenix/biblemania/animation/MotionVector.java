/*
 * Plain holder that pairs a length with a component array.
 */
package com.ellenix.biblemania.animation;

public class MotionVector
{
    public float length;
    public float[] components;
}
