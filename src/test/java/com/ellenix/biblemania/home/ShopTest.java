/*
 * Opens the coin shop from a guest's home screen and checks its prices, purchases answered by the
 * billing service that PlayStore installs, free coins for a rewarded video, and the VIP offer.
 * Coins are read back from the dashboard using HomeTest's helpers for launching home, finding
 * dialogs, tapping and reading resources. Each test installs a new billing service before it
 * starts. The rewarded-ad no-fill switch, set through a static call, is cleared after each test.
 */
package com.ellenix.biblemania.home;

import static com.ellenix.biblemania.home.HomeTest.dialog;
import static com.ellenix.biblemania.home.HomeTest.guestHomeIntent;
import static com.ellenix.biblemania.home.HomeTest.home;
import static com.ellenix.biblemania.home.HomeTest.resources;
import static com.ellenix.biblemania.home.HomeTest.tap;
import static com.ellenix.biblemania.home.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.auth.FacebookOffline;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialog;
import com.ellenix.biblemania.dailygift.data.VipGiftDialog;
import com.ellenix.biblemania.dialog.addcoins.AddCoinsDialog;
import com.ellenix.biblemania.dialog.freecoins.FreeCoinsDialog;
import com.ellenix.biblemania.start.GameServerRule;
import com.ellenix.biblemania.start.PlayStore;
import com.ellenix.biblemania.start.Screens;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.ui.dialog.addcoins.AddCoinsVipDialog;
import com.ellenix.biblemania.ui.subscriptionoffer.SubscriptionOfferDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import playstore.BillingService;

/**
 * The main screen's coin shop, from the coins counter: coin packs bought through the Play billing
 * stand-in, free coins for a video, and the VIP offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule
    public final GameServerRule server = new GameServerRule();
    /**
     * Set for each test by PlayStore.install(); tests can switch it to answer paid, and they pass
     * it to answerPurchase.
     */
    private BillingService store;

    @Before
    public void start() throws Exception {
        FacebookOffline.start();
        store = PlayStore.install();
    }

    @After
    public void stop() {
        // Only one test turns no-fill on; this restores the setting for the tests that follow.
        RewardedAd.setNoFill(false);
    }

    /**
     * A guest's main screen with the day's gift put aside, once the server has answered its claim
     * of the day's free coins (nothing shows that answer).
     */
    private static Activity guestHome(Intent intent) throws Exception {
        Activity home = home(intent);
        dialog(home, DailyGiftDialog.class).dismissAllowingStateLoss();
        // A fixed half-second of real time replaces a screen condition, then the main looper runs
        // whatever the server's answer queued.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The shop, opened with a tap on the coins counter (100 coins for a new guest). */
    private static <T extends Fragment> T shop(Activity home, Class<T> type) throws Exception {
        // The first word of resources() is the coin count, for example "100" from "100 coins,
        // ...", and the counter is found by that text.
        Screens.tap(home, Screens.labelled(home, resources(home).split(" ")[0]));
        return dialog(home, type);
    }

    private static boolean shown(Activity home, Class<? extends Fragment> type) {
        // Counts fragments still in the manager whether or not they have a view, unlike
        // HomeTest.dialog, which waits for one.
        return ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    private static boolean alerted(String message) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof AlertDialog
                && message.equals(String.valueOf(Shadows.shadowOf((AlertDialog) shown).getMessage())));
    }

    /** Closes the shop, which offers the day's free coins for a video, and watches it. */
    private static void watchFreeCoinsVideo(Activity home) throws Exception {
        tap(shop(home, AddCoinsDialog.class), R.id.vIvDialogClose);
        FreeCoinsDialog freeCoins = dialog(home, FreeCoinsDialog.class);
        // 20 coins are offered, so success shows as 100 + 20 = 120 on the dashboard.
        assertEquals("20", text(freeCoins, R.id.vTvDialogGiftCount));
        tap(freeCoins, R.id.vBtnDialogGetCoins);
    }

    @Test
    public void theCoinsCounterOpensTheShopWithTheStoresPrices() throws Exception {
        AddCoinsDialog shop = shop(guestHome(guestHomeIntent()), AddCoinsDialog.class);

        // containsAll only needs all four prices somewhere in the shop's visible texts, in any
        // order.
        assertTrue(Screens.visibleTexts(shop.getView()).containsAll(Arrays.asList("$0.99", "$3.99", "$9.99", "$17.99")));
    }

    @Test
    public void aPackThatTheStoreAnswersUnpaidAddsNoCoins() throws Exception {
        Activity home = guestHome(guestHomeIntent());
        AddCoinsDialog shop = shop(home, AddCoinsDialog.class);

        tap(shop, R.id.vLlDialogAddCoins250);

        // answerPurchase returns the product id the tap requested, so this also checks that the
        // 250 pack asks for coins_box_250.
        assertEquals("coins_box_250", PlayStore.answerPurchase(home, store));
        ShadowLooper.idleMainLooper();
        assertTrue("the shop stays open", shown(home, AddCoinsDialog.class));
        // An unpaid answer is silent: no alert, the shop stays open, and the first 9 characters
        // still read "100 coins".
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(AlertDialog.class::isInstance));
        assertEquals("100 coins", resources(home).substring(0, 9));
    }

    @Test
    public void aPaidPackIsRefusedByTheLicenceKeyThenByTheServersVerification() throws Exception {
        Activity home = guestHome(guestHomeIntent());
        AddCoinsDialog shop = shop(home, AddCoinsDialog.class);
        // From here the billing service answers paid.
        store.setPaid(true);

        tap(shop, R.id.vLlDialogAddCoins250);
        PlayStore.answerPurchase(home, store);
        // The store's signature doesn't verify under the app's licence key: nothing is bought.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(AlertDialog.class::isInstance));

        // Bought again, billing takes the pack that the store owns as bought and sends it to the
        // server, whose store verification answers unpaid.
        tap(shop, R.id.vLlDialogAddCoins250);
        // The alert text is compared literally, not through a string resource.
        Screens.await("the alert", () -> alerted("Server error. Please, try again later."));
        // Neither refusal adds coins.
        assertEquals("100 coins", resources(home).substring(0, 9));
    }

    @Test
    public void closingTheShopOffersTheDaysFreeCoinsForAVideo() throws Exception {
        Activity home = guestHome(guestHomeIntent());

        watchFreeCoinsVideo(home);

        Screens.await("the free coins", () -> resources(home).startsWith("120 coins"));
    }

    @Test
    public void aVipGetsFreeCoinsForAVideoInTheShop() throws Exception {
        Intent intent = guestHomeIntent();
        // Marked paid on the server before home launches, so the VIP gift and the VIP shop appear
        // instead of the regular ones.
        server.get().setPaid(new PreferencesHelper(RuntimeEnvironment.getApplication()).getUserId(), true);
        Activity home = home(intent);
        // A VIP's home shows VipGiftDialog, so guestHome, which dismisses DailyGiftDialog, can't
        // be used here.
        dialog(home, VipGiftDialog.class).dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        AddCoinsVipDialog freeCoins = shop(home, AddCoinsVipDialog.class);
        // A VIP's video gives 25, so success shows as 100 + 25 = 125.
        assertEquals("25", text(freeCoins, R.id.vTvDialogAddCoinsVideo));

        tap(freeCoins, R.id.vDialogAddCoinsVideoBg);

        Screens.await("the free coins", () -> resources(home).startsWith("125 coins"));
    }

    @Test
    public void freeCoinsThatTheServerRefusesAreNotOffered() throws Exception {
        Intent intent = guestHomeIntent();
        Activity first = guestHome(intent);
        watchFreeCoinsVideo(first);
        // The same guest's first home screen takes the day's free coins before the second one is
        // launched.
        Screens.await("the free coins", () -> resources(first).startsWith("120 coins"));

        // The day's free coins are taken: the server refuses them to the next main screen.
        Activity home = guestHome(intent);
        tap(shop(home, AddCoinsDialog.class), R.id.vIvDialogClose);

        // Nothing is awaited here: after a second of idle time, neither the shop nor the
        // free-coins dialog may be present.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shown(home, AddCoinsDialog.class));
        assertFalse(shown(home, FreeCoinsDialog.class));
    }

    @Test
    public void aVideoThatDidNotLoadGivesNoFreeCoins() throws Exception {
        // Set before home launches, so the video has no fill from the start.
        RewardedAd.setNoFill(true);
        Activity home = guestHome(guestHomeIntent());
        tap(shop(home, AddCoinsDialog.class), R.id.vIvDialogClose);
        FreeCoinsDialog freeCoins = dialog(home, FreeCoinsDialog.class);
        // An alpha of 0.4, with 0.01 tolerance, shows the get-coins button dimmed; the tap below
        // is still made.
        assertEquals(0.4f, freeCoins.getView().findViewById(R.id.vBtnDialogGetCoins).getAlpha(), 0.01f);

        tap(freeCoins, R.id.vBtnDialogGetCoins);

        String message = RuntimeEnvironment.getApplication().getString(R.string.purchase_free_coins_error);
        Screens.await("the alert", () -> alerted(message));
        // The failure leaves the coins at 100.
        assertEquals("100 coins", resources(home).substring(0, 9));
    }

    @Test
    public void theVipOfferStartsTheTrialThroughTheStoreAndNoThanksClosesIt() throws Exception {
        Activity home = guestHome(guestHomeIntent());
        AddCoinsDialog shop = shop(home, AddCoinsDialog.class);
        tap(shop, R.id.vBtnDialogFreeCoins);
        SubscriptionOfferDialog offer = dialog(home, SubscriptionOfferDialog.class);

        tap(offer, R.id.vBtnDialogStartTrial);
        // The trial goes through billing as vip_subscription and is answered unpaid, because this
        // test never sets the store to paid.
        assertEquals("vip_subscription", PlayStore.answerPurchase(home, store));
        ShadowLooper.idleMainLooper();
        assertTrue("unpaid, the offer stays", shown(home, SubscriptionOfferDialog.class));

        tap(offer, R.id.vTvDialogNoThanks);
        Screens.await("the offer closed", () -> !shown(home, SubscriptionOfferDialog.class));
        // No thanks closes only the offer, and the shop beneath it stays open.
        assertTrue("the shop is still open", shown(home, AddCoinsDialog.class));
    }
}
