package com.ellenix.biblemania.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivityData;
import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;
import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import gameserver.GameServer;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-up, sign-in and last-step screens as the app starts them, against the game server and
 * the Firebase Auth stand-ins. The Facebook login itself is not driven: it goes to Facebook's
 * servers (its login screen, then the Graph API for the e-mail).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = new GameServer(0).start();
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
        FacebookOffline.start();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void signUpWithEmailOpensTheMainScreen() throws Exception {
        Activity signUp = launch(SignUpActivity.class, null);
        assertOpens(MainActivity.class, submit(signUp, newEmail()));
    }

    /** A known e-mail signs in; an unknown one is offered the last step to create its account. */
    @Test
    public void signInWithEmailKnownOpensMainUnknownGoesToLastStep() throws Exception {
        String email = newEmail();
        submit(launch(SignUpActivity.class, null), email);
        assertOpens(MainActivity.class, submit(launch(SignInActivity.class, null), email));

        String unknown = newEmail();
        Intent lastStep = submit(launch(SignInActivity.class, null), unknown);
        assertOpens(LastStepActivity.class, lastStep);
        Activity screen = launch(LastStepActivity.class, lastStep);
        assertEquals(unknown, emailField(screen).getText().toString());
        assertOpens(MainActivity.class, click(screen, labelled(screen, "Continue")));
    }

    /**
     * After a Facebook login that shared no e-mail (its access token is left current), the last
     * step signs up with the Facebook token and the e-mail entered.
     */
    @Test
    public void lastStepAfterFacebookSignsUpWithTheEnteredEmail() throws Exception {
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-" + UUID.randomUUID(),
                FacebookSdk.getApplicationId(), "fb-user", null, null, null, null, null, null, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LastStepActivity.class)
                .putExtra("LastStepActivity.EXTRA_DATA", new LastStepActivityData("", true));
        assertOpens(MainActivity.class, submit(launch(LastStepActivity.class, intent), newEmail()));
    }

    @Test
    public void eachAuthScreenOpensTheTermsOfUseInTheBrowser() throws Exception {
        Intent lastStepIntent = new Intent(RuntimeEnvironment.getApplication(), LastStepActivity.class)
                .putExtra("LastStepActivity.EXTRA_DATA", new LastStepActivityData("", false));
        Intent[] intents = {new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class), lastStepIntent};
        String terms = RuntimeEnvironment.getApplication().getString(R.string.registration_terms_of_use);
        // The device has a browser for the link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        String link = RuntimeEnvironment.getApplication().getString(R.string.link_terms_of_use);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        for (Intent intent : intents) {
            Activity screen = launch(LastStepActivity.class, intent);
            Intent opened = click(screen, labelled(screen, terms));
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link, opened.getDataString());
        }
    }

    /** Sign-up and sign-in failures reach the user as the app's own messages. */
    @Test
    public void authFailuresShowTheAppsMessages() throws Exception {
        Activity signUp = launch(SignUpActivity.class, null);
        assertEquals(signUp.getString(R.string.auth_error_email_not_set), alertAfter(signUp, ""));
        assertEquals(signUp.getString(R.string.auth_error_incorrect_email), alertAfter(signUp, "not-an-email"));
        String email = newEmail();
        submit(launch(SignUpActivity.class, null), email);
        assertEquals(signUp.getString(R.string.auth_error_this_user_already_signed_up), alertAfter(signUp, email));

        // An account whose password is not the app's, as one made through Facebook has none.
        String other = newEmail();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(other, "another password");
        Activity signIn = launch(SignInActivity.class, null);
        assertEquals(signIn.getString(R.string.auth_error_registered_with_facebook), alertAfter(signIn, other));
        assertEquals(signIn.getString(R.string.auth_error_incorrect_email), alertAfter(signIn, "not-an-email"));
    }

    private static String newEmail() {
        return "player-" + UUID.randomUUID() + "@example.com";
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) throws ClassNotFoundException {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void assertOpens(Class<? extends Activity> expected, Intent started) {
        assertNotNull("no screen opened", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /** Types the e-mail and presses Continue; returns the intent of the screen that opens. */
    private static Intent submit(Activity screen, String email) throws InterruptedException {
        emailField(screen).setText(email);
        return click(screen, labelled(screen, "Continue"));
    }

    /** Presses Continue with this e-mail and returns the message of the alert that shows. */
    private static String alertAfter(Activity screen, String email) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        emailField(screen).setText(email);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        labelled(screen, "Continue").performClick();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest != before && latest.isShowing()) {
                String message = ((TextView) latest.findViewById(android.R.id.message)).getText().toString();
                latest.dismiss();
                ShadowLooper.idleMainLooper();
                return message;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no alert shown");
    }

    /**
     * Clicks a second after any earlier click (the app drops quicker repeats) and returns the intent
     * of the activity this starts, waiting up to five seconds for work off the main thread.
     */
    private static Intent click(Activity screen, View view) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static EditText emailField(Activity screen) {
        View field = find(screen.findViewById(android.R.id.content), null);
        assertTrue("no e-mail field", field instanceof EditText);
        return (EditText) field;
    }

    private static View labelled(Activity screen, String label) {
        View view = find(screen.findViewById(android.R.id.content), label);
        assertNotNull("nothing labelled " + label, view);
        return view;
    }

    /** The first shown view with this label that answers a click, or with no label the first EditText. */
    private static View find(View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (label == null ? view instanceof EditText
                : view.hasOnClickListeners() && view instanceof TextView
                        && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
