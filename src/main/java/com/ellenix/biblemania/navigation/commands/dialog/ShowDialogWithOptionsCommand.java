package com.ellenix.biblemania.navigation.commands.dialog;

import ru.terrakok.cicerone.commands.Forward;

import kotlin.h.c.k;

/**
 * Dialog command with two flags, both stored unchanged and exposed only through getters.
 */
public final class ShowDialogWithOptionsCommand extends Forward {

  private final boolean fullscreen;
  private final boolean cancelable;

  public ShowDialogWithOptionsCommand(
          DialogScreen dialog, boolean fullscreen, boolean cancelable) {
    super(dialog);
    k.b(dialog, "dialog");
    this.fullscreen = fullscreen;
    this.cancelable = cancelable;
  }

  public final boolean getCancelable() {
    return cancelable;
  }

  public final boolean getFullscreen() {
    return fullscreen;
  }
}
