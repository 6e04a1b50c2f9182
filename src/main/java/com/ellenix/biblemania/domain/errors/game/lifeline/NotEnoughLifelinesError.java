package com.ellenix.biblemania.domain.errors.game.lifeline;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unchecked error that carries the Lifeline the caller lacked, so handlers can react per
 * lifeline.
 */
public final class NotEnoughLifelinesError extends RuntimeException {
    private final Lifeline lifeline;

    public final Lifeline getLifeline() {
        return this.lifeline;
    }

    public NotEnoughLifelinesError(Lifeline lifeline) {
        // Message and cause are left null, so getMessage() returns null for this form.
        this(lifeline, null, null);
    }

    public NotEnoughLifelinesError(Lifeline lifeline, String message, Throwable cause) {
        super(message, cause);
        // The null check must follow super(), which Java requires to come first; a null lifeline
        // makes construction fail.
        Intrinsics.checkParameterIsNotNull(lifeline, "lifeline");
        this.lifeline = lifeline;
    }
}
