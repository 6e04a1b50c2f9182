/*
 * Supplies SelectionTracker instances to Dagger; get builds a new tracker on every call, while the
 * factory itself is one shared instance.
 */
package com.ellenix.biblemania.quiz.answers;

import dagger.internal.Factory;

public final class SelectionTrackerFactory implements Factory<SelectionTracker> {
    private final static SelectionTrackerFactory INSTANCE = new SelectionTrackerFactory();

    public static SelectionTrackerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SelectionTracker get() {
        return new SelectionTracker();
    }
}
