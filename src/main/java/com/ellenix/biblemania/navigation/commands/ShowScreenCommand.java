/*
 * Forward command with no extra data; its own type separates screens sent through
 * AppRouter.showScreen from other Forward commands.
 */
package com.ellenix.biblemania.navigation.commands;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Forward;

import kotlin.jvm.internal.Intrinsics;

public final class ShowScreenCommand extends Forward {
  public ShowScreenCommand(SupportAppScreen screen) {
    super(screen);
    Intrinsics.checkParameterIsNotNull(screen, "screen");
  }
}
