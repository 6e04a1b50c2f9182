package com.ellenix.biblemania.platform.service.mixpanel;

import com.ellenix.biblemania.domain.push2.PushInteractor;

import d.b_2;

public final class MixpanelFCMServiceMembersInjector implements b_2<MixpanelFCMService> {
  /**
   * Writes the PushInteractor straight into the service's field; the parameter named tracker
   * carries it.
   */
  public static void injectTracker(MixpanelFCMService instance, PushInteractor tracker) {
    instance.pushInteractor = tracker;
  }
}
