package com.ellenix.biblemania.navigation.commands.dialog;

import ru.terrakok.cicerone.commands.Back;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetCancelableCommand extends Back {
  private final boolean cancelable;

  public SetCancelableCommand(boolean cancelable) {
    this.cancelable = cancelable;
  }

  public final boolean getCancelable() {
    return cancelable;
  }

  /**
   * If bit 1 of mask is set, cancelable becomes false whatever was passed.
   */
  public SetCancelableCommand(boolean cancelable, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : cancelable);
  }

  public SetCancelableCommand() {
    // Mask 1 selects the default, so cancelable is false.
    this(false, 1, null);
  }
}
