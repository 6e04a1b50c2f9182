/*
 * Empty final class with no fields or methods, so every instance is interchangeable.
 */
package com.ellenix.biblemania.backend.data.leaderboard;

public final class LeaderboardMapper {
}
