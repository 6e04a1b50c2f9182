package com.ellenix.biblemania.levels;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A guest logged in the app's way, and the screens it opens, driven as a user would. */
final class GuestScreens {
    private GuestScreens() {
    }

    /**
     * Launcher, registration, "Play as guest": Firebase's anonymous sign-in and the game server's
     * login. Returns the guest's id on the game server.
     */
    static String logInAsGuest() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Activity splash = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
        Activity registration = launch(shadowOf(splash).getNextStartedActivity());
        assertNotNull("the guest reaches the main screen", tap(registration, labelled(registration, "Play as guest")));
        String signInToken = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false).getResult().getToken();
        return GameServer.userIdFor(signInToken);
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Idles the main looper until the condition holds, for up to five seconds. */
    static void await(String what, Callable<Boolean> condition) throws Exception {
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
    static Intent tap(Activity activity, View view) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The shown view that answers a click and shows the label. */
    static View labelled(Activity activity, String label) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), View.class, found);
        for (View view : found) {
            if (view.hasOnClickListeners()) {
                List<TextView> texts = new ArrayList<>();
                collect(view, TextView.class, texts);
                for (TextView text : texts) {
                    if (label.contentEquals(text.getText())) {
                        return view;
                    }
                }
            }
        }
        throw new AssertionError("no choice labelled " + label + " in " + visibleTexts(activity));
    }

    static List<String> visibleTexts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The shown views of the type, in layout order. */
    static <T extends View> List<T> collect(View view, Class<T> type, List<T> found) {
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
