package com.ellenix.biblemania.res;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.auth.FacebookOffline;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
    /**
     * Layouts that cannot inflate yet, with the words their failure must name: a view class the
     * build does not hold yet.
     */
    private static final Map<String, String> WAITING = new HashMap<>();

    @Test
    public void everyLayoutInflates() throws Exception {
        // Facebook's LoginButton needs the Facebook SDK started, as the app's manifest starts it.
        FacebookOffline.start();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue("no layouts found", files != null && files.length > 0);
        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Merge layouts need a parent to attach to; a FrameLayout serves every layout.
                inflater.inflate(id, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                String waiting = WAITING.get(name);
                boolean expected = waiting != null && String.valueOf(cause.getMessage()).contains(waiting);
                if (!expected) failures.add(name + ": " + e + " / cause " + cause);
            }
        }
        assertTrue("layouts that fail to inflate:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
