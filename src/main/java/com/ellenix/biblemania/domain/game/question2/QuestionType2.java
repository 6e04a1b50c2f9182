/*
 * Tags for question kinds; ClassicQuestion and its result and answer classes pass CLASSIC.
 */
package com.ellenix.biblemania.domain.game.question2;

public enum QuestionType2 {
    CLASSIC,
    WORD;
}
