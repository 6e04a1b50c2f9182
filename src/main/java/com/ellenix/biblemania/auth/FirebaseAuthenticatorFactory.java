/*
 * A Dagger factory for FirebaseAuthenticator. It keeps one provider for each constructor
 * dependency: FirebaseAuth, FirebaseAnalytics, AuthErrorHandler and AuthErrorMapper. Each get()
 * builds a new authenticator from fresh provider values.
 */
package com.ellenix.biblemania.auth;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.ellenix.biblemania.auth.errors.AuthErrorHandler;
import com.ellenix.biblemania.auth.errors.AuthErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthenticatorFactory implements Factory<FirebaseAuthenticator> {
    private final Provider<FirebaseAuth> authProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<AuthErrorHandler> mapperProvider;
    private final Provider<AuthErrorMapper> errorMapperProvider;

    public FirebaseAuthenticatorFactory(Provider<FirebaseAuth> authProvider,
        Provider<FirebaseAnalytics> analyticsProvider,
        Provider<AuthErrorHandler> mapperProvider,
        Provider<AuthErrorMapper> errorMapperProvider) {
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    /**
     * Static creation helper. It does exactly what the constructor does.
     */
    public static FirebaseAuthenticatorFactory create(Provider<FirebaseAuth> authProvider,
        Provider<FirebaseAnalytics> analyticsProvider,
        Provider<AuthErrorHandler> mapperProvider,
        Provider<AuthErrorMapper> errorMapperProvider) {
        return new FirebaseAuthenticatorFactory(authProvider, analyticsProvider, mapperProvider, errorMapperProvider);
    }

    @Override
    public FirebaseAuthenticator get() {
        // The arguments are passed in constructor order: auth, analytics, bundle mapper, error
        // mapper. Swapping the last two would not compile, because their types differ.
        return new FirebaseAuthenticator(authProvider.get(), analyticsProvider.get(), mapperProvider.get(), errorMapperProvider.get());
    }
}
