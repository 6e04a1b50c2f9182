package com.ellenix.biblemania.domain.game.question2;

import java.util.List;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline2;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for all question kinds. Each subclass fixes the type through this constructor.
 */
public abstract class Question2 {
    private final QuestionType2 type;
    private final long globalId;
    private final int points;
    private final List<Lifeline2> availableLifelines;
    private final List<LifelineResult2> appliedLifelines;

    // position and title are only checked here; subclasses keep them
    public Question2(QuestionType2 type, long globalId, int position, String title, int points, List<Lifeline2> availableLifelines, List<LifelineResult2> appliedLifelines) {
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

    /**
     * These getters are not final. A subclass may return its own fields, which it gets from the
     * same constructor arguments.
     */
    public List<LifelineResult2> getAppliedLifelines() {
        return this.appliedLifelines;
    }

    public List<Lifeline2> getAvailableLifelines() {
        return this.availableLifelines;
    }

    public long getGlobalId() {
        return this.globalId;
    }

    public int getPoints() {
        return this.points;
    }

    /**
     * This getter is final, so the type given at construction is always the one reported.
     */
    public final QuestionType2 getType() {
        return this.type;
    }
}
