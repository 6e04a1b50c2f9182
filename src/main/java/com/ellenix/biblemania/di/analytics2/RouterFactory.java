/*
 * Dagger factory that exposes the router held inside a Cicerone. get() obtains a Cicerone from its
 * provider and has RouterModule return that Cicerone's router, cast to AppRouter. This differs
 * from AppRouterFactory, which creates a new AppRouter that CiceroneFactory then wraps.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.navigation.router.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;

public final class RouterFactory implements Factory<AppRouter> {
    private final RouterModule routerModule;
    private final Provider<Cicerone<AppRouter>> ciceroneProvider;

    public RouterFactory(RouterModule routerModule, Provider<Cicerone<AppRouter>> ciceroneProvider) {
        this.routerModule = routerModule;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static RouterFactory create(RouterModule routerModule, Provider<Cicerone<AppRouter>> ciceroneProvider) {
        return new RouterFactory(routerModule, ciceroneProvider);
    }

    public static AppRouter provideRouter(RouterModule routerModule, Cicerone<AppRouter> cicerone) {
        AppRouter router = routerModule.provideRouter(cicerone);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return (AppRouter) router;
    }

    @Override
    public AppRouter get() {
        // Reading the router from the Cicerone pairs it with that same Cicerone's NavigatorHolder.
        return provideRouter(routerModule, ciceroneProvider.get());
    }
}
