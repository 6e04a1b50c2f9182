/*
 * Stateless Dagger factory for FirebaseAuth. create() returns one shared instance, and each get()
 * fetches the auth object through FirebaseModule's static method.
 */
package com.ellenix.biblemania.di.analytics2;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
    private static final FirebaseAuthFactory INSTANCE = new FirebaseAuthFactory();

    public static FirebaseAuthFactory create() {
        return INSTANCE;
    }

    public static FirebaseAuth provideFirebaseAuth() {
        FirebaseAuth firebaseAuth = FirebaseModule.provideFirebaseAuth();
        // A null from the module throws here with the non-@Nullable message.
        Preconditions.checkNotNull(firebaseAuth, "Cannot return null from a non-@Nullable @Provides method");
        return (FirebaseAuth) firebaseAuth;
    }

    @Override
    public FirebaseAuth get() {
        return provideFirebaseAuth();
    }
}
