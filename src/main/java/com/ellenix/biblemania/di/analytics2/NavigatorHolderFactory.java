/*
 * Dagger factory for Cicerone's NavigatorHolder. Each get() obtains a Cicerone from its provider
 * and asks RouterModule for that Cicerone's holder. This holder and the router from RouterFactory
 * match only when both providers hand out the same Cicerone.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.navigation.router.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigatorHolderFactory implements Factory<NavigatorHolder> {
    private final RouterModule routerModule;
    private final Provider<Cicerone<AppRouter>> ciceroneProvider;

    public NavigatorHolderFactory(RouterModule routerModule, Provider<Cicerone<AppRouter>> ciceroneProvider) {
        this.routerModule = routerModule;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static NavigatorHolder provideNavigatorHolder(RouterModule routerModule, Cicerone<AppRouter> cicerone) {
        NavigatorHolder navigatorHolder = routerModule.provideNavigatorHolder(cicerone);
        Preconditions.checkNotNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return (NavigatorHolder) navigatorHolder;
    }

    @Override
    public NavigatorHolder get() {
        return provideNavigatorHolder(routerModule, ciceroneProvider.get());
    }
}
