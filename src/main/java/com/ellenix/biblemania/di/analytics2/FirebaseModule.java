/*
 * Provides three Firebase entry points, analytics, auth and the realtime database, through static
 * methods that each forward to a singleton companion. Analytics needs a Context, while auth and
 * database come from the default app's getInstance() calls. The database is also set to log
 * nothing before it is returned.
 */
package com.ellenix.biblemania.di.analytics2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FirebaseModule {
    public static final Companion companion = new Companion(null);

    /**
     * These static forwarders let factory classes call FirebaseModule.provideX() without an
     * instance.
     */
    public static final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return companion.provideFirebaseAnalytics(context);
    }

    public static final FirebaseAuth provideFirebaseAuth() {
        return companion.provideFirebaseAuth();
    }

    public static final FirebaseDatabase provideFirebaseDatabase() {
        return companion.provideFirebaseDatabase();
    }

    public static final class Companion {
        private Companion() {
        }

        public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
            // A null context is rejected before it reaches FirebaseAnalytics.getInstance.
            Intrinsics.checkParameterIsNotNull(context, "context");
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");
            return instance;
        }

        public final FirebaseAuth provideFirebaseAuth() {
            // Uses the default Firebase app, so no Context is needed here.
            FirebaseAuth instance = FirebaseAuth.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAuth.getInstance()");
            return instance;
        }

        public final FirebaseDatabase provideFirebaseDatabase() {
            FirebaseDatabase instance = FirebaseDatabase.getInstance();
            // Logger.Level.NONE turns off the database client's logging. The setting is applied
            // each time this method runs.
            instance.setLogLevel(Logger.Level.NONE);
            Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseDatabase.getInst…          }\n            }");
            return instance;
        }

        // Synthetic constructor used by the static companion field
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
