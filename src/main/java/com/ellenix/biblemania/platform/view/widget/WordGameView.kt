package com.ellenix.biblemania.platform.view.widget

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.DragEvent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.ellenix.biblemania.R
import java.util.LinkedList
import java.util.Queue
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class WordGameView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	/**
	 * Listener notified when the filled in word changes.
	 */
	private var wordFillCallback: WordFillListener? = null
	/**
	 * Available width for letter cells; equivalent to view width minus paddings.
	 */
	private var availableWidth: Int = 0
	/**
	 * Size in pixels of the width of one letter cell.
	 */
	private var cellWidth: Int = 0
	/**
	 * Size in pixels of the height of one letter cell.
	 */
	private var cellHeight: Int = 0
	/**
	 * Size of letter text in pixels.
	 */
	private var textSize: Int = 0
	/**
	 * Flag used to determine if cell dimensions have been computed yet during layout measurements.
	 */
	private var sizesComputed: Boolean = false
	/**
	 * Flag used to determine if letter cells have been added to layout yet. Used for sequenced layout initialization.
	 */
	private var lettersLaidOut: Boolean = false
	/**
	 * Flag used to determine if a letter was dropped onto a slot yet.
	 */
	private var dropAccepted: Boolean = false
	/**
	 * Flag used to determine if an available letter is being dragged and can be dropped onto a slot.
	 */
	private var swapAllowed: Boolean = false
	/**
	 * Flag used to determine if a word slot is being dragged/in the process of swapping with another word slot.
	 */
	private var dragActive: Boolean = false
	/**
	 * Current used word buddle, containing a list of letters to be used. Includes star symbols to display empty slots.
	 */
	private var wordPattern: String = ""
	/**
	 * Current used word buddle, containing a list of letters that can be used in the word pattern.
	 */
	private var availableLetters: String = ""
	/**
	 * Hashmap, containing the hint letters to automatically fill in in the word slots.
	 */
	private val revealedLetters: MutableMap<Int, Char> = mutableMapOf()
	/**
	 * Set, containing indexes of letters that are in/already filled in in the word slots.
	 */
	private val filledPositions: MutableSet<Int> = mutableSetOf()
	/**
	 * Set, containing indexes of letters that are disabled and cannot be used.
	 */
	private val disabledPositions: MutableSet<Int> = mutableSetOf()
	/**
	 * Set, containing indexes of letters in the word slots that have been set using a hint.
	 */
	private val revealedPositions: MutableSet<Int> = mutableSetOf()
	/**
	 * Array, containing the indexes of letters that are filled in the word slots.
	 * Position index refers to the word slot index, the value references an index in availableLetters.
	 */
	private var slotLetters: Array<Int> = arrayOf()
	/**
	 * Default letter color for available letters.
	 */
	@ColorInt
	private var defaultTextColor: Int = Color.BLACK
	/**
	 * Picked/original filled letter color for available letters.
	 */
	@ColorInt
	private var filledTextColor: Int = Color.LTGRAY
	/**
	 * Color for disabled available letters.
	 */
	@ColorInt
	private var highlightTextColor: Int = Color.WHITE
	/**
	 * Length of available word slots.
	 */
	private var wordLength: Int = 0
	/**
	 * Spacing between word slot row and available letters row/s.
	 */
	private var rowSpacing: Int = 0
	/**
	 * Minimum size of available letters in pixels.
	 */
	private var minLetterSize: Int? = null
	/**
	 * Maximum size of available letters in pixels.
	 */
	private var maxLetterSize: Int? = null
	
	/**
	 * Word slot container layout.
	 */
	private val slotRow: LinearLayout
	/**
	 * Available letters list container layout.
	 */
	private val letterRowsContainer: LinearLayout
	/**
	 * List of available letter row containers.
	 */
	private val letterRows: MutableList<LinearLayout>
	/**
	 * List of available letter views.
	 */
	private val letterViews: MutableList<TextView>
	
	init {
		val styledAttributes = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.WordGameView,
			defStyleAttr,
			0
		)
		try {
			wordPattern = styledAttributes.getString(R.styleable.WordGameView_wordPattern).orEmpty()
			availableLetters = styledAttributes.getString(R.styleable.WordGameView_availableLetters).orEmpty()
			// Length includes the '*' placeholders.
			wordLength = wordPattern.length
			defaultTextColor = styledAttributes
				.getColor(R.styleable.WordGameView_defaultTextColor, defaultTextColor)
			filledTextColor = styledAttributes
				.getColor(R.styleable.WordGameView_filledTextColor, filledTextColor)
			rowSpacing = styledAttributes
				.getDimensionPixelSize(R.styleable.WordGameView_letterRowSpacing, rowSpacing)
			if (styledAttributes.hasValue(R.styleable.WordGameView_minAvailableLetterTextSize)) {
				minLetterSize = styledAttributes
					.getDimensionPixelSize(R.styleable.WordGameView_minAvailableLetterTextSize, 0)
			}
			if (styledAttributes.hasValue(R.styleable.WordGameView_maxAvailableLetterTextSize)) {
				maxLetterSize = styledAttributes
					.getDimensionPixelSize(R.styleable.WordGameView_maxAvailableLetterTextSize, 0)
			}
		} finally {
			// Recycled in finally so the typed array is released even if reading throws.
			styledAttributes.recycle()
		}
		
		this.slotRow = LinearLayout(context)
		this.letterRowsContainer = LinearLayout(context)
		this.letterRows = mutableListOf()
		this.letterViews = mutableListOf()
		
		// -1 marks an empty slot throughout slotLetters.
		slotLetters = Array(wordLength) { -1 }
		initRevealedLetters(wordPattern)
	}
	
	private val letterRow: LinearLayout
		get() {
			val layout = LinearLayout(context)
			layout.orientation = HORIZONTAL
			layout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
			layout.gravity = Gravity.CENTER_HORIZONTAL
			return layout
		}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		
		orientation = VERTICAL
		gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
		
		slotRow.orientation = HORIZONTAL
		slotRow.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
		slotRow.gravity = Gravity.CENTER_HORIZONTAL
		
		val letterRowsContainerParams = ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
		letterRowsContainerParams.topMargin = rowSpacing
		letterRowsContainer.orientation = VERTICAL
		letterRowsContainer.layoutParams = letterRowsContainerParams
		letterRowsContainer.gravity = Gravity.CENTER_HORIZONTAL
		
		// Guards against re-adding on reattach; adding a view that already has a parent throws.
		if (slotRow.parent == null) this.addView(slotRow)
		if (letterRowsContainer.parent == null) this.addView(letterRowsContainer)
		
		if (slotRow.childCount != this.wordLength) rebuildSlots()
	}
	
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// Computed once per puzzle; setPuzzle clears the flag so a new word length is measured
		// again.
		if (!sizesComputed) {
			val contentWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
			
			if (contentWidth > 0 && this.wordLength > 0) {
				availableWidth = contentWidth
				// slotRow holds wordLength slots once rebuildSlots has run, so each gets an equal
				// share: 1000 px over 8 slots gives 125 px.
				cellWidth = availableWidth / slotRow.childCount
				
				// Minimum applied first, then maximum, so the maximum wins if the two overlap.
				// With min 40, max 100 and a 125 px share, the cell is 100.
				minLetterSize?.let { cellWidth = max(cellWidth, it) }
				maxLetterSize?.let { cellWidth = min(cellWidth, it) }
				
				// Height is 1.2 times the width: 100 gives 120. Text size equals the cell width.
				cellHeight = floor(cellWidth * 1.2).toInt()
				textSize = cellWidth
				
				for (i in 0 until slotRow.childCount) {
					val slotTextView = slotRow.getChildAt(i) as TextView
					slotTextView.layoutParams.width = cellWidth
					slotTextView.layoutParams.height = cellHeight
					slotTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellWidth.toFloat())
				}
				
				sizesComputed = true
			}
		}
		
		// Letter cells take cellWidth and cellHeight, so the rows are built only after the sizes
		// exist.
		if (sizesComputed && !lettersLaidOut) {
			buildLetterRows()
			lettersLaidOut = true
		}
		
		// Called last, so the child sizes set above apply in this same pass.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}
	
	/**
	 * Sets list of available disabled letters in WordGameView slots.
	 *
	 * @param letters List of letters that should be disabled.
	 *                Occurrences beyond those in the available letters are ignored.
	 */
	fun setDisabledLetters(letters: List<Char>) {
		// One queue per character, so repeated letters map to successive indexes. With
		// availableLetters "ABA", disabling A, A, A picks indexes 0 and 2 and ignores the third.
		val usedAlphabet: MutableMap<Char, Queue<Int>> = mutableMapOf() // letters mapped to their indexes in the available letters
		for ((index, char) in availableLetters.withIndex()) {
			if (usedAlphabet[char] == null) {
				usedAlphabet[char] = LinkedList()
			}
			usedAlphabet[char]?.add(index)
		}
		val disabledSlots: MutableSet<Int> = mutableSetOf()
		for (char in letters) {
			val index = usedAlphabet[char]?.poll() // index of disabled letter in list of available letters
			if (index != null) {
				disabledSlots.add(index)
			}
		}
		val newlyEnabledPositions = disabledPositions subtract disabledSlots
		val newlyDisabledPositions = disabledSlots subtract disabledPositions
		
		// Slots holding these letters are emptied first, because clearSlot resets the letter
		// color; the setLetterEnabled calls below then set the final color.
		if (newlyDisabledPositions.isNotEmpty()) {
			for ((index, letterIndex) in slotLetters.withIndex()) {
				if (newlyDisabledPositions.contains(letterIndex)) {
					clearSlot(index)
				}
			}
		}
		
		// disable slots, reset them if required, and update disability status
		for (letterIndex in newlyDisabledPositions) {
			setLetterEnabled(letterIndex, false)
		}
		for (letterIndex in newlyEnabledPositions) {
			setLetterEnabled(letterIndex, true)
		}
		notifyCallback()
	}
	
	/**
	 * Sets the revealed letter positions in WordGameView slots for a specified list of slots.
	 *
	 * @param letters Map of revealed positions and their respective letters.
	 */
	fun setRevealedLetters(letters: Map<Int, Char>) {
		val newRevealedPositions = letters.keys
		// formerly occupied position indexes that are now available
		val freedPositions = revealedPositions subtract newRevealedPositions
		// newly occupied position indexes
		val newlyFilledPositions = newRevealedPositions subtract revealedPositions
		
		// Drops hints for freed positions, then empties every non-hint slot that holds a letter,
		// so placed letters never outlive a hint change.
		for ((index, letterIndex) in this.slotLetters.withIndex()) {
			if (freedPositions.contains(index)) {
				this.revealedLetters.remove(index)
			}
			if (!this.revealedLetters.containsKey(index) && letterIndex >= 0) {
				clearSlot(index)
			}
		}
		this.revealedPositions.removeAll(freedPositions)
		
		// Only positions new in this call are filled; positions kept from before keep their
		// current letter.
		for (newlyRevealedPosition in newlyFilledPositions) {
			val revealedLetter = letters[newlyRevealedPosition] ?: continue
			revealLetter(newlyRevealedPosition, revealedLetter)
		}
		notifyCallback()
	}
	
	/**
	 * Sets listener for when the filled in word status changes.
	 *
	 * @param callback Implementation of WordFillListener that can receive updates for filled status changes.
	 */
	fun setWordFillCallback(callback: WordFillListener?) {
		this.wordFillCallback = callback
	}
	
	private fun rebuildSlots() {
		slotRow.removeAllViews()
		
		if (this.wordLength > 0) {
			for (i in 0 until this.wordLength) {
				val letterSlot = slotTextViewTemplate(revealedLetters[i], i)
				letterSlot.setOnLongClickListener { v: View ->
					val index = v.tag as? Int
					
					// Only filled, non-hint slots can be dragged.
					if (index == null || revealedLetters.containsKey(index) || index >= slotLetters.size || slotLetters[index] < 0) {
						return@setOnLongClickListener false
					}
					
					val dragShadow = SlotDragShadowBuilder(v, v)
					ViewCompat.startDragAndDrop(v, ClipData.newPlainText("dummyData", ""), dragShadow, v, 0)
					return@setOnLongClickListener false
				}
				
				letterSlot.setOnDragListener(object : OnDragListener {
					var lastY: Float = 0f
					
					override fun onDrag(v: View, event: DragEvent): Boolean = when (event.action) {
						DragEvent.ACTION_DRAG_STARTED -> {
							// Only the slot being dragged sets dragActive. Letter drags carry a
							// letter view as localState, so for them this stays false and
							// swapAllowed is used instead.
							if (v == event.localState) {
								dragActive = true
							}
							true
						}
						
						DragEvent.ACTION_DRAG_EXITED -> {
							if (dragActive) {
								val currentIndex = (event.localState as? View)?.tag as? Int
								val originSlotHeight = slotRow.height.toFloat()
								// Divides the slot row height and the last drag Y by 10 and rounds
								// each; if they match, the dragged slot is cleared. For example,
								// height 120 and last Y 118 both give 12, so the slot empties and
								// the drag is marked finished.
								val originSlotCenter = Math.round(originSlotHeight / 10)
								val dragPosition = Math.round(lastY / 10)
								if (originSlotCenter == dragPosition && currentIndex != null) {
									clearSlot(currentIndex)
									notifyCallback(true)
									dragActive = false
								}
							}
							false
						}
						
						DragEvent.ACTION_DRAG_LOCATION -> {
							lastY = event.y
							false
						}
						
						DragEvent.ACTION_DROP -> {
							val index = v.tag as? Int
							val previousIndex = (event.localState as? View)?.tag as? Int
							
							var dropAccepted = false
							// A letter dragged from the rows fills this slot; a dragged slot
							// instead moves its letter here.
							if (swapAllowed) {
								dropAccepted = index != null && previousIndex != null && fillSlot(index, previousIndex)
								this@WordGameView.dropAccepted = dropAccepted
							}
							
							if (dragActive) {
								dropAccepted = index != null && previousIndex != null && swapSlots(previousIndex, index)
								this@WordGameView.dropAccepted = dropAccepted
							}
							
							if (dropAccepted) {
								notifyCallback(true)
							}
							dropAccepted
						}
						
						// Every slot gets DRAG_ENDED, so the flag is always reset when a drag
						// finishes.
						DragEvent.ACTION_DRAG_ENDED -> {
							dragActive = false
							false
						}
						
						else -> false
					}
					
				})
				letterSlot.setOnClickListener { v: View ->
					val index = v.tag
					if (index is Int) {
						val letter = (slotRow.getChildAt(index) as? TextView)?.text?.toString()
						clearSlot(index)
						if (letter != null && !letter.isBlank()) {
							notifyCallback(true)
						}
					}
				}
				slotRow.addView(letterSlot)
			}
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private fun buildLetterRows() {
		letterRowsContainer.removeAllViews()
		letterRows.clear()
		letterViews.clear()
		
		if (this.cellWidth <= 0 || this.cellHeight <= 0) {
			return
		}
		
		// For example, width 1000 and cell 100 give 10 letters per row, so 23 letters make two
		// full rows and a last row of 3. If the minimum size pushes the cell wider than the width,
		// no rows are built.
		val rowLetterCount = availableWidth / cellWidth
		if (rowLetterCount <= 0) {
			return
		}
		val rows = availableLetters.length / rowLetterCount
		val isIncompleteRows = (availableLetters.length % rowLetterCount) > 0
		val actualRowCount = rows + if (isIncompleteRows) 1 else 0
		val lastRowLetterCount = availableLetters.length % rowLetterCount
		
		for (iRow in 0 until actualRowCount) {
			val rowLayout = letterRow
			
			val lettersInRow = if (iRow == actualRowCount - 1 && lastRowLetterCount > 0) {
				lastRowLetterCount
			} else {
				rowLetterCount
			}
			
			for (i in 0 until lettersInRow) {
				val letterIndex = iRow * rowLetterCount + i
				// Disabled takes precedence over filled.
				val letterTextColor = when {
					disabledPositions.contains(letterIndex) -> highlightTextColor
					filledPositions.contains(letterIndex) -> filledTextColor
					else -> defaultTextColor
				}
				
				val letterView = letterCellTemplate(letterTextColor, letterIndex)
				
				letterView.setOnTouchListener(object : View.OnTouchListener {
					private var downTime: Long = 0L
					private var moved: Boolean = false
					
					@SuppressLint("ClickableViewAccessibility")
					override fun onTouch(v: View, event: MotionEvent): Boolean {
						val index = v.tag as? Int
						
						when (event.action) {
							MotionEvent.ACTION_DOWN -> {
								downTime = System.currentTimeMillis()
								moved = false
								return true
							}
							
							MotionEvent.ACTION_MOVE -> {
								// A drag starts only after the finger has been down for more than
								// 100 ms and the letter is not already placed; moves before that
								// are ignored.
								if (downTime + 100 < System.currentTimeMillis() && index != null && !filledPositions.contains(index)) {
									moved = true
									val dragShadow = LetterDragShadowBuilder(v, v)
									ViewCompat.startDragAndDrop(v, ClipData.newPlainText("dummyData", ""), dragShadow, v, 0)
								}
								
								return false
							}
							
							MotionEvent.ACTION_UP -> {
								// A tap with no drag puts the letter into the first slot with
								// empty text. Hint slots hold text, so they are skipped. Only that
								// one slot is tried.
								if (!moved) {
									for (slotIndex in 0 until slotRow.childCount) {
										val slot = slotRow.getChildAt(slotIndex)
										if (slot !is TextView) continue
										if (slot.text.isNotEmpty()) continue
										
										val currentFillSlot = slot.tag as? Int
										val nextFillLetter = v.tag as? Int
										this@WordGameView.dropAccepted = currentFillSlot != null && nextFillLetter != null
													&& !filledPositions.contains(nextFillLetter) && fillSlot(currentFillSlot, nextFillLetter)
										break
									}
									if (this@WordGameView.dropAccepted) {
										notifyCallback(true)
									}
									return false
								}
								return false
							}
						}
						return false
					}
				})
				letterView.setOnDragListener(object : OnDragListener {
					private var savedColor: Int? = null
					
					override fun onDrag(v: View, event: DragEvent): Boolean {
						when (event.action) {
							DragEvent.ACTION_DRAG_STARTED -> {
								// Only the dragged letter answers true, so it alone gets
								// DRAG_ENDED; the other letters get no further events for this
								// drag.
								if (v != event.localState || v !is TextView) return false
								
								dropAccepted = false
								swapAllowed = true
								// The letter is greyed while it is dragged; its old color comes
								// back at the end only if no slot accepted it.
								savedColor = v.currentTextColor
								v.setTextColor(filledTextColor)
								
								return true
							}
							
							DragEvent.ACTION_DRAG_ENDED -> {
								swapAllowed = false
								if (!dropAccepted && v == event.localState && v is TextView) {
									savedColor?.let { v.setTextColor(it) }
								}
							}
						}
						
						return false
					}
					
				})
				letterViews.add(letterView)
				rowLayout.addView(letterView)
			}
			letterRows.add(rowLayout)
			letterRowsContainer.addView(rowLayout)
		}
	}
	
	/**
	 * True if either the letters or the pattern is non-empty.
	 */
	fun hasWord(): Boolean = availableLetters.isNotEmpty() || wordLength > 0
	
	/**
	 * Clears the sizing flags, so the next onMeasure recomputes cells and rebuilds the letter rows
	 * for the new word.
	 */
	fun setPuzzle(wordPattern: String, availableLetters: String) {
		this.wordPattern = wordPattern
		this.availableLetters = availableLetters
		this.wordLength = wordPattern.length
		this.slotLetters = Array(this.wordLength) { -1 }
		this.filledPositions.clear()
		this.disabledPositions.clear()
		this.sizesComputed = false
		this.lettersLaidOut = false
		this.initRevealedLetters(this.wordPattern)
		
		rebuildSlots()
		buildLetterRows()
	}
	
	/**
	 * Moves the letter only into an empty non-hint slot. The source slot becomes empty; the letter
	 * index keeps its filled mark.
	 */
	private fun swapSlots(current: Int, next: Int): Boolean {
		val currentSlot = slotRow.getChildAt(current)
		val nextSlot =  slotRow.getChildAt(next)
		if (currentSlot is TextView && nextSlot is TextView) {
			if (!revealedLetters.containsKey(current) && !revealedLetters.containsKey(next)
				&& next < slotLetters.size && slotLetters[next] < 0) {
				slotLetters[next] = slotLetters[current]
				slotLetters[current] = -1
				nextSlot.setText(currentSlot.text, TextView.BufferType.SPANNABLE)
				currentSlot.setText("", TextView.BufferType.SPANNABLE)
				return true
			}
		}
		return false
	}
	
	/**
	 * Non-hint slots are emptied first, so only hint letters carry over the remap.
	 */
	fun setAvailableLetters(availableLetters: String) {
		for ((index, value) in this.slotLetters.withIndex()) {
			if (value >= 0 && !this.revealedLetters.containsKey(index)) {
				this.clearSlot(index)
			}
		}
		
		reassignLetters(availableLetters)
		
		notifyCallback()
	}
	
	/**
	 * Maps each old letter index to a new one by character, in order. For example, old "ABA" and
	 * new "AAB" give 0→0, 1→2, 2→1. Old letters with no match map to -1, so slots holding them are
	 * emptied and their filled or disabled marks are dropped.
	 */
	private fun reassignLetters(newLetters: String) {
		val usedAlphabet: MutableMap<Char, Queue<Int>> = mutableMapOf() // new letters mapped to their indexes in the new letters
		val letterReplacements: Array<Int> = Array(this.availableLetters.length) { -1 }
		for ((index, char) in newLetters.withIndex()) {
			if (usedAlphabet[char] == null) {
				usedAlphabet[char] = LinkedList()
			}
			usedAlphabet[char]?.add(index)
		}
		
		for (i in availableLetters.indices) {
			val newIndex = usedAlphabet[availableLetters[i]]?.poll()
			if (newIndex != null) {
				letterReplacements[i] = newIndex
			}
		}
		
		for ((slotIndex, letterIndex) in slotLetters.withIndex()) {
			if (letterIndex < 0) continue
			slotLetters[slotIndex] = letterReplacements[letterIndex].let { if (it >= 0) it else -1 }
		}
		
		val newFilledPositions: MutableSet<Int> = mutableSetOf()
		val newDisabledPositions: MutableSet<Int> = mutableSetOf()
		for ((oldIndex, newIndex) in letterReplacements.withIndex()) {
			if (this.filledPositions.contains(oldIndex) && newIndex >= 0) {
				newFilledPositions.add(newIndex)
			}
			if (this.disabledPositions.contains(oldIndex) && newIndex >= 0) {
				newDisabledPositions.add(newIndex)
			}
		}
		this.filledPositions.clear()
		this.disabledPositions.clear()
		this.filledPositions.addAll(newFilledPositions)
		this.disabledPositions.addAll(newDisabledPositions)
		
		// Replaced only after the mapping, which reads the old string.
		this.availableLetters = newLetters
		refreshLetters()
	}
	
	/**
	 * Hint slots are never cleared, and indexes outside slotLetters are ignored.
	 */
	private fun clearSlot(index: Int) {
		if (this.revealedLetters.containsKey(index)) return
		
		val letterIndex = slotLetters.getOrNull(index)
		if (letterIndex == null) {
			return
		}
		
		val currentSlot = slotRow.getChildAt(index)
		// An empty slot holds -1, which finds no letter view, so nothing changes.
		val originLetter = letterViews.getOrNull(letterIndex)
		if (currentSlot is TextView && originLetter is TextView) {
			slotLetters[index] = -1
			filledPositions.remove(letterIndex)
			currentSlot.setText("", TextView.BufferType.SPANNABLE)
			originLetter.setTextColor(defaultTextColor)
		}
	}
	
	/**
	 * Fills only an empty non-hint slot. Returns false otherwise so the caller can report the drop
	 * as not accepted.
	 */
	private fun fillSlot(slot: Int, from: Int): Boolean {
		val slotTextView = slotRow.getChildAt(slot)
		val fromTextView = letterViews.getOrNull(from)
		if (slotTextView is TextView && fromTextView is TextView) {
			if (!this.revealedLetters.containsKey(slot) && slot < this.slotLetters.size && this.slotLetters[slot] < 0) {
				this.filledPositions.add(from)
				if (slot < this.slotLetters.size) {
					this.slotLetters[slot] = from
				}
				slotTextView.setText(fromTextView.text, TextView.BufferType.SPANNABLE)
				fromTextView.setTextColor(this.filledTextColor)
				return true
			}
		}
		return false
	}
	
	/**
	 * Letter rows are rebuilt when the letter count changes.
	 */
	private fun refreshLetters() {
		if (letterViews.size != availableLetters.length) {
			buildLetterRows()
			return
		}
		for ((index, letterView) in letterViews.withIndex()) {
			if (index !in 0 until availableLetters.length) {
				continue
			}
			
			val char = availableLetters[index]
			val isDisabled = this.disabledPositions.contains(index)
			val isSelected = this.filledPositions.contains(index)
			val color = when {
				isDisabled -> highlightTextColor
				isSelected -> filledTextColor
				else -> defaultTextColor
			}
			letterView.setText(char.toString(), TextView.BufferType.SPANNABLE)
			letterView.setTextColor(color)
		}
	}
	
	private fun setLetterEnabled(letterPosition: Int, enabled: Boolean) {
		val view = letterViews.getOrNull(letterPosition) as? TextView
		
		if (enabled) {
			disabledPositions.remove(letterPosition)
			filledPositions.remove(letterPosition)
		} else {
			disabledPositions.add(letterPosition)
			filledPositions.add(letterPosition)
		}
		view?.setTextColor(if (enabled) defaultTextColor else highlightTextColor)
	}
	
	private fun slotTextViewTemplate(letter: Char?, position: Int): UnderlinedTextView {
		val textView = UnderlinedTextView(context)
		textView.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
		textView.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
		textView.includeFontPadding = false
		textView.isAllCaps = true
		textView.setTextColor(defaultTextColor)
		textView.setUnderLineColor(defaultTextColor)
		textView.setText(letter?.toString().orEmpty(), TextView.BufferType.SPANNABLE)
		textView.tag = position
		textView.setTypeface(textView.typeface, Typeface.BOLD)
		return textView
	}
	
	private fun letterCellTemplate(@ColorInt textColor: Int, letterIndex: Int): TextView {
		val textView = TextView(context)
		textView.layoutParams = LinearLayout.LayoutParams(cellWidth, cellHeight)
		textView.gravity = Gravity.CENTER
		textView.includeFontPadding = false
		textView.isAllCaps = true
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
		textView.setTextColor(textColor)
		textView.setText(availableLetters[letterIndex].toString(), TextView.BufferType.SPANNABLE)
		textView.tag = letterIndex
		textView.setTypeface(textView.typeface, Typeface.BOLD)
		return textView
	}
	
	/**
	 * Every pattern character other than '*' becomes a fixed hint. "B*BL*" gives {0:'B', 2:'B',
	 * 3:'L'}.
	 */
	private fun initRevealedLetters(word: String) {
		this.revealedLetters.clear()
		this.revealedPositions.clear()
		for ((index, letter) in word.withIndex()) {
			if (letter != WORD_BUDDLE_BLANK_LETTER) {
				this.revealedLetters[index] = letter
			}
		}
	}
	
	/**
	 * Takes the first letter that matches ignoring case and is neither disabled nor placed. If
	 * none is free, the slot stays empty and the position is not recorded as revealed.
	 */
	private fun revealLetter(slotPosition: Int, letter: Char) {
		var unusedLetterPosition = -1
		for ((index, c) in this.availableLetters.withIndex()) {
			if (c.equals(letter, true)
				&& !this.disabledPositions.contains(index)
				&& !this.filledPositions.contains(index)) {
				unusedLetterPosition = index
				break
			}
		}
		if (unusedLetterPosition >= 0 && fillSlot(slotPosition, unusedLetterPosition)) {
			this.revealedPositions.add(slotPosition)
			// Recorded only after fillSlot, because fillSlot refuses any slot already in
			// revealedLetters.
			this.revealedLetters[slotPosition] = letter
		}
	}
	
	/**
	 * Builds the word with '*' for empty slots. filledCount counts hint letters and placed
	 * letters. For example, hint 'B', an empty slot, and index 2 of "XAY" give "B*Y" and 2.
	 */
	private fun notifyCallback(isComplete: Boolean = false) {
		this.wordFillCallback?.let {
			val buddleBuilder = StringBuilder()
			var filledCount = 0
			for ((index, letterIndex) in this.slotLetters.withIndex()) {
				if (this.revealedLetters.containsKey(index)) {
					buddleBuilder.append(this.revealedLetters.getValue(index))
					filledCount++
				} else if (letterIndex < 0) {
					buddleBuilder.append(WORD_BUDDLE_BLANK_LETTER)
				} else {
					buddleBuilder.append(this.availableLetters[letterIndex])
					filledCount++
				}
			}
			it.onWordFilled(buddleBuilder.toString(), filledCount, isComplete)
		}
	}
	
	interface WordFillListener {
		fun onWordFilled(word: String, fillCount: Int, isComplete: Boolean)
	}
	
	companion object {
		private const val WORD_BUDDLE_BLANK_LETTER = '*'
	}
	
}
