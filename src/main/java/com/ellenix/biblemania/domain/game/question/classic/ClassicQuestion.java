/*
 * A question of the CLASSIC kind, which adds a ClassicSubType and an ordered list of
 * ClassicQuestionAnswer to the fields it shares with Question2. The constructor passes everything
 * up to Question2, which checks for nulls. It then checks again and keeps its own copies of every
 * field, including position and title. The overridden getters return these copies, so callers
 * working through Question2 see the same values. equals, hashCode and toString read the shared
 * fields through the getters, and read subType and answers directly.
 */
package com.ellenix.biblemania.domain.game.question.classic;

import java.util.List;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionType2;

import kotlin.jvm.internal.Intrinsics;

public final class ClassicQuestion extends Question2 {
    private final long globalId;
    private final int position;
    private final String title;
    private final int points;
    private final List<Lifeline> availableLifelines;
    private final List<LifelineResult> appliedLifelines;
    private final ClassicSubType subType;
    private final List<ClassicQuestionAnswer> answers;

    public ClassicQuestion(long globalId, int position, String title, int points, List<Lifeline> availableLifelines, List<LifelineResult> appliedLifelines, ClassicSubType subType, List<ClassicQuestionAnswer> answers) {
        // Java requires the super call to come first, so Question2's null checks on title and the
        // lifeline lists run before the ones below. The type is fixed to CLASSIC here rather than
        // taken as an argument.
        super(QuestionType2.CLASSIC, globalId, position, title, points, availableLifelines, appliedLifelines);
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(availableLifelines, "availableLifelines");
        Intrinsics.checkParameterIsNotNull(appliedLifelines, "appliedLifelines");
        Intrinsics.checkParameterIsNotNull(subType, "subType");
        Intrinsics.checkParameterIsNotNull(answers, "answers");
        // These keep a second reference to the same arguments Question2 holds. Because the getters
        // here override Question2's, any change to how either class stores a value must keep the
        // two in step.
        this.globalId = globalId;
        this.position = position;
        this.title = title;
        this.points = points;
        this.availableLifelines = availableLifelines;
        this.appliedLifelines = appliedLifelines;
        this.subType = subType;
        this.answers = answers;
    }

    @Override
    public long getGlobalId() {
        return this.globalId;
    }

    public int getPosition() {
        return this.position;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int getPoints() {
        return this.points;
    }

    @Override
    public List<Lifeline> getAvailableLifelines() {
        return this.availableLifelines;
    }

    @Override
    public List<LifelineResult> getAppliedLifelines() {
        return this.appliedLifelines;
    }

    public final ClassicSubType getSubType() {
        return this.subType;
    }

    public final List<ClassicQuestionAnswer> getAnswers() {
        return this.answers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof ClassicQuestion) {
                    ClassicQuestion that = (ClassicQuestion)other;
                    // Two questions are equal only if all eight fields match. Lists compare under
                    // List.equals, so the same answers in another order make the questions
                    // unequal.
                    if (this.getGlobalId() == that.getGlobalId() && this.getPosition() == that.getPosition() && Intrinsics.areEqual(this.getTitle(), that.getTitle()) && this.getPoints() == that.getPoints() && Intrinsics.areEqual(this.getAvailableLifelines(), that.getAvailableLifelines()) && Intrinsics.areEqual(this.getAppliedLifelines(), that.getAppliedLifelines()) && Intrinsics.areEqual(this.subType, that.subType) && Intrinsics.areEqual(this.answers, that.answers)) {
                        break matches;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        long id = this.getGlobalId();
        // The long id is folded to an int by XORing its high and low 32 bits. An id of 5 gives 5,
        // so with position 2 the running value starts at 5*31 + 2 = 157.
        int hash = (int)(id ^ id >>> 32);
        int result = hash * 31 + this.getPosition();
        String titleValue = this.getTitle();
        int answersHash = 0;
        if (titleValue != null) {
            hash = titleValue.hashCode();
        } else {
            hash = 0;
        }

        List<?> lifelines = this.getAvailableLifelines();
        int availableHash;
        if (lifelines != null) {
            availableHash = lifelines.hashCode();
        } else {
            availableHash = 0;
        }

        lifelines = this.getAppliedLifelines();
        int appliedHash;
        if (lifelines != null) {
            appliedHash = lifelines.hashCode();
        } else {
            appliedHash = 0;
        }

        ClassicSubType subTypeValue = this.subType;
        int subTypeHash;
        if (subTypeValue != null) {
            subTypeHash = subTypeValue.hashCode();
        } else {
            subTypeHash = 0;
        }

        List<ClassicQuestionAnswer> answersValue = this.answers;
        if (answersValue != null) {
            answersHash = answersValue.hashCode();
        }

        // Each further field is added after the running value is multiplied by 31, in the order
        // title, points, available lifelines, applied lifelines, sub-type and answers, matching
        // the fields that equals compares.
        return (((((result * 31 + hash) * 31 + this.getPoints()) * 31 + availableHash) * 31 + appliedHash) * 31 + subTypeHash) * 31 + answersHash;
    }

    @Override
    public String toString() {
        return "ClassicQuestion(globalId=" + this.getGlobalId() + ", position=" + this.getPosition() + ", title=" + this.getTitle() + ", points=" + this.getPoints() + ", availableLifelines=" + this.getAvailableLifelines() + ", appliedLifelines=" + this.getAppliedLifelines() + ", subType=" + this.subType + ", answers=" + this.answers + ")";
    }
}
