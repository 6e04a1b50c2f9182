/*
 * Cicerone Forward command that also carries an integer position, built by
 * AppRouter.showScreenAtPosition.
 */
package com.ellenix.biblemania.navigation.commands;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Forward;

import kotlin.jvm.internal.Intrinsics;

public final class ShowScreenAtPositionCommand extends Forward {
  private final int position;

  public ShowScreenAtPositionCommand(SupportAppScreen screen, int position) {
    super(screen);
    // Java requires super first, so the Forward constructor receives the screen before this null
    // check runs.
    Intrinsics.checkParameterIsNotNull(screen, "screen");
    this.position = position;
  }

  public final int getPosition() {
    return position;
  }
}
