/*
 * Shared stateless factory: its single instance hands out a new ObservableState on every get(), so
 * callers never share one.
 */
package com.ellenix.biblemania.dashboard.presenter;

public final class ObservableStateFactory implements dagger.internal.Factory<ObservableState> {

    private static final ObservableStateFactory instance = new ObservableStateFactory();

    public static ObservableStateFactory getInstance(){
        return instance;
    }

    @Override
    public ObservableState get() {
        return new ObservableState();
    }
}
