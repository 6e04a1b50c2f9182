/*
 * Dagger factory for WordGameBindingAdapters: one shared factory from getInstance, and a new
 * adapter object on every get.
 */
package com.ellenix.biblemania.presentation.binding.word;

import dagger.internal.Factory;

public final class WordGameBindingAdaptersFactory implements Factory<WordGameBindingAdapters> {
  private static final WordGameBindingAdaptersFactory INSTANCE = new WordGameBindingAdaptersFactory();

  @Override
  public WordGameBindingAdapters get() {
    return new WordGameBindingAdapters();
  }

  public static WordGameBindingAdaptersFactory getInstance() {
    return INSTANCE;
  }
}
