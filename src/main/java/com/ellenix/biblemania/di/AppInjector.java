/*
 * Creates the app-wide component from the given App at construction, and inject() later fills that
 * same App's fields from it.
 */
package com.ellenix.biblemania.di;

import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.di.appcomponent.AppComponent;
import com.ellenix.biblemania.di.appcomponent.AppComponentImpl;

import kotlin.jvm.internal.Intrinsics;

public final class AppInjector {
    private final App app;
    private final AppComponent component;

    public AppInjector(App app) {
        // A null app fails here, before any component is built.
        Intrinsics.checkParameterIsNotNull(app, "app");
        this.app = app;
        AppComponent.Builder builder = AppComponentImpl.builder();
        builder.setApplication(app);
        component = builder.build();
    }

    public final void inject() {
        component.inject(app);
    }
}
