/*
 * Immutable holder of one question's details: an int number, three flags (correct, bonus, skipped)
 * and five strings for the question, the user's answers, the correct answers, the scripture and
 * the passage. The answers are held as single strings, not as lists. equals, hashCode and toString
 * all use the same nine fields, so equal items always hash alike.
 */
package com.ellenix.biblemania.ui.question;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionDetailsItem {
    private final String correctAnswers;
    private final boolean isBonusQuestion;
    private final boolean isCorrect;
    private final boolean isSkipped;
    private final String passage;
    private final String question;
    private final int questionNumber;
    private final String scripture;
    private final String userAnswers;

    public final String getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final String getPassage() {
        return this.passage;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final int getQuestionNumber() {
        return this.questionNumber;
    }

    public final String getScripture() {
        return this.scripture;
    }

    public final String getUserAnswers() {
        return this.userAnswers;
    }

    public final boolean isBonusQuestion() {
        return this.isBonusQuestion;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    public final boolean isSkipped() {
        return this.isSkipped;
    }

    /**
     * The five string parameters are null-checked before any field is assigned, and questionNumber
     * has no range check, so zero or negative values are kept as given. Callers must pass the
     * number, then isCorrect, then the five strings, and finally isBonusQuestion and isSkipped.
     */
    public QuestionDetailsItem(int questionNumber, boolean isCorrect, String question, String userAnswers, String correctAnswers, String scripture, String passage, boolean isBonusQuestion, boolean isSkipped) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        Intrinsics.checkParameterIsNotNull(userAnswers, "userAnswers");
        Intrinsics.checkParameterIsNotNull(correctAnswers, "correctAnswers");
        Intrinsics.checkParameterIsNotNull(scripture, "scripture");
        Intrinsics.checkParameterIsNotNull(passage, "passage");
        this.questionNumber = questionNumber;
        this.isCorrect = isCorrect;
        this.question = question;
        this.userAnswers = userAnswers;
        this.correctAnswers = correctAnswers;
        this.scripture = scripture;
        this.passage = passage;
        this.isBonusQuestion = isBonusQuestion;
        this.isSkipped = isSkipped;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the object must be a
        // QuestionDetailsItem whose number, all three flags and all five strings match. The int is
        // compared first, so items with different numbers fail before any string is compared.
        if (this != obj) {
            if (obj instanceof QuestionDetailsItem) {
                QuestionDetailsItem questionDetailsItem = (QuestionDetailsItem) obj;
                if (this.questionNumber == questionDetailsItem.questionNumber) {
                    if (this.isCorrect == questionDetailsItem.isCorrect && Intrinsics.areEqual((Object) this.question, (Object) questionDetailsItem.question) && Intrinsics.areEqual((Object) this.userAnswers, (Object) questionDetailsItem.userAnswers) && Intrinsics.areEqual((Object) this.correctAnswers, (Object) questionDetailsItem.correctAnswers) && Intrinsics.areEqual((Object) this.scripture, (Object) questionDetailsItem.scripture) && Intrinsics.areEqual((Object) this.passage, (Object) questionDetailsItem.passage)) {
                        if (this.isBonusQuestion == questionDetailsItem.isBonusQuestion) {
                            if (this.isSkipped == questionDetailsItem.isSkipped) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order, with each step adding a field's hash and then
        // multiplying by 31, and int overflow simply wraps. For example, questionNumber 2 gives
        // 62, and isCorrect true then gives (62+1)*31=1953. Each string's hashCode is added the
        // same way, and isSkipped is added last with no final multiply.
        int numberHash = this.questionNumber * 31;
        int correctHash = (numberHash + (this.isCorrect ? 1 : 0)) * 31;
        String question = this.question;
        int questionHash = (correctHash + (question != null ? question.hashCode() : 0)) * 31;
        String userAnswers = this.userAnswers;
        int userAnswersHash = (questionHash + (userAnswers != null ? userAnswers.hashCode() : 0)) * 31;
        String correctAnswers = this.correctAnswers;
        int correctAnswersHash = (userAnswersHash + (correctAnswers != null ? correctAnswers.hashCode() : 0)) * 31;
        String scripture = this.scripture;
        int scriptureHash = (correctAnswersHash + (scripture != null ? scripture.hashCode() : 0)) * 31;
        String passage = this.passage;
        int passageHash = (scriptureHash + (passage != null ? passage.hashCode() : 0)) * 31;
        int bonusHash = (passageHash + (this.isBonusQuestion ? 1 : 0)) * 31;
        return bonusHash + (this.isSkipped ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all nine fields in constructor order and prints the strings as they are, so long
        // passages appear in full.
        return "QuestionDetailsItem(questionNumber=" + this.questionNumber + ", isCorrect=" + this.isCorrect + ", question=" + this.question + ", userAnswers=" + this.userAnswers + ", correctAnswers=" + this.correctAnswers + ", scripture=" + this.scripture + ", passage=" + this.passage + ", isBonusQuestion=" + this.isBonusQuestion + ", isSkipped=" + this.isSkipped + ")";
    }
}
