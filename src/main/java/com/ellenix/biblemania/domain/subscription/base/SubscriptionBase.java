/*
 * Empty marker interface that the dashboard and game subscription interactors extend.
 */
package com.ellenix.biblemania.domain.subscription.base;

public interface SubscriptionBase {
}
