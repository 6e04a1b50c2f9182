/*
 * Shows quiz levels in a two-column grid. The first call that has a non-null list builds a
 * LevelAdapter, sets its stable ids before attaching it, and installs the grid. Later calls swap
 * the callback and, when given, the items of the existing adapter, then scroll smoothly to
 * position. A null list on the first call attaches nothing.
 */
package com.ellenix.biblemania.presentation.adapter.level

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo
import com.ellenix.biblemania.ui.level.LevelAdapter

class QuizQuestLevelsBinder {

    companion object

    fun bindQuizLevels(
        recyclerView: RecyclerView,
        list: List<QuizQuestLevelInfo>?,
        callback: LevelAdapter.OnLevelClickListener?,
        position: Int
    ) {
        if (recyclerView.adapter == null && list != null) {
            // Column count of the grid, so position 3 lands in the second row, second column.
            val span = 2
            val adapter = LevelAdapter(list, callback)
            val lm = GridLayoutManager(recyclerView.context, span)
            adapter.setHasStableIds(true)
            recyclerView.layoutManager = lm
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        } else if (recyclerView.adapter != null) {
            (recyclerView.adapter as LevelAdapter).apply {
                this.callback = callback
                list?.let {
                    setItems(it)
                    notifyDataSetChanged()
                }
            }
            // Runs only on the update path, including when list is null, so the first bind never
            // scrolls.
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
