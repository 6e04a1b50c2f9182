/*
 * Abstract base for every lifeline-use outcome, storing the lifeline id and its LifelineType.
 * getType is final, so a subclass can set its type only through this constructor, while
 * getLifelineId is left overridable.
 */
package com.ellenix.biblemania.domain.game.lifeline.lifelineuse;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

import org.jetbrains.annotations.NotNull;

public abstract class LifelineResult {
    private final long lifelineId;
    @NotNull
    private final LifelineType type;

    public LifelineResult(long lifelineId, @NotNull LifelineType type) {
        this.lifelineId = lifelineId;
        this.type = type;
    }

    public long getLifelineId() {
        return this.lifelineId;
    }

    @NotNull
    public final LifelineType getType() {
        return this.type;
    }
}
