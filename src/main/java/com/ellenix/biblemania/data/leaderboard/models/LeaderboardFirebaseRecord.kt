/*
 * Holds one leaderboard row of nickname, points and rank, each with a default value.
 */
package com.ellenix.biblemania.data.leaderboard.models

import androidx.annotation.Keep

@Keep
data class LeaderboardFirebaseRecord(
        val nickname : String = "",
        val points : Long = 0,
        val rank : Long = 0
)
