package com.ellenix.biblemania.presentation.binding.stars;

import d.c.c_2;

/**
 * One shared factory instance; every get() returns a new StarsLayoutBindingAdapters.
 */
public final class StarsLayoutBindingAdaptersFactory implements c_2<StarsLayoutBindingAdapters> {
  private static final StarsLayoutBindingAdaptersFactory INSTANCE = new StarsLayoutBindingAdaptersFactory();

  @Override
  public StarsLayoutBindingAdapters get() {
    return new StarsLayoutBindingAdapters();
  }

  public static StarsLayoutBindingAdaptersFactory getInstance() {
    return INSTANCE;
  }
}
