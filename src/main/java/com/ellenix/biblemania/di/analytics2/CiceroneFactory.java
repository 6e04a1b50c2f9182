/*
 * Dagger factory for the Cicerone navigation object typed to AppRouter. get() obtains an AppRouter
 * from its provider, then has RouterModule wrap it in a Cicerone. RouterFactory and
 * NavigatorHolderFactory take a provider of this type and read the router and navigator holder
 * back out of it.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.navigation.router.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;

public final class CiceroneFactory implements Factory<Cicerone<AppRouter>> {
    private final RouterModule routerModule;
    private final Provider<AppRouter> appRouterProvider;

    public CiceroneFactory(RouterModule routerModule, Provider<AppRouter> appRouterProvider) {
        this.routerModule = routerModule;
        this.appRouterProvider = appRouterProvider;
    }

    public static CiceroneFactory create(RouterModule routerModule, Provider<AppRouter> appRouterProvider) {
        return new CiceroneFactory(routerModule, appRouterProvider);
    }

    public static Cicerone<AppRouter> provideCicerone(RouterModule routerModule, AppRouter appRouter) {
        Cicerone<AppRouter> cicerone = routerModule.provideCicerone(appRouter);
        Preconditions.checkNotNull(cicerone, "Cannot return null from a non-@Nullable @Provides method");
        return (Cicerone<AppRouter>) cicerone;
    }

    @Override
    public Cicerone<AppRouter> get() {
        // The router is fetched before the module call, so the new Cicerone is built around
        // whatever router the provider returns.
        return provideCicerone(routerModule, appRouterProvider.get());
    }
}
