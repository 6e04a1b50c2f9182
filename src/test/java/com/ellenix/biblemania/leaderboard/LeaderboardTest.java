package com.ellenix.biblemania.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.LeaderboardIntent;
import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The leaderboard screen as the app opens it (LeaderboardIntent, App's graph), for a guest logged
 * in through registration and the game server, over records in the Firebase database where the
 * game server writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    @Rule
    public final GameServerRule server = new GameServerRule();
    private String userId;
    private String nickname;

    @Before
    public void logInAsGuest() throws Exception {
        FirebaseDatabase.getInstance().getReference("leaderboard").setValue(null);
        Screens.logInAsGuest();
        userId = new PreferencesHelper(RuntimeEnvironment.getApplication()).getUserId();
        assertNotNull("the guest is logged in", userId);
        nickname = "Player " + userId.substring(0, 4);
    }

    /** Writes a record as the game server does. */
    private static void record(String board, String uid, String nickname, long points, long rank) {
        Map<String, Object> value = new HashMap<>();
        value.put("nickname", nickname);
        value.put("points", points);
        value.put("rank", rank);
        FirebaseDatabase.getInstance().getReference("leaderboard").child(board).child(uid).setValue(value);
    }

    /** Records for ranks from..to on the board, the current user's among them at userRank. */
    private void board(String board, int from, int to, int userRank) {
        for (int rank = from; rank <= to; rank++) {
            if (rank == userRank) {
                record(board, userId, "Name on the board", 10000 - rank, rank);
            } else {
                record(board, String.format("user-%04d", rank), "User " + rank, 10000 - rank, rank);
            }
        }
    }

    private static Activity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(LeaderboardActivity.class,
                new LeaderboardIntent().getActivityIntent(context)).setup().get();
        settle();
        return screen;
    }

    /** Lets the loads off the main thread finish and their results reach the screen (a fixed wait: some checks are that no more comes). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The screen's own views of the type in layout order, without the lists' rows. */
    private static <T extends View> List<T> screenViews(Activity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup column = (ViewGroup) layout.getChildAt(2);
        for (int i = 0; i < column.getChildCount(); i++) {
            if (type.isInstance(column.getChildAt(i))) {
                found.add(type.cast(column.getChildAt(i)));
            }
        }
        return found;
    }

    /** The layout's lists: all time first, then this week. */
    private static RecyclerView list(Activity screen, boolean allTime) {
        return screenViews(screen, RecyclerView.class).get(allTime ? 0 : 1);
    }

    /** The layout's text views: the week tab, the all-time tab, rank, "name (you)", points. */
    private static TextView text(Activity screen, int index) {
        return screenViews(screen, TextView.class).get(index);
    }

    /** Taps the tab by the label it shows. */
    private static void tab(Activity screen, boolean allTime) throws InterruptedException {
        Screens.labelled(screen, allTime ? "All time" : "This week").performClick();
        settle();
    }

    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.visibleTexts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    private static int color(View row) {
        return Screens.collect(row, TextView.class, new ArrayList<>()).get(0).getCurrentTextColor();
    }

    /**
     * This week's first page of 50 is shown by rank; the current user, found by the stored user,
     * gets the bar with rank and points under the local nickname, and the row is highlighted.
     */
    @Test
    public void showsThisWeekWithTheCurrentUser() throws Exception {
        board("weekly", 1, 60, 3);
        Activity screen = open();

        RecyclerView week = list(screen, false);
        assertTrue(week.isShown());
        assertFalse(list(screen, true).isShown());
        assertEquals(50, week.getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts(week.getChildAt(0)).contains("User 1"));
        assertEquals("3", text(screen, 2).getText().toString());
        assertEquals("9,997", text(screen, 4).getText().toString());
        assertEquals(nickname + " (you)", text(screen, 3).getText().toString());
        int highlighted = screen.getResources().getColor(R.color.lightishPurple2, null);
        assertEquals(highlighted, color(row(week, "Name on the board")));
        assertFalse(highlighted == color(row(week, "User 2")));
    }

    /**
     * The all-time tab shows the global board and the user's all-time rank; the week tab brings
     * this week's back.
     */
    @Test
    public void switchesBetweenThisWeekAndAllTime() throws Exception {
        board("weekly", 1, 5, 2);
        board("global", 1, 8, 7);
        Activity screen = open();

        tab(screen, true);
        RecyclerView allTime = list(screen, true);
        assertTrue(allTime.isShown());
        assertFalse(list(screen, false).isShown());
        assertEquals(8, allTime.getAdapter().getItemCount());
        assertEquals("7", text(screen, 2).getText().toString());

        tab(screen, false);
        assertTrue(list(screen, false).isShown());
        assertEquals(5, list(screen, false).getAdapter().getItemCount());
        assertEquals("2", text(screen, 2).getText().toString());
    }

    /** The screen shows its title, and each tab its label. */
    @Test
    public void showsItsTitleAndTabLabels() throws Exception {
        List<String> texts = Screens.visibleTexts(open());
        assertTrue(texts.contains("Leaderboard"));
        assertEquals(Arrays.asList("This week", "All time"), texts.subList(0, 2));
    }

    /** Coming back to the screen after leaving it shows the list again, not the progress. */
    @Test
    public void showsTheListAgainWhenReturning() throws Exception {
        board("weekly", 1, 5, 2);
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<LeaderboardActivity> controller = Robolectric.buildActivity(
                LeaderboardActivity.class, new LeaderboardIntent().getActivityIntent(context)).setup();
        settle();
        assertTrue(list(controller.get(), false).isShown());
        controller.pause().stop().restart().start().resume();
        settle();
        assertTrue(list(controller.get(), false).isShown());
    }

    /**
     * Scrolling to the last row loads the next 50 from the rank after it, until the board ends.
     */
    @Test
    public void loadsTheNextPageAtTheEndOfTheList() throws Exception {
        board("weekly", 1, 120, 0);
        Activity screen = open();
        RecyclerView week = list(screen, false);

        scrollToEnd(week);
        assertEquals(100, week.getAdapter().getItemCount());
        scrollToEnd(week);
        assertEquals(120, week.getAdapter().getItemCount());
        scrollToEnd(week);
        assertEquals(120, week.getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts(week.getChildAt(week.getChildCount() - 1)).contains("User 120"));
    }

    /**
     * A user with no record on the board still gets the bar under the local nickname, at rank 0,
     * and no row is highlighted.
     */
    @Test
    public void userOffTheBoardKeepsTheirNickname() throws Exception {
        board("weekly", 1, 5, 0);
        Activity screen = open();

        assertEquals(nickname + " (you)", text(screen, 3).getText().toString());
        assertEquals("0", text(screen, 2).getText().toString());
        RecyclerView week = list(screen, false);
        int highlighted = screen.getResources().getColor(R.color.lightishPurple2, null);
        for (int i = 0; i < week.getChildCount(); i++) {
            assertFalse(highlighted == color(week.getChildAt(i)));
        }
    }
}
