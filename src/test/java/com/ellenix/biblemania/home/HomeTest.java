/*
 * Drives the app from its launcher intent through registration's guest entry to the home screen.
 * It then checks the dashboard, its buttons, the daily gift variants, the gift calendar, settings
 * and profile against the server held by GameServerRule. The helpers are static so ShopTest can
 * reuse them: guestHomeIntent gets the home intent, home launches it and waits for the resources,
 * dialog polls the fragment manager, and tap idles before clicking. Tests that relaunch one intent
 * see the server and preferences state left by the earlier launch in that test.
 */
package com.ellenix.biblemania.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.auth.FacebookOffline;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialog;
import com.ellenix.biblemania.dailygift.data.VipGiftDialog;
import com.ellenix.biblemania.dialog.settings.SettingsDialog;
import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;
import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;
import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;
import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;
import com.ellenix.biblemania.profile.EditProfileDialog;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.ui.dialog.congrats.coins.CongratsCoinsDialogFragment;
import com.ellenix.biblemania.ui.dialog.giftcalendar.GiftCalendarDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home screen of a guest who came in through registration's "Play as guest", against the
 * game server stand-in: its dashboard, its ways into the games, the daily gift and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The rule's server answers the app during this test; tests reach it through server.get(), for
     * example to mark a user as paid.
     */
    @Rule
    public final GameServerRule server = new GameServerRule();

    @Before
    public void startFacebookOffline() throws Exception {
        // Started before each test, ahead of any screen launch.
        FacebookOffline.start();
    }

    /** The intent that opens the home screen for a new guest. */
    static Intent guestHomeIntent() throws Exception {
        // Splash is launched first, and registration is the activity splash started. Tapping Play
        // as guest yields the intent that registration starts, which the tests launch themselves.
        Activity splash = Screens.launch(Screens.launcherIntent());
        Activity registration = Screens.launch(Screens.nextStarted(splash));
        return Screens.tap(registration, Screens.labelled(registration, "Play as guest"));
    }

    /** The home screen once the server's resources are shown. */
    static Activity home(Intent intent) throws Exception {
        Activity home = Screens.launch(intent);
        // Coins, lives and points stand before their labels once they are shown.
        Screens.await("the server's resources", () -> Screens.visibleTexts(home).indexOf("Points")
                - Screens.visibleTexts(home).indexOf("Leaderboard") == 4);
        return home;
    }

    static <T extends Fragment> T dialog(Activity home, Class<T> type) throws Exception {
        // A lambda can't assign a local variable, so the matching fragment is stored in this
        // one-element array.
        Object[] found = new Object[1];
        Screens.await(type.getSimpleName(), () -> {
            for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                // A fragment with no view yet is skipped, so callers can read and click its views
                // right away.
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Taps a dialog's view a second after any earlier tap (quicker repeats are dropped). */
    static void tap(Fragment dialog, int id) {
        // The idle also runs any main-thread work queued before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.getView().findViewById(id).performClick();
    }

    static String text(Fragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** Coins, lives and points as the dashboard shows them, in that order. */
    static String resources(Activity home) {
        List<String> texts = Screens.visibleTexts(home);
        int points = texts.indexOf("Points");
        // Reads backwards from the Points label: for example, texts [..., "0", "5", "100",
        // "Points"] give "100 coins, 5 lives, 0 points".
        return texts.get(points - 1) + " coins, " + texts.get(points - 2) + " lives, " + texts.get(points - 3) + " points";
    }

    @Test
    public void dashboardShowsTheServersCoinsLivesAndPoints() throws Exception {
        Activity home = home(guestHomeIntent());

        assertEquals("100 coins, 5 lives, 0 points", resources(home));
    }

    @Test
    public void dashboardStartsQuizQuestDailyChallengeTheLeaderboardAndTodaysDevotion() throws Exception {
        Activity home = home(guestHomeIntent());
        // The daily gift dialog opens over the dashboard, so it is dismissed and the looper
        // drained before any dashboard label is tapped.
        dialog(home, DailyGiftDialog.class).dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();

        // Each label is expected to start its own activity, compared by class name.
        assertEquals(SelectLevelActivity.class.getName(), Screens.opened(home, "Quiz Quest"));
        assertEquals(DailyChallengeActivity.class.getName(), Screens.opened(home, "Daily Challenge"));
        assertEquals(LeaderboardActivity.class.getName(), Screens.opened(home, "Leaderboard"));
        assertEquals(TodayDevotionActivity.class.getName(), Screens.opened(home, "Today's Devotion"));
    }

    private static final List<String> TIPS = Arrays.asList("Start here: play the Quiz Quest levels.", "Play a new Daily Challenge every day.");

    /** The tutorial's tips that the home screen shows. */
    private static List<String> tips(Activity home) {
        List<String> shown = Screens.visibleTexts(home);
        // retainAll keeps the shown list's order, so the result is the visible tip texts in screen
        // order.
        shown.retainAll(TIPS);
        return shown;
    }

    /** Home again, the gift put aside: the tips shown, and the screen that the tip's copy of the button opens. */
    private static String tipOpens(Intent intent, String button) throws Exception {
        Activity home = home(intent);
        dialog(home, DailyGiftDialog.class).dismissAllowingStateLoss();
        View copy = null;
        // Keeps the last TextView whose text equals the label, so when the dashboard button and
        // the tip's copy both match, the later one in the view tree wins.
        for (TextView view : Screens.collect(home.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            copy = button.contentEquals(view.getText()) ? view : copy;
        }
        // The result is the tips list, a space, and the started activity's class name, in the same
        // shape as the strings the test below builds.
        return tips(home) + " " + Screens.tap(home, copy).getComponent().getClassName();
    }

    @Test
    public void aNewGuestIsShownTheQuizQuestTipThenOnTheNextVisitTheDailyChallengeTip() throws Exception {
        Intent intent = guestHomeIntent();
        // The same intent is relaunched, so each visit is the same guest: the tip moves from Quiz
        // Quest to Daily Challenge, and the third visit shows none.
        assertEquals("[" + TIPS.get(0) + "] " + SelectLevelActivity.class.getName(), tipOpens(intent, "Quiz Quest"));
        assertEquals("[" + TIPS.get(1) + "] " + DailyChallengeActivity.class.getName(), tipOpens(intent, "Daily Challenge"));
        assertEquals("[]", tips(home(intent)).toString());
    }

    @Test
    public void grabbingTheDailyGiftAddsItsCoins() throws Exception {
        Activity home = home(guestHomeIntent());
        DailyGiftDialog gift = dialog(home, DailyGiftDialog.class);
        // The gift shows 20, so grabbing it must raise 100 coins to 120.
        assertEquals("20", text(gift, R.id.vTvDialogGiftCount));

        tap(gift, R.id.vBtnDialogGrabGift);

        Screens.await("the new coins", () -> resources(home).startsWith("120 coins"));
        // The check holds whether the fragment is still being removed or its dialog is already
        // gone.
        assertTrue("the gift dialog closes", gift.isRemoving() || gift.getDialog() == null);
    }

    @Test
    public void aVideoOrVipDoublesTheGift() throws Exception {
        Activity home = home(guestHomeIntent());
        // The video path shows a congratulation dialog with twice the plain gift, 40 instead of
        // 20, so 100 + 40 = 140 coins.
        tap(dialog(home, DailyGiftDialog.class), R.id.vBtnDialogGiftWatchVideo);
        assertEquals("40", text(dialog(home, CongratsCoinsDialogFragment.class), R.id.vTvDialogGiftCount));
        Screens.await("the doubled coins", () -> resources(home).startsWith("140 coins"));
    }

    @Test
    public void aVipGetsTheDoubledGiftWithoutAVideo() throws Exception {
        Intent intent = guestHomeIntent();
        // The guest's id is read from preferences after registration, and the server marks it paid
        // before home launches, so home shows the VIP gift dialog instead.
        server.get().setPaid(new PreferencesHelper(RuntimeEnvironment.getApplication()).getUserId(), true);
        Activity home = home(intent);
        VipGiftDialog gift = dialog(home, VipGiftDialog.class);
        assertEquals("40", text(gift, R.id.vTvDialogGiftCountDouble));

        tap(gift, R.id.vBtnDialogGiftGrab);

        // The VIP grab shows the same congratulation dialog as the video path, with the doubled
        // 40.
        assertEquals("40", text(dialog(home, CongratsCoinsDialogFragment.class), R.id.vTvDialogGiftCount));
        Screens.await("the doubled coins", () -> resources(home).startsWith("140 coins"));
    }

    @Test
    public void aGiftAlreadyGrabbedElsewhereIsReported() throws Exception {
        Intent intent = guestHomeIntent();
        Activity first = home(intent);
        // Two home screens of one guest: the first one's dialog stays open while the second grabs
        // the gift, so the first one's grab arrives after the day's gift is taken.
        DailyGiftDialog stale = dialog(first, DailyGiftDialog.class);
        Activity second = home(intent);
        tap(dialog(second, DailyGiftDialog.class), R.id.vBtnDialogGrabGift);
        Screens.await("the grab", () -> resources(second).startsWith("120 coins"));

        tap(stale, R.id.vBtnDialogGrabGift);

        String message = RuntimeEnvironment.getApplication().getString(R.string.app_error_daily_gift_already_grabbed);
        // Any AlertDialog shown with exactly this message satisfies the wait; its title and
        // buttons are not checked.
        Screens.await("the alert", () -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof AlertDialog
                && message.equals(String.valueOf(Shadows.shadowOf((AlertDialog) shown).getMessage()))));
    }

    @Test
    public void onceTodaysGiftIsGrabbedTheMainScreenShowsTheWeeksGiftCalendar() throws Exception {
        Intent intent = guestHomeIntent();
        Activity first = home(intent);
        tap(dialog(first, DailyGiftDialog.class), R.id.vBtnDialogGrabGift);
        Screens.await("the grab", () -> resources(first).startsWith("120 coins"));

        Activity home = home(intent);
        // After the grab, the next home launch shows the calendar instead of the daily gift
        // dialog.
        GiftCalendarDialog calendar = dialog(home, GiftCalendarDialog.class);

        // Earned days are labelled in ice blue, the others in white.
        int earned = RuntimeEnvironment.getApplication().getColor(R.color.blueIce);
        List<String> days = new ArrayList<>();
        for (TextView day : Screens.collect(calendar.getView(), TextView.class, new ArrayList<>())) {
            // Each label gets " earned" appended when its colour equals blueIce; after one grab
            // only Day 1 has it.
            days.add(day.getText() + (day.getCurrentTextColor() == earned ? " earned" : ""));
        }
        assertEquals("[Day 1 earned, Day 2, Day 3, Day 4, Day 5, Day 6, Day 7]", days.toString());
        tap(calendar, R.id.vIvDialogClose);
        // Closing is checked by the dialog going away, not by the fragment leaving the manager.
        Screens.await("the calendar closed", () -> calendar.getDialog() == null);
    }

    /** The settings dialog, opened from the home screen's header once the gift is put aside. */
    private static SettingsDialog settings(Activity home) throws Exception {
        // The gift dialog is dismissed and pending work is run before the header's Settings label
        // is tapped.
        dialog(home, DailyGiftDialog.class).dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        Screens.tap(home, Screens.labelled(home, "Settings"));
        return dialog(home, SettingsDialog.class);
    }

    @Test
    public void settingsLogOutBackToRegistration() throws Exception {
        Activity home = home(guestHomeIntent());
        SettingsDialog settings = settings(home);

        tap(settings, R.id.vTvDialogLogout);

        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the first started intent found, so it can be
        // checked outside the lambda.
        Screens.await("registration", () -> (started[0] = Screens.nextStarted(home)) != null);
        assertEquals(RegistrationActivity.class.getName(), started[0].getComponent().getClassName());
        // Logging out clears the stored user id.
        assertEquals(null, new PreferencesHelper(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void settingsOpenTheTermsOfUseAndPrivacyPolicyInTheBrowser() throws Exception {
        Activity home = home(guestHomeIntent());
        SettingsDialog settings = settings(home);
        // Each pair is a button id and its link string resource; both are tapped in turn on the
        // same open dialog.
        int[][] links = {{R.id.vBtnDialogTermsOfUse, R.string.link_terms_of_use},
                {R.id.vBtnDialogPrivacyPolicy, R.string.link_privacy_policy}};
        for (int[] button : links) {
            String link = RuntimeEnvironment.getApplication().getString(button[1]);
            // The device has a browser for the link.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "com.example.browser";
            browser.activityInfo.name = "com.example.browser.Browser";
            // Robolectric's package manager resolves only intents registered like this, so the
            // exact ACTION_VIEW link intent gets a matching activity.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);

            tap(settings, button[0]);

            Intent[] opened = new Intent[1];
            Screens.await("the browser", () -> (opened[0] = Screens.nextStarted(home)) != null);
            assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
            assertEquals(link, opened[0].getDataString());
        }
    }

    /** The profile, opened from the settings' Profile button. */
    private static EditProfileDialog profile(Activity home) throws Exception {
        // Opened through settings(), so the gift is put aside on the way.
        tap(settings(home), R.id.vBtnDialogProfile);
        return dialog(home, EditProfileDialog.class);
    }

    private static EditProfileDialog reopenedProfile(Activity home) throws Exception {
        // There is no gift dismissal here, because the gift was already put aside earlier on this
        // same home screen.
        Screens.tap(home, Screens.labelled(home, "Settings"));
        tap(dialog(home, SettingsDialog.class), R.id.vBtnDialogProfile);
        return dialog(home, EditProfileDialog.class);
    }

    private static void saveNickname(EditProfileDialog profile, String nickname) {
        // Edit, set the text, then save; each tap idles a second first, so none is dropped as a
        // repeat.
        tap(profile, R.id.vBtnProfileEditUsername);
        ((TextView) profile.getView().findViewById(R.id.vEtProfileUsername)).setText(nickname);
        tap(profile, R.id.vBtnProfileSaveUpdate);
    }

    @Test
    public void theProfileSavesANewNicknameOnTheServerAndTheBonusQuestionSwitch() throws Exception {
        Activity home = home(guestHomeIntent());
        EditProfileDialog profile = profile(home);
        // A new guest's profile shows the same 100 coins as the dashboard, with the bonus question
        // switch on.
        assertEquals("100", text(profile, R.id.vTvDialogProfileCoins));
        assertTrue(((Switch) profile.getView().findViewById(R.id.vSwitchDialogProfileBonusQuestion)).isChecked());

        saveNickname(profile, "Faithful Reader");
        ((Switch) profile.getView().findViewById(R.id.vSwitchDialogProfileBonusQuestion)).setChecked(false);

        PreferencesHelper preferences = new PreferencesHelper(RuntimeEnvironment.getApplication());
        // The switch change is checked through the stored preference, polled until it turns false.
        Screens.await("the bonus question off", () -> !preferences.isBonusQuestionEnabled());
        profile.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The nickname is read from a reopened dialog, so the test sees the saved value, not the
        // field that was just edited.
        assertEquals("Faithful Reader", text(reopenedProfile(home), R.id.vEtProfileUsername));
    }

    @Test
    public void anEmptyNicknameOrOneTheServerRefusesIsReported() throws Exception {
        Activity home = home(guestHomeIntent());
        EditProfileDialog profile = profile(home);
        String message = RuntimeEnvironment.getApplication().getString(R.string.app_error_invalid_nickname);

        // Both the empty nickname and the all-space nickname must raise the invalid-nickname
        // alert.
        for (String refused : new String[]{"", "   "}) {
            saveNickname(profile, refused);

            Screens.await("the alert for '" + refused + "'", () -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof AlertDialog
                    && message.equals(String.valueOf(Shadows.shadowOf((AlertDialog) shown).getMessage()))));
            ShadowDialog.getLatestDialog().dismiss();
            // Reset after dismissing, so the next pass's wait can't match the alert left from this
            // one.
            ShadowDialog.reset();
        }
    }
}
