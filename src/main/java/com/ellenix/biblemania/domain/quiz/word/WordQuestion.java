/*
 * Word-type question holding the data every question shares (global id, position, title, points,
 * available and applied lifelines), plus a WordSubType and a WordQuestionAnswer. The constructor
 * passes the shared values to Question2 tagged QuestionType2.WORD and also keeps its own copies,
 * which the overriding getters return. Equality, hashing and toString cover all eight values and
 * read the shared ones through the getters.
 */
package com.ellenix.biblemania.domain.quiz.word;

import java.util.List;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionType2;

import kotlin.jvm.internal.Intrinsics;

public final class WordQuestion extends Question2 {
    private final long globalId;
    private final int position;
    private final String title;
    private final int points;
    private final List<Lifeline> availableLifelines;
    private final List<LifelineResult> appliedLifelines;
    private final WordSubType subType;
    private final WordQuestionAnswer answer;

    @Override
    public List<LifelineResult> getAppliedLifelines() {
        return appliedLifelines;
    }

    @Override
    public List<Lifeline> getAvailableLifelines() {
        return availableLifelines;
    }

    @Override
    public long getGlobalId() {
        return globalId;
    }

    @Override
    public int getPoints() {
        return points;
    }

    public final WordQuestionAnswer getAnswer() {
        return answer;
    }

    public int getPosition() {
        return position;
    }

    public final WordSubType getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Arguments go to Question2 first, as Java requires, so the superclass constructor sees them
     * before the null checks below run.
     */
    public WordQuestion(long globalId,
                        int position,
                        String title,
                        int points,
                        List<Lifeline> availableLifelines,
                        List<LifelineResult> appliedLifelines,
                        WordSubType subType,
                        WordQuestionAnswer answer) {
        super(QuestionType2.WORD, globalId, position, title, points, availableLifelines, appliedLifelines);
        // The five reference parameters must be non-null; the primitive id, position and points
        // need no check.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(availableLifelines, "availableLifelines");
        Intrinsics.checkParameterIsNotNull(appliedLifelines, "appliedLifelines");
        Intrinsics.checkParameterIsNotNull(subType, "subType");
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        this.globalId = globalId;
        this.position = position;
        this.title = title;
        this.points = points;
        this.availableLifelines = availableLifelines;
        this.appliedLifelines = appliedLifelines;
        this.subType = subType;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WordQuestion) {
                WordQuestion wordQuestion = (WordQuestion) other;
                // The two lifeline lists are compared with List.equals, so the same elements in a
                // different order make the questions unequal.
                return this.getGlobalId() == wordQuestion.getGlobalId() && this.getPosition() == wordQuestion.getPosition() && Intrinsics.areEqual(this.getTitle(), wordQuestion.getTitle()) && this.getPoints() == wordQuestion.getPoints() && Intrinsics.areEqual(this.getAvailableLifelines(), wordQuestion.getAvailableLifelines()) && Intrinsics.areEqual(this.getAppliedLifelines(), wordQuestion.getAppliedLifelines()) && Intrinsics.areEqual(this.subType, wordQuestion.subType) && Intrinsics.areEqual(this.answer, wordQuestion.answer);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long globalIdValue = this.getGlobalId();
        // Starts the 31-multiplier chain from the folded id, e.g. global id 5 and position 2 give
        // (5 * 31 + 2) * 31 = 4867. Title, points, both lists, subType and answer then follow in
        // the same order that equals checks them.
        int positionHash = ((int) (globalIdValue ^ globalIdValue >>> 32) * 31 + this.getPosition()) * 31;
        String titleValue = this.getTitle();
        int result = ((positionHash + (titleValue != null ? titleValue.hashCode() : 0)) * 31 + this.getPoints()) * 31;
        List<Lifeline> available = this.getAvailableLifelines();
        result = (result + (available != null ? available.hashCode() : 0)) * 31;
        List<LifelineResult> applied = this.getAppliedLifelines();
        result = (result + (applied != null ? applied.hashCode() : 0)) * 31;
        WordSubType subTypeValue = this.subType;
        // Enum hashCode is identity-based, so this part of the hash can differ between JVM runs;
        // equality is unaffected.
        int subTypeHash = (result + (subTypeValue != null ? subTypeValue.hashCode() : 0)) * 31;
        WordQuestionAnswer answerValue = this.answer;
        return subTypeHash + (answerValue != null ? answerValue.hashCode() : 0);
    }

    public String toString() {
        return "WordQuestion(globalId=" + this.getGlobalId() + ", position=" + this.getPosition() + ", title=" + this.getTitle() + ", points=" + this.getPoints() + ", availableLifelines=" + this.getAvailableLifelines() + ", appliedLifelines=" + this.getAppliedLifelines() + ", subType=" + this.subType + ", answer=" + this.answer + ")";
    }
}
