/*
 * Builds the navigation objects in a fixed order. provideAppRouter creates an AppRouter, and
 * provideCicerone wraps it in a Cicerone. provideRouter and provideNavigatorHolder then read the
 * router and the navigator holder back out of that Cicerone.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.navigation.router.AppRouter;

import kotlin.jvm.internal.Intrinsics;
import ru.terrakok.cicerone.BaseRouter;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public final class RouterModule {

    public final Cicerone<AppRouter> provideCicerone(AppRouter appRouter) {
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        // The raw Cicerone fits Cicerone<AppRouter> because the router passed in is an AppRouter.
        Cicerone cicerone = Cicerone.create(appRouter);
        Intrinsics.checkExpressionValueIsNotNull(cicerone, "Cicerone.create(appRouter)");
        return cicerone;
    }

    public final AppRouter provideRouter(Cicerone<AppRouter> cicerone) {
        Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
        BaseRouter router = cicerone.getRouter();
        Intrinsics.checkExpressionValueIsNotNull(router, "cicerone.router");
        // The cast holds when the Cicerone came from provideCicerone, which wraps an AppRouter.
        return (AppRouter) router;
    }

    public final NavigatorHolder provideNavigatorHolder(Cicerone<AppRouter> cicerone) {
        Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
        NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
        Intrinsics.checkExpressionValueIsNotNull(navigatorHolder, "cicerone.navigatorHolder");
        return navigatorHolder;
    }

    public final AppRouter provideAppRouter() {
        return new AppRouter();
    }
}
