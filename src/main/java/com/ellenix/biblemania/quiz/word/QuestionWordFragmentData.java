/*
 * Holds the single quiz-quest launch flag for a word question, compared by value.
 */
package com.ellenix.biblemania.quiz.word;

public final class QuestionWordFragmentData {
    private final boolean quizQuest;

    @Override
    public String toString() {
        return "QuestionWordFragmentData(isQuizQuest=" + this.quizQuest + ")";
    }

    public QuestionWordFragmentData(boolean quizQuest) {
        this.quizQuest = quizQuest;
    }
    public final boolean getQuizQuest() {
        return this.quizQuest;
    }

    @Override
    public int hashCode() {
        // The ternary maps any non-zero value to 1, so the hash is 1 for true and 0 for false.
        // Equal objects always share a hash.
        int hash = this.quizQuest ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type and
        // carry the same flag.
        if(this!=other){
            if(!(other instanceof QuestionWordFragmentData)){
                return false;
            }
            QuestionWordFragmentData data = (QuestionWordFragmentData) other;
            if(!(quizQuest == data.quizQuest)){
                return false;
            }
        }
        return true;
    }
}
