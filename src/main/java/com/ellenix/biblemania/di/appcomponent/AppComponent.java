/*
 * The Builder receives the Application, build() returns the component, and inject(App) then fills
 * the App's dependencies.
 */
package com.ellenix.biblemania.di.appcomponent;

import android.app.Application;

import com.ellenix.biblemania.application.App;

public interface AppComponent {

    void inject(App application);

    interface Builder {
        Builder setApplication(Application application);

        AppComponent build();
    }
}
