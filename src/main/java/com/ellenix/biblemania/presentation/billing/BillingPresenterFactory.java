package com.ellenix.biblemania.presentation.billing;

import androidx.fragment.app.FragmentActivity;

import d.c.c_2;
import f.a.a_2;

/**
 * Each get() builds a new presenter from whatever activity the provider supplies at that moment.
 */
public final class BillingPresenterFactory implements c_2<BillingPresenterImpl> {
  private final a_2<FragmentActivity> activityProvider;

  public BillingPresenterFactory(a_2<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingPresenterImpl get() {
    return new BillingPresenterImpl(activityProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is built until get().
   */
  public static BillingPresenterFactory create(a_2<FragmentActivity> activityProvider) {
    return new BillingPresenterFactory(activityProvider);
  }
}
