/*
 * Immutable pair of a character and an int position in a word, used by the reveal-letter results;
 * equality requires both parts to match.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

public final class RevealedLetter {

    private final char letter;
    /**
     * The constructor accepts any int here, including negatives.
     */
    private final int positionInWord;

    public RevealedLetter(char letter, int positionInWord) {
        this.letter = letter;
        this.positionInWord = positionInWord;
    }

    public final char getLetter() {
        return this.letter;
    }

    public final int getPositionInWord() {
        return this.positionInWord;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RevealedLetter)) {
            return false;
        }
        RevealedLetter other = (RevealedLetter) o;
        return letter == other.letter && positionInWord == other.positionInWord;
    }

    @Override
    public int hashCode() {
        // The char widens to its code value, so 'A' (65) at position 2 gives 65*31+2 = 2017.
        return letter * 31 + positionInWord;
    }

    @Override
    public String toString() {
        return "RevealedLetter(letter=" + letter + ", positionInWord=" + positionInWord + ")";
    }
}
