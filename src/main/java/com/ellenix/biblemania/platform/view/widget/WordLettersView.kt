package com.ellenix.biblemania.platform.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows a word as a row of underlined letter cells, one per letter, the way WordGameView shows
 * its slots. A space in the word leaves an empty cell without underline.
 */
class WordLettersView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private var word: String = ""

	init {
		orientation = HORIZONTAL
		gravity = Gravity.CENTER
	}

	/**
	 * Rebuilds the cells only when the word changes.
	 */
	fun setWord(word: String) {
		if (word == this.word) return
		this.word = word
		removeAllViews()
		word.forEach { addView(letterTemplate(it)) }
	}

	private fun letterTemplate(letter: Char): UnderlinedTextView {
		val textView = UnderlinedTextView(context)
		textView.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
		textView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
		textView.includeFontPadding = false
		textView.isAllCaps = true
		textView.setUnderLineColor(textView.currentTextColor)
		textView.setUnderLineVisible(!letter.isWhitespace())
		textView.setText(letter.toString(), TextView.BufferType.SPANNABLE)
		textView.setTypeface(textView.typeface, Typeface.BOLD)
		return textView
	}
}
