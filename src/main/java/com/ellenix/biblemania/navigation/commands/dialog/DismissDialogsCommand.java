package com.ellenix.biblemania.navigation.commands.dialog;

import ru.terrakok.cicerone.commands.Back;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DismissDialogsCommand extends Back {
  private final boolean all;

  public DismissDialogsCommand(boolean all) {
    this.all = all;
  }

  public final boolean getAll() {
    return all;
  }

  /**
   * If bit 1 of mask is set, all becomes false whatever was passed.
   */
  public DismissDialogsCommand(boolean all, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : all);
  }

  public DismissDialogsCommand() {
    // Mask 1 selects the default, so all is false.
    this(false, 1, null);
  }
}
