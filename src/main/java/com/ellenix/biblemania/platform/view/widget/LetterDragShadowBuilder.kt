/*
 * Builds a drag shadow three times the size of the dragged view: the canvas is scaled before the
 * view is drawn, and the reported shadow size and touch point are scaled by the same factor, so
 * the enlarged image fits its bitmap and stays under the finger.
 */
package com.ellenix.biblemania.platform.view.widget

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import kotlin.math.floor

class LetterDragShadowBuilder(view: View, v: View) : View.DragShadowBuilder(v) {
    private val scaleFactor: Float = 3f

    override fun onDrawShadow(canvas: Canvas) {
        canvas?.save()
        canvas?.scale(
            scaleFactor,
            scaleFactor
        )
        super.onDrawShadow(canvas)
        canvas?.restore()
    }

    override fun onProvideShadowMetrics(outShadowSize: Point?, outShadowTouchPoint: Point?) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint)
        if (outShadowSize != null) {
            // Example: a 40x48 view gives a 120x144 shadow; floor drops any fraction.
            outShadowSize.set(
                floor(scaleFactor.toDouble() * outShadowSize.x).toInt(),
                floor(scaleFactor.toDouble() * outShadowSize.y).toInt()
            )
        }
        if (outShadowTouchPoint != null) {
            outShadowTouchPoint.set(
                floor(scaleFactor.toDouble() * outShadowTouchPoint.x).toInt(),
                floor(scaleFactor.toDouble() * outShadowTouchPoint.y).toInt()
            )
        }
    }
}
