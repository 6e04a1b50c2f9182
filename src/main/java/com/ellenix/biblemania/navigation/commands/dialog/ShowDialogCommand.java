/*
 * Replace command wrapping a DialogScreen, built by AppRouter.showDialog; the options variant
 * extends Forward instead.
 */
package com.ellenix.biblemania.navigation.commands.dialog;

import ru.terrakok.cicerone.commands.Replace;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogCommand extends Replace{
  public ShowDialogCommand(DialogScreen dialog) {
    super(dialog);
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
  }
}
