/*
 * Dagger members injector that fills the pushInteractor field of a MixpanelFCMService:
 * injectMembers takes one PushInteractor from the provider on each call and hands it to the static
 * injectTracker, which assigns the field directly.
 */
package com.ellenix.biblemania.platform.service.mixpanel;

import com.ellenix.biblemania.domain.push2.PushInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixpanelFCMServiceMembersInjector implements MembersInjector<MixpanelFCMService> {
  private final Provider<PushInteractor> trackerProvider;

  public MixpanelFCMServiceMembersInjector(Provider<PushInteractor> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MixpanelFCMService> create(Provider<PushInteractor> trackerProvider) {
    return new MixpanelFCMServiceMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(MixpanelFCMService instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(MixpanelFCMService instance, PushInteractor tracker) {
    // A plain field assignment from another class, so the field can't be private.
    instance.pushInteractor = tracker;
  }
}
