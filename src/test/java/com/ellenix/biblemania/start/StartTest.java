package com.ellenix.biblemania.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.presentation.view.splash.SplashActivity;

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
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        Activity splash = Screens.launch(Screens.launcherIntent());
        assertEquals(SplashActivity.class, splash.getClass());
        Intent next = Screens.nextStarted(splash);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash gives its place to registration", splash.isFinishing());

        Activity registration = Screens.launch(next);
        assertEquals(RegistrationActivity.class, registration.getClass());
    }
}
