/*
 * Stateless singleton Dagger factory whose get() returns a new TimeHelper on every call.
 */
package com.ellenix.biblemania.domain.util.time;

import dagger.internal.Factory;

public final class TimeHelper_Factory implements Factory<TimeHelper> {
    private static final TimeHelper_Factory INSTANCE = new TimeHelper_Factory();

    public static TimeHelper_Factory getInstance() {
        return INSTANCE;
    }

    @Override
    public TimeHelper get() {
        return new TimeHelper();
    }
}
