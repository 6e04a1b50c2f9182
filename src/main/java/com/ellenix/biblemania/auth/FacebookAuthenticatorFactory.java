/*
 * A Dagger factory that builds a FacebookAuthenticator from an injected Context provider.
 */
package com.ellenix.biblemania.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAuthenticatorFactory implements Factory<FacebookAuthenticator> {
    private final Provider<Context> contextProvider;

    public FacebookAuthenticatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FacebookAuthenticatorFactory create(Provider<Context> contextProvider) {
        return new FacebookAuthenticatorFactory(contextProvider);
    }

    @Override
    public FacebookAuthenticator get() {
        // Each call reads the provider again and builds a new authenticator. Nothing is cached
        // here.
        return new FacebookAuthenticator(contextProvider.get());
    }
}
