/*
 * Fills a RecyclerView either with answer choices or with question results. Each bind method
 * builds its own adapter on the first call that has a non-null list and hands it to setupAdapter.
 * Later calls cast the attached adapter to the type they expect, swap its callback and, when a
 * list is given, replace its items. Because of that cast, one RecyclerView must stay bound through
 * the same method, or the other method's cast fails.
 */
package com.ellenix.biblemania.presentation.adapter.question.classic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem
import com.ellenix.biblemania.model.question.item.QuestionResultItem
import com.ellenix.biblemania.ui.adapter.BaseItemAdapter
import com.ellenix.biblemania.quiz.answers.ChoiceAdapter
import com.ellenix.biblemania.quiz.answers.ResultAdapter

class QuestionClassicBinder {

    fun bindClassicAnswers(
        recyclerView: RecyclerView,
        list: List<QuestionAnswerItem>?,
        callback: ChoiceAdapter.OnChoiceClickListener?,
        multi: Boolean
    ) {
        if (recyclerView.adapter == null && list != null) {
            // multi reaches the adapter only here, so later calls cannot change it.
            setupAdapter(recyclerView, ChoiceAdapter(list, callback, multi))
        } else if (recyclerView.adapter != null) {
            (recyclerView.adapter as ChoiceAdapter).apply {
                this.callback = callback
                list?.let {
                    // A null list keeps the current items, while the callback above is still
                    // replaced.
                    setItems(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun bindClassicResults(
        recyclerView: RecyclerView,
        list: List<QuestionResultItem>?,
        callback: ResultAdapter.OnResultClickListener?
    ) {
        if (recyclerView.adapter == null && list != null) {
            setupAdapter(recyclerView, ResultAdapter(list, callback))
        } else if (recyclerView.adapter != null) {
            (recyclerView.adapter as ResultAdapter).apply {
                this.callback = callback
                list?.let {
                    setItems(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Both adapters share this vertical, non-reversed layout. Stable ids are set before the
     * adapter is attached, because setting them afterwards throws.
     */
    private fun setupAdapter(recyclerView: RecyclerView, adapter: BaseItemAdapter<*, *>) {
        val lm = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        adapter.setHasStableIds(true)
        recyclerView.layoutManager = lm
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }
}
