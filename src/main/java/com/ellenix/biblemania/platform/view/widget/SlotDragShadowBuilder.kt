/*
 * Gives word slots being dragged the same tripled shadow as letters, and hides the underline of an
 * UnderlinedTextView source while the shadow is drawn.
 */
package com.ellenix.biblemania.platform.view.widget

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import kotlin.math.floor

class SlotDragShadowBuilder(view: View, v: View) : View.DragShadowBuilder(v) {
	private val scaleFactor: Float = 3f
	
	override fun onDrawShadow(canvas: Canvas) {
		val ref = view as? UnderlinedTextView
		canvas?.save()
		canvas?.scale(
			scaleFactor,
			scaleFactor
		)
		// The underline is hidden only around the super call, so it stays out of the shadow image
		// but shows again on the slot; a view of any other type is drawn unchanged.
		ref?.setUnderLineVisible(false)
		super.onDrawShadow(canvas)
		ref?.setUnderLineVisible(true)
		canvas?.restore()
	}
	
	override fun onProvideShadowMetrics(outShadowSize: Point?, outShadowTouchPoint: Point?) {
		super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint)
		if (outShadowSize != null) {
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
