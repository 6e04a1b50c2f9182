/*
 * Stateless Dagger factory for the Facebook CallbackManager. create() hands out one shared
 * factory, and each get() asks FacebookModule for a manager.
 */
package com.ellenix.biblemania.di.analytics2;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallbackManagerFactory implements Factory<CallbackManager> {
    /**
     * The factory holds no state, so a single instance serves every caller.
     */
    private static final CallbackManagerFactory INSTANCE = new CallbackManagerFactory();

    public static CallbackManagerFactory create() {
        return INSTANCE;
    }

    public static CallbackManager provideCallbackManager() {
        CallbackManager callbackManager = FacebookModule.provideCallbackManager();
        // Throws if the module returns null.
        Preconditions.checkNotNull(callbackManager, "Cannot return null from a non-@Nullable @Provides method");
        return (CallbackManager) callbackManager;
    }

    @Override
    public CallbackManager get() {
        return provideCallbackManager();
    }
}
