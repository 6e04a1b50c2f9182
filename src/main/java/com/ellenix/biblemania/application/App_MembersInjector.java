/*
 * Each static method takes an App and one dependency and passes the dependency to App's matching
 * setter, so injection code can fill App's fields without touching them directly. The class keeps
 * no state, and one method exists per injected field. Nothing here checks the values, so a null
 * dependency is passed on as it is.
 */
package com.ellenix.biblemania.application;

import android.app.Activity;
import android.app.Service;

import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.presentation.binding.provider.ViewDataBindingProvider;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.session.SessionManager;

import dagger.android.DispatchingAndroidInjector;

import io.fabric.sdk.android.Kit;

/**
 * Static setters for App's injected fields; in App's package, since some of them are protected.
 */
public final class App_MembersInjector {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private App_MembersInjector() {
  }

  public static void injectMDispatchingAndroidActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> injector) {
    instance.setMDispatchingAndroidActivityInjector(injector);
  }

  public static void injectMDispatchingAndroidServiceInjector(App instance,
      DispatchingAndroidInjector<Service> injector) {
    instance.setMDispatchingAndroidServiceInjector(injector);
  }

  public static void injectMBindingComponentBuilder(App instance, ViewDataBindingProvider provider) {
    instance.setMBindingComponentBuilder(provider);
  }

  /**
   * The same array reference goes to App; it is not copied here.
   */
  public static void injectMFabricKits(App instance, Kit<?>[] kits) {
    instance.setMFabricKits(kits);
  }

  public static void injectMUserSession(App instance, SessionManager userSession) {
    instance.setMUserSession(userSession);
  }

  public static void injectMSoundManager(App instance, SoundPlayer soundManager) {
    instance.setMSoundManager(soundManager);
  }

  public static void injectMInterstitialAdsManager(App instance, InterstitialAds interstitialAdsManager) {
    instance.setMInterstitialAdsManager(interstitialAdsManager);
  }
}
