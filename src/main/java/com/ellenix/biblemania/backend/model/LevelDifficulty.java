package com.ellenix.biblemania.backend.model;

/**
 * Difficulty of a level.
 */
public enum LevelDifficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT
}
