/*
 * Opens the splash screen with a view intent for a link registered on a local link server, then
 * checks which activities the splash started and, for a reward link, the coins the main screen
 * shows. The before step starts the server and points the app at it through a system property, and
 * the after step clears the property and stops the server. openLink registers a payload under a
 * URL derived from that payload, and started drains the splash's started intents into a list,
 * oldest first. Every test except the logged-out one logs in as a guest first.
 */
package com.ellenix.biblemania.deeplink;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;
import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;
import com.ellenix.biblemania.presentation.view.splash.SplashActivity;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;

import branchserver.BranchServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Branch links as the app opens them: a link intent to the splash, the session opened on the Branch
 * stand-in, the screens the splash starts, and the main screen claiming a link's reward from the
 * game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule
    public final GameServerRule gameServer = new GameServerRule();
    private BranchServer branchServer;

    @Before
    public void startBranchServer() throws Exception {
        // The server's API address is passed to the app as a system property so the app talks to
        // this server.
        branchServer = new BranchServer(0).start();
        System.setProperty(App.BRANCH_API_URL_PROPERTY, branchServer.apiUrl());
    }

    @After
    public void stopBranchServer() {
        // Clearing the property keeps the address from leaking into the next test.
        System.clearProperty(App.BRANCH_API_URL_PROPERTY);
        branchServer.stop();
    }

    /** Opens the app with a link whose payload is the given keys and values; returns the splash. */
    private Activity openLink(String... payload) throws Exception {
        // The path is the hash of the payload's string form, for example of "[data, reward]".
        // Opening the same payload twice, as the reward test does, therefore reuses one link.
        String link = "https://links.example.com/" + Arrays.toString(payload).hashCode();
        Map<String, String> data = new HashMap<>();
        // Arguments alternate key and value, so ("screen", "Leaderboard") gives
        // {screen=Leaderboard}. An odd count throws on the last key.
        for (int i = 0; i < payload.length; i += 2) {
            data.put(payload[i], payload[i + 1]);
        }
        // The link is registered before launch so the session opened by the splash finds its data.
        branchServer.registerLink(link, data);
        return Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** The screens that the splash started, in order (Robolectric hands the latest first). */
    private static List<String> started(Activity splash) {
        List<String> names = new ArrayList<>();
        // Reads intents until none remain. Each one is put at the front, so the list ends up
        // oldest first.
        for (Intent next = Screens.nextStarted(splash); next != null; next = Screens.nextStarted(splash)) {
            names.add(0, next.getComponent().getClassName());
        }
        return names;
    }

    private static List<String> mainThen(Class<?> screen) {
        return Arrays.asList(MainActivity.class.getName(), screen.getName());
    }

    @Test
    public void aLinkToTheLeaderboardOpensMainThenTheLeaderboard() throws Exception {
        Screens.logInAsGuest();
        // A logged-in guest gets the main screen first, then the leaderboard.
        assertEquals(mainThen(LeaderboardActivity.class), started(openLink("screen", "Leaderboard")));
    }

    @Test
    public void linksToQuizQuestAndDailyChallengeOpenLevelSelectAndTheDailyChallenge() throws Exception {
        Screens.logInAsGuest();
        assertEquals(mainThen(SelectLevelActivity.class), started(openLink("screen", "QuizQuest")));
        // Each link launches a fresh splash, so started reads only that splash's intents.
        assertEquals(mainThen(DailyChallengeActivity.class), started(openLink("screen", "DailyChallenge")));
    }

    /** Coins as the main screen shows them, before the label "Points" with lives and points. */
    private static String coins(Activity home) {
        List<String> texts = Screens.visibleTexts(home);
        // Coins are the text just before "Points". If "Points" is absent, indexOf returns -1 and
        // get(-2) throws.
        return texts.get(texts.indexOf("Points") - 1);
    }

    @Test
    public void aRewardLinkBringsCoinsOnceThenIsRefused() throws Exception {
        Screens.logInAsGuest();
        // The splash's started intent is launched to reach the main screen.
        Activity home = Screens.launch(Screens.nextStarted(openLink("data", "reward")));
        // The link's 50 coins are added to the starting 100, giving 150.
        Screens.await("the link's 50 coins on the 100", () -> "150".equals(coins(home)));

        Activity again = Screens.launch(Screens.nextStarted(openLink("data", "reward")));
        String refusal = again.getString(R.string.app_error_deeplink_reward_claimed);
        // The refusal is found by matching the string resource against the message of any shown
        // alert dialog.
        Screens.await("the refusal", () -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof AlertDialog
                && refusal.equals(String.valueOf(Shadows.shadowOf((AlertDialog) shown).getMessage()))));
        // The coins stay at 150, so the second claim added nothing.
        Screens.await("no second reward", () -> "150".equals(coins(again)));
    }

    @Test
    public void aLinkOpenedLoggedOutGoesToRegistration() throws Exception {
        // Without a login, the splash starts registration alone and never the main screen.
        assertEquals(Collections.singletonList(RegistrationActivity.class.getName()), started(openLink("screen", "Leaderboard")));
    }

    @Test
    public void aStartWithoutALinkOpensOnlyMain() throws Exception {
        Screens.logInAsGuest();
        // The launcher intent carries no link data, so only the main screen starts.
        assertEquals(Collections.singletonList(MainActivity.class.getName()), started(Screens.launch(Screens.launcherIntent())));
    }
}
