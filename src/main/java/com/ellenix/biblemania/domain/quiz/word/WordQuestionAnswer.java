package com.ellenix.biblemania.domain.quiz.word;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes the answer to a word question as a pattern string together with the string of letters
 * offered to the player. Both are required non-null, and equality and hashing use both strings.
 */
public final class WordQuestionAnswer {
    private final String pattern;
    private final String availableLetters;

    public final String getAvailableLetters() {
        return availableLetters;
    }

    public final String getPattern() {
        return pattern;
    }

    /**
     * The pattern and letters are stored as given; nothing checks that the letters can fill the
     * pattern or that either string is non-empty.
     */
    public WordQuestionAnswer(String pattern, String availableLetters) {
        Intrinsics.checkParameterIsNotNull(pattern, "pattern");
        Intrinsics.checkParameterIsNotNull(availableLetters, "availableLetters");
        this.pattern = pattern;
        this.availableLetters = availableLetters;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WordQuestionAnswer) {
                WordQuestionAnswer wordQuestionAnswer = (WordQuestionAnswer) other;
                return Intrinsics.areEqual(this.pattern, wordQuestionAnswer.pattern) && Intrinsics.areEqual(this.availableLetters, wordQuestionAnswer.availableLetters);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String patternValue = this.pattern;
        // The pattern hash is multiplied by 31 and the letters hash is added, e.g. pattern "a"
        // (97) and letters "b" (98) give 97 * 31 + 98 = 3105. Because of the multiplier, swapping
        // the two strings usually changes the hash.
        int result = (patternValue != null ? patternValue.hashCode() : 0) * 31;
        String letters = this.availableLetters;
        int lettersHash;
        if (letters != null) {
            lettersHash = letters.hashCode();
        } else {
            lettersHash = 0;
        }

        return result + lettersHash;
    }

    public String toString() {
        return "WordQuestionAnswer(pattern=" + this.pattern + ", availableLetters=" + this.availableLetters + ")";
    }
}
