/*
 * Provides Resources by reading them off a given Context. The static method forwards to the
 * singleton companion, so ResourcesFactory can call it without an instance.
 */
package com.ellenix.biblemania.di.analytics2;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResourcesModule {
    public static final Companion companion = new Companion(null);

    public static final Resources provideResources(Context context) {
        return companion.provideResources(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Resources provideResources(Context context) {
            // A null context is rejected with an exception naming the parameter.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Resources resources = context.getResources();
            // Throws if the context reports null resources.
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            return resources;
        }

        // Synthetic constructor used by the static companion field
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
