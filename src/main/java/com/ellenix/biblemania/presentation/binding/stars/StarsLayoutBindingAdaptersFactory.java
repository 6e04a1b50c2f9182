/*
 * Dagger factory for StarsLayoutBindingAdapters: getInstance returns one shared factory, and each
 * get builds a new adapter object.
 */
package com.ellenix.biblemania.presentation.binding.stars;

import dagger.internal.Factory;

public final class StarsLayoutBindingAdaptersFactory implements Factory<StarsLayoutBindingAdapters> {
  private static final StarsLayoutBindingAdaptersFactory INSTANCE = new StarsLayoutBindingAdaptersFactory();

  @Override
  public StarsLayoutBindingAdapters get() {
    return new StarsLayoutBindingAdapters();
  }

  public static StarsLayoutBindingAdaptersFactory getInstance() {
    return INSTANCE;
  }
}
