/*
 * Robolectric tests that start the app from its launcher intent, using Screens to launch each
 * activity and to read the intent it started. The first test checks that the splash hands over to
 * registration and needs no server. The second starts a GameServer, sets NetworkModule's base URL
 * property to it before the splash is launched, then taps each registration choice in turn. The
 * property is process-wide, so the finally block clears it and stops the server, keeping it from
 * later tests in the same JVM.
 */
package com.ellenix.biblemania.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;
import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.presentation.view.splash.SplashActivity;

import gameserver.GameServer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A fresh install has no user: the launcher's splash screen hands over to registration, all
     * through App's graph as the manifest starts it.
     */
    @Test
    public void freshInstallGoesFromSplashToRegistration() throws Exception {
        // Robolectric creates the manifest's application class before the test, so this checks
        // that the screens below run under App and not a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        // For the splash, launch returns only after the splash has started its next screen and
        // throws on a five-second timeout, so next below is not null here.
        Activity splash = Screens.launch(Screens.launcherIntent());
        assertEquals(SplashActivity.class, splash.getClass());
        // Robolectric's getNextStartedActivity removes the intent it returns, so a second call
        // would give the following start or null.
        Intent next = Screens.nextStarted(splash);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash gives its place to registration", splash.isFinishing());

        Activity registration = Screens.launch(next);
        assertEquals(RegistrationActivity.class, registration.getClass());
    }

    /**
     * Registration's shown choices lead to sign-up, to sign-in, and, as a guest, through Firebase's
     * anonymous sign-in and the game server's login to the main screen.
     */
    @Test
    public void registrationOffersSignUpSignInAndGuest() throws Exception {
        // Port 0 lets the server take a free port; baseUrl reports the one it got.
        GameServer server = new GameServer(0).start();
        try {
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
            Activity splash = Screens.launch(Screens.launcherIntent());
            Activity registration = Screens.launch(Screens.nextStarted(splash));

            // Registration stays on screen across the three taps; each tap waits a simulated
            // second first, because the app drops quicker repeats. Each started intent is removed
            // as it is read, so every call sees only its own. A tap that starts nothing within
            // five seconds gives null and fails the assertion.
            assertEquals(SignUpActivity.class.getName(), Screens.opened(registration, "Sign up"));
            assertEquals(SignInActivity.class.getName(), Screens.opened(registration, "Sign in"));
            assertEquals(MainActivity.class.getName(), Screens.opened(registration, "Play as guest"));
        } finally {
            System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
            server.stop();
        }
    }
}
