/*
 * Dagger factory for AppRouter that asks the held RouterModule for a router on every get(), with
 * no caching of its own.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.navigation.router.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRouterFactory implements Factory<AppRouter> {
    private final RouterModule routerModule;

    public AppRouterFactory(RouterModule routerModule) {
        this.routerModule = routerModule;
    }

    public static AppRouterFactory create(RouterModule routerModule) {
        return new AppRouterFactory(routerModule);
    }

    public static AppRouter provideAppRouter(RouterModule routerModule) {
        // RouterModule.provideAppRouter creates a new AppRouter on each call, so each get() here
        // returns a distinct instance.
        AppRouter appRouter = routerModule.provideAppRouter();
        Preconditions.checkNotNull(appRouter, "Cannot return null from a non-@Nullable @Provides method");
        return (AppRouter) appRouter;
    }

    @Override
    public AppRouter get() {
        return provideAppRouter(routerModule);
    }
}
