/*
 * Names the eight lifeline kinds used to tag lifelines and lifeline results.
 */
package com.ellenix.biblemania.domain.game.lifeline;

public enum LifelineType {
    ELIMINATE_WRONG_ANSWER,
    NUMBER_TO_SELECT,
    HINT,
    RESCRAMBLE,
    REVEAL_FIRST_LETTER,
    REVEAL_LETTERS,
    ELIMINATE_WRONG_LETTERS,
    SKIP_QUESTION
}
