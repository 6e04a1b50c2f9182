/*
 * Connects the screen to the BillingProcessor library. The constructor reads the five product ids
 * from string resources, then creates and initializes the processor with this object as its
 * callback handler, keeping the activity only through a weak reference. Purchase methods start a
 * library flow on that activity. The library later reports back through onProductPurchased or
 * onBillingError, which pass results on to the listener. lastPurchaseTime is shared by the
 * purchase callback and checkSubscription to give a one-minute cooldown, and onDestroy drops the
 * activity and listener and releases the processor.
 */
package com.ellenix.biblemania.presentation.billing;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.errors.billing.BillingError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BillingPresenterImpl implements BillingPresenter, BillingProcessor.IBillingHandler {

    private final String sku50;

    private final String sku250;

    private final String sku750;

    private final String sku1500;

    private final String subscriptionSku;

    /**
     * Created and initialized once in the constructor and released in onDestroy.
     */
    private BillingProcessor billingProcessor;

    /**
     * Wall-clock millis of the last subscription purchase or successful subscription check; it
     * starts at 0, so the first checkSubscription is not held back by the cooldown.
     */
    private long lastPurchaseTime;

    /**
     * Held weakly so the presenter does not keep the activity alive; purchase calls do nothing
     * once it is cleared or collected.
     */
    private WeakReference<Activity> activityRef;

    private BillingPresenter.BillingListener listener;

    public BillingPresenterImpl(FragmentActivity activity) {
        String sku50 = activity.getResources().getString(R.string.purchase_coins_box_50);
        this.sku50 = sku50;

        String sku250 = activity.getResources().getString(R.string.purchase_coins_box_250);
        this.sku250 = sku250;

        String sku750 = activity.getResources().getString(R.string.purchase_coins_box_750);
        this.sku750 = sku750;

        String sku1500 = activity.getResources().getString(R.string.purchase_coins_box_1500);
        this.sku1500 = sku1500;

        String subscription = activity.getResources().getString(R.string.purchase_subscription);
        this.subscriptionSku = subscription;

        BillingProcessor processor = BillingProcessor.newBillingProcessor(activity,
                "BILLING_LICENSE_KEY_PLACEHOLDER",
                this);
        processor.initialize();

        billingProcessor = processor;

        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void setListener(BillingPresenter.BillingListener newListener) {
        listener = newListener;
    }

    @Override
    public void buy1500Coins() {
        purchaseProduct(sku1500);
    }

    @Override
    public void buy750Coins() {
        purchaseProduct(sku750);
    }

    @Override
    public void buy250Coins() {
        purchaseProduct(sku250);
    }

    @Override
    public void buy50Coins() {
        purchaseProduct(sku50);
    }

    @Override
    public void subscribe() {
        purchaseSubscription(subscriptionSku);
    }

    @Override
    public void loadSkuDetails() {
        // Only the four coin products are queried and the subscription id is left out; a null
        // result from the library becomes an empty list for the listener.
        List<SkuDetails> skuDetails = billingProcessor.getPurchaseListingDetails(new ArrayList<>(Arrays.asList(sku50, sku250, sku750, sku1500)));
        if (listener != null) {
            listener.onSkuDetailsLoaded(skuDetails == null ? Collections.<SkuDetails>emptyList() : skuDetails);
        }
    }

    @Override
    public void checkSubscription() {
        // The cooldown test runs first, so within a minute of the last recorded time no library
        // call is made and the listener hears nothing, not even onSubscriptionInactive.
        if (isCooldownOver()
                && billingProcessor.isInitialized()
                && billingProcessor.isSubscribed(subscriptionSku)) {
            TransactionDetails details = billingProcessor.getSubscriptionTransactionDetails(subscriptionSku);
            // An unsubscribed state never gets past the outer test, so the inactive callback fires
            // only when this repeated check fails or the details come back null.
            if (billingProcessor.isSubscribed(subscriptionSku) && details != null) {
                if (listener != null) listener.onPurchased(details);
                // Recorded only on success, so a check within the next 60000 ms returns without
                // contacting the library.
                lastPurchaseTime = System.currentTimeMillis();
            } else {
                if (listener != null) listener.onSubscriptionInactive();
            }
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The activity and listener are dropped before the processor is released, so any callback
        // reaching this object afterwards finds a null listener and is not passed on.
        activityRef.clear();
        listener = null;
        billingProcessor.release();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // No-op
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Looks the product up as a one-time item first and falls back to the subscription listing
        // when that returns null.
        SkuDetails productDetails = billingProcessor.getPurchaseListingDetails(productId);
        if (productDetails == null) productDetails = billingProcessor.getSubscriptionListingDetails(productId);

        // For a subscription, only the cooldown timestamp changes. Otherwise the product is consumed before the listener is told.
        if (productDetails.isSubscription) {
            lastPurchaseTime = System.currentTimeMillis();
        } else {
            // Consuming the coin pack lets the same product be bought again.
            billingProcessor.consumePurchase(productId);
        }

        if (listener != null) listener.onProductPurchased(productId, productDetails, details);
    }

    @Override
    public void onBillingError(int errorCode, Throwable throwable) {
        // Codes 1 and 2 are dropped without reaching the listener; any other code is reported with
        // the throwable's message, or with an empty string when there is no throwable or no
        // message.
        if (errorCode == 1 || errorCode == 2) {
            // These error codes are ignored
        } else {
            if (listener != null) {
                String errorMessage = throwable != null ? throwable.getMessage() : null;
                if (errorMessage == null) {
                    errorMessage = "";
                }

                listener.onError(new BillingError(errorCode, errorMessage));
            }
        }
    }

    @Override
    public void onBillingInitialized() {
        // No-op
    }

    /**
     * Returns without starting a flow when the activity has been collected or cleared by
     * onDestroy.
     */
    private void purchaseProduct(String productId) {
        Activity activity = activityRef.get();
        if (activity == null) return;

        billingProcessor.purchase(activity, productId);
    }

    /**
     * Same activity guard as purchaseProduct, but starts the subscription flow instead.
     */
    private void purchaseSubscription(String productId) {
        Activity activity = activityRef.get();
        if (activity == null) return;

        billingProcessor.subscribe(activity, productId);
    }

    // True once a minute has passed since the last recorded purchase or subscription check
    private boolean isCooldownOver() {
        // Example: with lastPurchaseTime = 100000, this turns true once the clock passes 160000;
        // at exactly 160000 it is still false.
        return lastPurchaseTime + 1000 * 60 < System.currentTimeMillis();
    }
}
