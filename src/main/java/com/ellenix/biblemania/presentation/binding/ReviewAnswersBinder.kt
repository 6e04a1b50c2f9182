/*
 * Binds a list of question details to a RecyclerView. The first call that has a list installs a
 * QuestionDetailsAdapter, and later calls reuse it and push the new listener, ad setting and
 * items. When there is neither an adapter nor a list, nothing happens.
 */
package com.ellenix.biblemania.presentation.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenix.biblemania.presentation.questiondetails.QuestionDetailsAdapter
import com.ellenix.biblemania.ui.question.QuestionDetailsItem

class ReviewAnswersBinder {
    fun bind(
        recyclerView: RecyclerView,
        list: List<QuestionDetailsItem>?,
        listener: QuestionDetailsAdapter.AnswerListener?,
        adsEnabled: Boolean
    ) {
        if (recyclerView.adapter == null && list != null) {

            val layoutManager =
                LinearLayoutManager(recyclerView.context)
            val adapter =
                QuestionDetailsAdapter(list, listener)
                    .apply {
                        // Stable ids are set before the adapter is attached, because RecyclerView
                        // rejects this change once it observes the adapter.
                        setHasStableIds(true)
                        setAdsEnabled(adsEnabled)
                    }

            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter


        } else if (recyclerView.adapter != null) {

            // Throws if an adapter of some other type was attached earlier.
            val adapter = recyclerView.adapter as QuestionDetailsAdapter

            adapter.setCallback(listener)
            adapter.setAdsEnabled(adsEnabled)

            // A null list keeps the current items, and a new list triggers a full rebind.
            if (list != null) {
                adapter.setItems(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
