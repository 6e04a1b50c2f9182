/*
 * Provides the Facebook SDK CallbackManager through a static method that forwards to the singleton
 * companion, which creates the manager with CallbackManager.Factory.create().
 */
package com.ellenix.biblemania.di.analytics2;

import com.facebook.CallbackManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FacebookModule {
    public static final Companion companion = new Companion(null);

    /**
     * CallbackManagerFactory calls this static entry point, so no module instance is needed.
     */
    public static final CallbackManager provideCallbackManager() {
        return companion.provideCallbackManager();
    }

    public static final class Companion {
        private Companion() {
        }

        public final CallbackManager provideCallbackManager() {
            CallbackManager callbackManager = CallbackManager.Factory.create();
            // Throws if the SDK factory returns null.
            Intrinsics.checkExpressionValueIsNotNull(callbackManager, "CallbackManager.Factory.create()");
            return callbackManager;
        }

        // Synthetic constructor used by the static companion field
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
