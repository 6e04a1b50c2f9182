/*
 * Holds the two launch flags for a classic question, compared by value. Equality and the hash both
 * use the two booleans.
 */
package com.ellenix.biblemania.quiz.classic;

public final class QuestionClassicFragmentData {

    public QuestionClassicFragmentData(boolean isQuizQuest, boolean isBonusQuestion) {
        this.quizQuest = isQuizQuest;
        this.bonusQuestion = isBonusQuestion;
    }

    private final boolean bonusQuestion;
    private final boolean quizQuest;

    public final boolean getBonusQuestion() {
        return this.bonusQuestion;
    }

    public final boolean getQuizQuest() {
        return this.quizQuest;
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference check returns true before any field comparison. Otherwise both flags
        // must match and the other object must be of this exact type.
        if (this != other) {
            if (other instanceof QuestionClassicFragmentData) {
                QuestionClassicFragmentData data = (QuestionClassicFragmentData) other;
                if (this.quizQuest == data.quizQuest && this.bonusQuestion == data.bonusQuestion) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Booleans count as 0 or 1 and the hash is quiz × 31 + bonus. Traced: (false, false) gives
        // 0, (false, true) gives 1, (true, false) gives 31 and (true, true) gives 32. All four
        // cases are distinct.
        int quizQuestHash = this.quizQuest ? 1 : 0;
        int result = quizQuestHash * 31;
        int bonusQuestionHash = this.bonusQuestion ? 1 : 0;
        return result + bonusQuestionHash;
    }

    @Override
    public String toString() {
        return "QuestionClassicFragmentData(isQuizQuest=" + this.quizQuest + ", isBonusQuestion=" + this.bonusQuestion + ")";
    }


}
