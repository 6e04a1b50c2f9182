package com.ellenix.biblemania.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import playstore.BillingService;

/**
 * The device's Play Store: its billing service stand-in (stubs/playstore) registered with
 * Robolectric's bindService registry for the intent that the billing SDK binds, and its purchase
 * screen, whose answer goes back to the screen that opened it.
 */
public final class PlayStore {
    private PlayStore() {
    }

    /** Puts the billing service on the device; the app binds it when it starts billing. */
    public static BillingService install() {
        BillingService store = new BillingService(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                BillingService.bindIntent(), new ComponentName(BillingService.PACKAGE, BillingService.class.getName()), store);
        return store;
    }

    /**
     * Shows the purchase screen that the activity opened and hands its answer back to the
     * activity; returns the product that the screen showed.
     */
    public static String answerPurchase(Activity activity, BillingService store) {
        Intent screen;
        while ((screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (BillingService.PURCHASE_SCREEN.equals(screen.getComponent().getClassName())) {
                ActivityResult answer = store.answer(screen);
                shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
                        answer.getResultCode(), answer.getResultData());
                return screen.getStringExtra("productId");
            }
        }
        throw new AssertionError("no purchase screen was opened");
    }
}
