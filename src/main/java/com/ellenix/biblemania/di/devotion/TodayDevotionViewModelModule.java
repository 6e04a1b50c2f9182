/*
 * Binds DevotionPresenter to TodayDevotionActivity through the shared
 * ViewModelExtensionsKt.provideViewModel helper, given the presenter class and its provider. The
 * static method forwards to one Companion instance, which makes the actual call.
 */
package com.ellenix.biblemania.di.devotion;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;
import com.ellenix.biblemania.devotion.DevotionPresenter;

import javax.inject.Provider;

public abstract class TodayDevotionViewModelModule {
  public static final Companion companion = new Companion();
  
  public static final DevotionPresenter provideViewModel(TodayDevotionActivity activity, Provider<DevotionPresenter> viewModelProvider) {
    return companion.provideViewModel(activity, viewModelProvider);
  }
  
  public static final class Companion {
    /**
     * The private constructor keeps the static companion field as the only instance.
     */
    private Companion() {}
    
    public final DevotionPresenter provideViewModel(TodayDevotionActivity activity, Provider<DevotionPresenter> viewModelProvider) {
      return ViewModelExtensionsKt.provideViewModel(activity, DevotionPresenter.class, viewModelProvider);
    }
  }
}
