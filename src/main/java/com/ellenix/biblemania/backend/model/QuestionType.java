/*
 * Gson matches each JSON name to a constant; unknown names give null.
 */
package com.ellenix.biblemania.backend.model;

/**
 * Question subtypes.
 */
public enum QuestionType {
    MULTIPLE_CHOICE,
    MULTIPLE_SELECTION,
    TRUE_FALSE,
    SCRAMBLE,
    FILL_THE_BLANK
}
