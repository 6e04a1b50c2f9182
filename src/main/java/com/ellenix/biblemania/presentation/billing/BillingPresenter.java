/*
 * Declares the in-app billing actions a screen can call: four fixed coin purchases, a
 * subscription, a price lookup and a subscription check. Results and errors come back through the
 * nested listener, and only reach one set through setListener.
 */
package com.ellenix.biblemania.presentation.billing;

import android.content.Intent;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.ellenix.biblemania.errors.billing.BillingError;

import java.util.List;

public interface BillingPresenter {

    void setListener(BillingListener listener);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void buy1500Coins();

    void buy750Coins();

    void buy250Coins();

    void buy50Coins();

    void subscribe();

    void loadSkuDetails();

    void checkSubscription();

    void onDestroy();

    interface BillingListener {

        void onPurchased(TransactionDetails transactionDetails);

        void onError(BillingError error);

        void onProductPurchased(String productId, SkuDetails skuDetails, TransactionDetails details);

        void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetails);

        void onSubscriptionInactive();
    }
}
