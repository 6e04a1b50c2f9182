/*
 * Dagger factory for ViewBindingAdapters: getInstance gives the shared factory, and each get
 * returns a new adapter object.
 */
package com.ellenix.biblemania.presentation.binding2;

import dagger.internal.Factory;

public final class ViewBindingAdaptersFactory implements Factory<ViewBindingAdapters> {
  private static final ViewBindingAdaptersFactory INSTANCE = new ViewBindingAdaptersFactory();

  @Override
  public ViewBindingAdapters get() {
    return new ViewBindingAdapters();
  }

  public static ViewBindingAdaptersFactory getInstance() {
    return INSTANCE;
  }
}
