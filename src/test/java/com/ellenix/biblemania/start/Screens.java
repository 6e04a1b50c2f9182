package com.ellenix.biblemania.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.presentation.view.splash.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;

import gameserver.GameServer;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app's screens as Android would: the launcher activity from the manifest, then each
 * activity that the shown one starts; drives them as a user would, a guest logged in the app's way.
 */
public final class Screens {
    private Screens() {
    }

    /** The intent that the launcher sends for this package. */
    public static Intent launcherIntent() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Creates, starts and resumes the activity that the intent names. The splash is an app start:
     * it opens a new Branch session and is returned once it has started the next screen.
     */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (type == SplashActivity.class) {
            restartBranch();
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what the screen posted while starting, its pending bindings among them.
        ShadowLooper.idleMainLooper();
        if (type == SplashActivity.class) {
            await("Branch's answer and the splash's next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        }
        return activity;
    }

    /**
     * Robolectric makes a new App for each test in one process, but Branch keeps one instance per
     * process, bound to the App that made it and its session: that one goes (Branch's own
     * shutDown), and the test's App starts Branch again as its onCreate does (App.initBranch).
     */
    private static void restartBranch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Branch branch = Branch.getInstance();
        if (branch != null) {
            Field observer = Branch.class.getDeclaredField("activityLifeCycleObserver");
            observer.setAccessible(true);
            app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) observer.get(branch));
        }
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Method initBranch = App.class.getDeclaredMethod("initBranch");
        initBranch.setAccessible(true);
        initBranch.invoke(app);
    }

    /** The intent of the next activity that this one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Launcher, registration, "Play as guest": Firebase's anonymous sign-in and the game server's
     * login. Returns the guest's id on the game server.
     */
    public static String logInAsGuest() throws Exception {
        Activity registration = launch(nextStarted(launch(launcherIntent())));
        assertNotNull("the guest reaches the main screen", tap(registration, labelled(registration, "Play as guest")));
        String signInToken = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().getToken();
        return GameServer.userIdFor(signInToken);
    }

    /** Idles the main looper until the condition holds, for up to five seconds. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Touches the view as a finger would, a second after any earlier tap (the app drops quicker
     * repeats), and returns the activity it starts, or null if none starts within five seconds.
     */
    public static Intent tap(Activity activity, View view) throws InterruptedException {
        press(view);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = nextStarted(activity);
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** A finger's touch, down then up, and what it posts run. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A touch a second after the last one (the app drops quicker repeats), with no wait for a screen. */
    public static void press(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(view);
    }

    /** Taps the view labelled so and returns the class name of the activity it starts, or null. */
    public static String opened(Activity screen, String label) throws InterruptedException {
        Intent started = tap(screen, labelled(screen, label));
        return started == null ? null : started.getComponent().getClassName();
    }

    /** The shown view that answers a click and shows the label. */
    public static View labelled(Activity activity, String label) {
        for (View view : collect(activity.getWindow().getDecorView(), View.class, new ArrayList<>())) {
            if (view.hasOnClickListeners() && visibleTexts(view).contains(label)) {
                return view;
            }
        }
        throw new AssertionError("no choice labelled " + label + " in " + visibleTexts(activity));
    }

    /** The button of the game's lifeline titled so (its title shows only while highlighted), once the lifelines show. */
    public static View lifeline(Activity game, String title) throws Exception {
        View[] found = new View[1];
        await("the lifeline " + title, () -> {
            for (GradientButton button : collect(game.getWindow().getDecorView(), GradientButton.class, new ArrayList<>())) {
                ViewGroup item = (ViewGroup) button.getParent();
                for (int i = 0; i < item.getChildCount(); i++) {
                    if (item.getChildAt(i) instanceof TextView && ((TextView) item.getChildAt(i)).getText().toString().equals(title)) {
                        found[0] = button;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of the views shown on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The non-empty texts shown in the view and its descendants, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : collect(view, TextView.class, new ArrayList<>())) {
            if (text.length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The shown views of the type, in layout order. */
    public static <T extends View> List<T> collect(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
        return found;
    }
}
