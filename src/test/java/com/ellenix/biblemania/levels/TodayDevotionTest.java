/*
 * Robolectric tests of today's devotion screen, whose content comes from the server that
 * GameServerRule runs. Before each test the server's clock is set to an even day and a guest logs
 * in. open() then launches the screen through TodayDevotionScreen's intent. One test polls for the
 * devotion texts, finds the ad banner in the view tree and taps Continue, expecting level
 * selection. The other empties the server's devotions and expects the error alert instead of any
 * devotion text.
 */
package com.ellenix.biblemania.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.TodayDevotionScreen;
import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Today's devotion for a guest, from the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TodayDevotionTest {
    @Rule
    public final GameServerRule server = new GameServerRule();

    /**
     * Epoch day 7 gives daysLater 1, so the server reads day 8. Epoch day 8 gives 0, keeping day
     * 8. Either way the server's day is even.
     */
    @Before
    public void logIn() throws Exception {
        // An even day, on which the server's content gives its first devotion.
        server.daysLater = LocalDate.now(ZoneOffset.UTC).toEpochDay() % 2;
        // Login follows the clock change, so any server work done at login already sees the
        // shifted day.
        Screens.logInAsGuest();
    }

    private static Activity open() throws Exception {
        return Screens.launch(new TodayDevotionScreen().getActivityIntent(RuntimeEnvironment.getApplication()));
    }

    /**
     * Returns the first PublisherAdView under the decor view, or null when there is none. The test
     * reads null as "no banner".
     */
    private static PublisherAdView banner(Activity screen) {
        return Screens.collect(screen.getWindow().getDecorView(), PublisherAdView.class, new ArrayList<>()).stream()
                .findFirst().orElse(null);
    }

    /** The quote, scripture, study and prayer of the day show with the banner; Play opens level selection. */
    @Test
    public void readsTodaysDevotionThenPlays() throws Exception {
        Activity screen = open();
        // The devotion loads after launch, so the test waits on the verse line alone. The
        // remaining texts are checked together once it shows.
        Screens.await("the devotion", () -> Screens.visibleTexts(screen).contains("Verse: Psalm 23:1"));
        assertTrue(Screens.visibleTexts(screen).containsAll(Arrays.asList(
                "The Lord is my shepherd; I shall not want.", "Cared for",
                "A shepherd knows each sheep and leads it to rest and water. Today, trust that care.",
                "A prayer of trust", "Lord, lead me today and help me rest in your care. Amen.")));
        assertTrue("the banner shows", banner(screen) != null);

        // Screens.labelled finds the view showing "Continue". The tap must start
        // SelectLevelActivity.
        Intent started = Screens.tap(screen, Screens.labelled(screen, "Continue"));
        assertEquals(SelectLevelActivity.class.getName(), started.getComponent().getClassName());
    }

    /** With no devotion set for today, the screen says so. */
    @Test
    public void noDevotionSetShowsItsMessage() throws Exception {
        // Removing every devotion from the running server leaves today's request with nothing to
        // return.
        server.get().clearDevotions();
        Activity screen = open();
        // Polls until any dialog has been shown. getLatestDialog returns the most recent one.
        Screens.await("the alert", () -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of a standard AlertDialog. Its text must equal
        // the app's "devotion not set" string.
        assertEquals(screen.getString(R.string.app_error_devotion_not_set),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertFalse(Screens.visibleTexts(screen).contains("Verse: Psalm 23:1"));
    }
}
