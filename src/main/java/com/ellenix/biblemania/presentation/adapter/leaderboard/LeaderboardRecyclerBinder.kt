/*
 * Attaches leaderboard items to a RecyclerView. The first call that has a non-null list builds a
 * LeaderboardAdapter and a vertical LinearLayoutManager. Later calls reuse the attached adapter,
 * replacing its click callback and, when given, its items. A null list on the first call leaves
 * the view empty, and allTime is read only when the adapter is built.
 */
package com.ellenix.biblemania.presentation.adapter.leaderboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenix.biblemania.model.leaderboard.LeaderboardItem
import com.ellenix.biblemania.ui.leaderboard.LeaderboardAdapter

class LeaderboardRecyclerBinder {

    fun bindLeaderboardUsers(
        recycler: RecyclerView,
        list: List<LeaderboardItem>?,
        callback: LeaderboardAdapter.OnItemClickListener?,
        allTime: Boolean
    ) {
        if (recycler.adapter == null && list != null) {
            val adapter = LeaderboardAdapter(list, callback, allTime)
            val manager = LinearLayoutManager(recycler.context)
            // setHasStableIds throws once the adapter has observers, so it must run before the
            // adapter is attached below.
            adapter.setHasStableIds(true)
            recycler.layoutManager = manager
            recycler.setHasFixedSize(true)
            recycler.adapter = adapter
        } else if (recycler.adapter != null) {
            (recycler.adapter as LeaderboardAdapter).apply {
                // The callback is replaced even when list is null, so a null callback clears the
                // listener.
                this.callback = callback
                list?.let {
                    setItems(it)
                    // Redraws every row, because no per-item change is reported.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
