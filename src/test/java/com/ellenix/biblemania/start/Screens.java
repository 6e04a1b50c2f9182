package com.ellenix.biblemania.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app's screens as Android would: the launcher activity from the manifest, then each
 * activity that the shown one starts.
 */
public final class Screens {
    private Screens() {
    }

    /** The intent that the launcher sends for this package. */
    public static Intent launcherIntent() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what the screen posted while starting, its pending bindings among them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The intent of the next activity that this one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The shown view of the activity's screen that answers a click and shows the label. */
    public static View choice(Activity activity, String label) {
        List<View> views = new ArrayList<>();
        collectClickables(activity.findViewById(android.R.id.content), views);
        for (View view : views) {
            List<String> texts = new ArrayList<>();
            collect(view, texts);
            if (texts.contains(label)) {
                return view;
            }
        }
        throw new AssertionError("no choice labelled " + label + " in " + visibleTexts(activity));
    }

    private static void collectClickables(View view, List<View> views) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners()) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectClickables(group.getChildAt(i), views);
            }
        }
    }

    /**
     * Clicks the view a second after any earlier click (the app drops quicker repeats) and returns
     * the intent of the activity that this starts, waiting up to five seconds for work off the main
     * thread; null if none starts.
     */
    public static Intent click(Activity activity, View view) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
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

    /** The texts of the views shown on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
