/*
 * Dagger-android injector for the MixpanelFCMService service. Its nested Builder creates the
 * injector for a given service instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.platform.service.mixpanel.MixpanelFCMService;

import dagger.android.AndroidInjector;

public interface MixpanelFCMServiceSubcomponent extends AndroidInjector<MixpanelFCMService> {

   interface Builder extends AndroidInjector.Factory<MixpanelFCMService> {}
}
