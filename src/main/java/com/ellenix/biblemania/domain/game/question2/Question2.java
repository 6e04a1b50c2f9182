/*
 * Abstract base for questions, keeping the question type, a global id, points and the lists of
 * available and applied lifelines. The constructor rejects nulls in type, title and both lists
 * with an exception. Subclasses supply getPosition and may override the other getters, as
 * ClassicQuestion does. getType is final, so the type passed by the subclass constructor cannot be
 * changed later.
 */
package com.ellenix.biblemania.domain.game.question2;

import java.util.List;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class Question2 {
    private final QuestionType2 type;
    private final long globalId;
    private final int points;
    private final List<Lifeline> availableLifelines;
    private final List<LifelineResult> appliedLifelines;

    // position and title are only checked here; subclasses keep them
    public Question2(QuestionType2 type, long globalId, int position, String title, int points, List<Lifeline> availableLifelines, List<LifelineResult> appliedLifelines) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(availableLifelines, "availableLifelines");
        Intrinsics.checkParameterIsNotNull(appliedLifelines, "appliedLifelines");
        this.type = type;
        this.globalId = globalId;
        this.points = points;
        this.availableLifelines = availableLifelines;
        this.appliedLifelines = appliedLifelines;
    }

    public List<LifelineResult> getAppliedLifelines() {
        return this.appliedLifelines;
    }

    public List<Lifeline> getAvailableLifelines() {
        return this.availableLifelines;
    }

    public long getGlobalId() {
        return this.globalId;
    }

    public int getPoints() {
        return this.points;
    }

    /** Position in the game, counted from 1; kept by the subclasses. */
    public abstract int getPosition();

    /**
     * This getter is final, so no subclass can report a type other than the one passed to this
     * constructor.
     */
    public final QuestionType2 getType() {
        return this.type;
    }
}
