/*
 * Forward command carrying a DialogScreen plus fullscreen and cancelable flags, built by
 * AppRouter.showDialogWithOptions; when showDialogWithOptions$default has a flag's mask bit set,
 * that flag arrives as false.
 */
package com.ellenix.biblemania.navigation.commands.dialog;

import ru.terrakok.cicerone.commands.Forward;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogWithOptionsCommand extends Forward {

  private final boolean fullscreen;
  private final boolean cancelable;

  public ShowDialogWithOptionsCommand(
          DialogScreen dialog, boolean fullscreen, boolean cancelable) {
    super(dialog);
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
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
