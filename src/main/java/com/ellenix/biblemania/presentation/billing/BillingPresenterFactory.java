/*
 * Dagger factory that builds a BillingPresenterImpl for the activity its provider supplies; create
 * is the static way to wrap a provider.
 */
package com.ellenix.biblemania.presentation.billing;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillingPresenterFactory implements Factory<BillingPresenterImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public BillingPresenterFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingPresenterImpl get() {
    // The provider is read again on each call and a new presenter is built each time, so no
    // instance is shared.
    return new BillingPresenterImpl(activityProvider.get());
  }

  public static BillingPresenterFactory create(Provider<FragmentActivity> activityProvider) {
    return new BillingPresenterFactory(activityProvider);
  }
}
