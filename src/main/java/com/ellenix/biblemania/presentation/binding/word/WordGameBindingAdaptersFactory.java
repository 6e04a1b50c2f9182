package com.ellenix.biblemania.presentation.binding.word;

import d.c.c_2;

/**
 * One shared factory instance; every get() returns a new WordGameBindingAdapters.
 */
public final class WordGameBindingAdaptersFactory implements c_2<WordGameBindingAdapters> {
  private static final WordGameBindingAdaptersFactory INSTANCE = new WordGameBindingAdaptersFactory();

  @Override
  public WordGameBindingAdapters get() {
    return new WordGameBindingAdapters();
  }

  public static WordGameBindingAdaptersFactory getInstance() {
    return INSTANCE;
  }
}
