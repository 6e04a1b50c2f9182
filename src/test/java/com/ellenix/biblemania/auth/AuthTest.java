package com.ellenix.biblemania.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivityData;
import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;
import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-up, sign-in and last-step screens as the app starts them, against the game server and
 * the Firebase Auth stand-ins. The Facebook login itself is not driven: it goes to Facebook's
 * servers (its login screen, then the Graph API for the e-mail).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @Rule
    public final GameServerRule server = new GameServerRule();

    @Before
    public void startFacebookOffline() throws Exception {
        FacebookOffline.start();
    }

    /** The sign-up is tracked as a registration, then as a sign-in. */
    @Test
    public void signUpWithEmailOpensTheMainScreen() throws Exception {
        Activity signUp = launch(SignUpActivity.class);
        assertOpens(MainActivity.class, submit(signUp, newEmail()));
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg.split(" ")[1]);
        }
        assertEquals("[registration, login]", events.toString());
    }

    /** A known e-mail signs in; an unknown one is offered the last step to create its account. */
    @Test
    public void signInWithEmailKnownOpensMainUnknownGoesToLastStep() throws Exception {
        String email = newEmail();
        submit(launch(SignUpActivity.class), email);
        assertOpens(MainActivity.class, submit(launch(SignInActivity.class), email));

        String unknown = newEmail();
        Intent lastStep = submit(launch(SignInActivity.class), unknown);
        assertOpens(LastStepActivity.class, lastStep);
        Activity screen = Screens.launch(lastStep);
        assertEquals(unknown, emailField(screen).getText().toString());
        assertOpens(MainActivity.class, Screens.tap(screen, Screens.labelled(screen, "Continue")));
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
        assertOpens(MainActivity.class, submit(Screens.launch(intent), newEmail()));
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
            Activity screen = Screens.launch(intent);
            Intent opened = Screens.tap(screen, Screens.labelled(screen, terms));
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link, opened.getDataString());
        }
    }

    /** Sign-up and sign-in failures reach the user as the app's own messages. */
    @Test
    public void authFailuresShowTheAppsMessages() throws Exception {
        Activity signUp = launch(SignUpActivity.class);
        assertEquals(signUp.getString(R.string.auth_error_email_not_set), alertAfter(signUp, ""));
        assertEquals(signUp.getString(R.string.auth_error_incorrect_email), alertAfter(signUp, "not-an-email"));
        String email = newEmail();
        submit(launch(SignUpActivity.class), email);
        assertEquals(signUp.getString(R.string.auth_error_this_user_already_signed_up), alertAfter(signUp, email));

        // An account whose password is not the app's, as one made through Facebook has none.
        String other = newEmail();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(other, "another password");
        Activity signIn = launch(SignInActivity.class);
        assertEquals(signIn.getString(R.string.auth_error_registered_with_facebook), alertAfter(signIn, other));
        assertEquals(signIn.getString(R.string.auth_error_incorrect_email), alertAfter(signIn, "not-an-email"));
    }

    private static String newEmail() {
        return "player-" + UUID.randomUUID() + "@example.com";
    }

    private static Activity launch(Class<? extends Activity> type) throws Exception {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void assertOpens(Class<? extends Activity> expected, Intent started) {
        assertNotNull("no screen opened", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /** Types the e-mail and presses Continue; returns the intent of the screen that opens. */
    private static Intent submit(Activity screen, String email) throws InterruptedException {
        emailField(screen).setText(email);
        return Screens.tap(screen, Screens.labelled(screen, "Continue"));
    }

    /** Presses Continue with this e-mail and returns the message of the alert that shows. */
    private static String alertAfter(Activity screen, String email) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        emailField(screen).setText(email);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.labelled(screen, "Continue").performClick();
        Screens.await("an alert", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog latest = ShadowDialog.getLatestDialog();
        String message = ((TextView) latest.findViewById(android.R.id.message)).getText().toString();
        latest.dismiss();
        ShadowLooper.idleMainLooper();
        return message;
    }

    private static EditText emailField(Activity screen) {
        List<EditText> fields = Screens.collect(screen.findViewById(android.R.id.content), EditText.class, new ArrayList<>());
        assertFalse("no e-mail field", fields.isEmpty());
        return fields.get(0);
    }
}
