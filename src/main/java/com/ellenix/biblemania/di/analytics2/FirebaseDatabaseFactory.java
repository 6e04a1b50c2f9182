/*
 * Stateless Dagger factory for FirebaseDatabase. create() always returns the same factory, and
 * get() obtains the database through FirebaseModule, which also sets its log level.
 */
package com.ellenix.biblemania.di.analytics2;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
    private static final FirebaseDatabaseFactory INSTANCE = new FirebaseDatabaseFactory();

    public static FirebaseDatabaseFactory create() {
        return INSTANCE;
    }

    public static FirebaseDatabase provideFirebaseDatabase() {
        FirebaseDatabase firebaseDatabase = FirebaseModule.provideFirebaseDatabase();
        // Throws with this message if the module returns null, so injected code never sees a null
        // database.
        Preconditions.checkNotNull(firebaseDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return (FirebaseDatabase) firebaseDatabase;
    }

    @Override
    public FirebaseDatabase get() {
        return provideFirebaseDatabase();
    }
}
