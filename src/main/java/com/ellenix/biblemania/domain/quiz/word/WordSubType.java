/*
 * Lists the two kinds of word question that WordQuestion carries in its subType field.
 */
package com.ellenix.biblemania.domain.quiz.word;

public enum WordSubType {
    SCRAMBLE,
    FILL_THE_BLANK
}
