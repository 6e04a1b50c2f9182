/*
 * Kinds of leaderboard rows, including a LOADING placeholder kind.
 */
package com.ellenix.biblemania.model.leaderboard;

public enum LeaderboardItemType {
    BEST,
    COMMON,
    CURRENT,
    LOADING
}
