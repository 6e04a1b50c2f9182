/*
 * Dagger members injector that fills three package-visible fields of a BasePurchasePopupPresenter:
 * the analytics tracker, the BillingMapper and the BillingPresenter. Each injectMembers call takes
 * a fresh value from every provider and assigns them in the order tracker, mapper, billing
 * presenter. The static setters it uses can also be called alone to set a single field.
 */
package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.data.analytics.trackers.iap.IapAnalytics;
import com.ellenix.biblemania.presentation.billing.BillingPresenter;
import com.ellenix.biblemania.screen.base.BaseViewData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenMembersInjector<TViewData extends BaseViewData, TEventTracker extends IapAnalytics> implements MembersInjector<BasePurchasePopupPresenter<TViewData, TEventTracker>> {
  private final Provider<TEventTracker> eventTrackerProvider;

  private final Provider<BillingMapper> commonMapperProvider;

  private final Provider<BillingPresenter> billingManagerProvider;

  public ScreenMembersInjector(Provider<TEventTracker> eventTrackerProvider,
      Provider<BillingMapper> commonMapperProvider,
      Provider<BillingPresenter> billingManagerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.commonMapperProvider = commonMapperProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Overwrites whatever the three fields held before; the shared TEventTracker type ties the
   * injected tracker to the presenter's own tracker type.
   */
  @Override
  public void injectMembers(BasePurchasePopupPresenter<TViewData, TEventTracker> instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
    injectDependency(instance, commonMapperProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static <TViewData extends BaseViewData, TEventTracker extends IapAnalytics> void injectEventTracker(
      BasePurchasePopupPresenter<TViewData, TEventTracker> instance, TEventTracker eventTracker) {
    instance.mEventTracker = eventTracker;
  }

  /**
   * Sets mCommonMapper, the presenter's BillingMapper field.
   */
  public static <TViewData extends BaseViewData, TEventTracker extends IapAnalytics> void injectDependency(
      BasePurchasePopupPresenter<TViewData, TEventTracker> instance, BillingMapper commonMapper) {
    instance.mCommonMapper = commonMapper;
  }

  public static <TViewData extends BaseViewData, TEventTracker extends IapAnalytics> void injectBillingManager(
      BasePurchasePopupPresenter<TViewData, TEventTracker> instance, BillingPresenter billingManager) {
    instance.mBillingManager = billingManager;
  }
}
