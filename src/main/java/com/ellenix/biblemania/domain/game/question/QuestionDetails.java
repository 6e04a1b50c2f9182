/*
 * Immutable snapshot of how one question went. It pairs the question text and number with the
 * answers the user gave, the correct answers, scripture text and outcome flags. The constructor
 * takes nine values with no cross-checks between them, and stores and returns both lists by
 * reference. Equality compares all nine fields, and the hash folds them in the same order.
 */
package com.ellenix.biblemania.domain.game.question;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class QuestionDetails {

    private final int questionNumber;
    /**
     * Stored as given, not derived by comparing userAnswers with correctAnswers.
     */
    private final boolean isCorrect;
    @NotNull
    private final String question;
    /**
     * The list reference is kept from the caller; its order and contents take part in equality.
     */
    @NotNull
    private final List<String> userAnswers;
    @NotNull
    private final List<String> correctAnswers;
    @NotNull
    private final String scripture;
    @NotNull
    private final String passage;
    private final boolean isBonusQuestion;
    /**
     * Independent of isCorrect; the constructor accepts any combination of the two flags.
     */
    private final boolean isSkipped;

    public QuestionDetails(int questionNumber, boolean isCorrect, @NotNull String question,
                           @NotNull List<String> userAnswers, @NotNull List<String> correctAnswers,
                           @NotNull String scripture, @NotNull String passage, boolean isBonusQuestion, boolean isSkipped) {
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

    @NotNull
    public final List<String> getCorrectAnswers() {
        return this.correctAnswers;
    }

    @NotNull
    public final String getPassage() {
        return this.passage;
    }

    @NotNull
    public final String getQuestion() {
        return this.question;
    }

    public final int getQuestionNumber() {
        return this.questionNumber;
    }

    @NotNull
    public final String getScripture() {
        return this.scripture;
    }

    @NotNull
    public final List<String> getUserAnswers() {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionDetails)) {
            return false;
        }
        QuestionDetails other = (QuestionDetails) o;
        // Lists are compared with List.equals, so the same answers in a different order are
        // unequal.
        return questionNumber == other.questionNumber && isCorrect == other.isCorrect
                && Objects.equals(question, other.question) && Objects.equals(userAnswers, other.userAnswers)
                && Objects.equals(correctAnswers, other.correctAnswers)
                && Objects.equals(scripture, other.scripture) && Objects.equals(passage, other.passage)
                && isBonusQuestion == other.isBonusQuestion && isSkipped == other.isSkipped;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field in declaration order, with booleans
        // adding 1 or 0 and null references 0. For question 1 answered correctly, the first two
        // steps give 1*31+1 = 32.
        int result = questionNumber;
        result = 31 * result + (isCorrect ? 1 : 0);
        result = 31 * result + (question != null ? question.hashCode() : 0);
        result = 31 * result + (userAnswers != null ? userAnswers.hashCode() : 0);
        result = 31 * result + (correctAnswers != null ? correctAnswers.hashCode() : 0);
        result = 31 * result + (scripture != null ? scripture.hashCode() : 0);
        result = 31 * result + (passage != null ? passage.hashCode() : 0);
        result = 31 * result + (isBonusQuestion ? 1 : 0);
        result = 31 * result + (isSkipped ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Includes the full answer lists and passage text, so the output grows with their size.
        return "QuestionDetails(questionNumber=" + questionNumber + ", isCorrect=" + isCorrect + ", question="
                + question + ", userAnswers=" + userAnswers + ", correctAnswers=" + correctAnswers
                + ", scripture=" + scripture + ", passage=" + passage + ", isBonusQuestion=" + isBonusQuestion
                + ", isSkipped=" + isSkipped + ")";
    }
}
