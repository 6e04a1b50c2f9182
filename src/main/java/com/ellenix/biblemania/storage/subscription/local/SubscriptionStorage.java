/*
 * Contract for the subscription and offer flags, letting SubscriptionRepository work against
 * storage without knowing how values are persisted.
 */
package com.ellenix.biblemania.storage.subscription.local;

public interface SubscriptionStorage {
   void clearSubscription();

   boolean isExpired();

   boolean isOfferViewed();

   boolean isScreenStateShown();

   boolean isSubscribed();

   boolean isVideoWatched();

   void markScreenShown();

   void markVideoWatched();

   void reset();

   void setScreenStateShown(boolean state);
}
