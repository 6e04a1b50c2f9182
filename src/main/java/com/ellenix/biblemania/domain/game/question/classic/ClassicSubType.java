/*
 * The three forms a classic question can take, stored in ClassicQuestion.subType.
 */
package com.ellenix.biblemania.domain.game.question.classic;

public enum ClassicSubType {
    MULTIPLE_CHOICE,
    MULTIPLE_SELECT,
    TRUE_FALSE;
}
