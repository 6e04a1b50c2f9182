package com.ellenix.biblemania.backend.model;

/**
 * How a question of a played game ended.
 */
public enum GameHistoryStatus {
    SKIPPED
}
