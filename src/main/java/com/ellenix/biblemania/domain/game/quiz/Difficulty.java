/*
 * Four difficulty levels that a quiz quest game info is created with.
 */
package com.ellenix.biblemania.domain.game.quiz;

public enum Difficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT
}
