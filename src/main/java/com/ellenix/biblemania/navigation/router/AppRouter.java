package com.ellenix.biblemania.navigation.router;

import com.ellenix.biblemania.navigation.commands.ShowPageCommand;
import com.ellenix.biblemania.navigation.commands.ShowScreenAtPositionCommand;
import com.ellenix.biblemania.navigation.commands.ShowScreenCommand;
import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.navigation.commands.dialog.SetCancelableCommand;
import com.ellenix.biblemania.navigation.commands.dialog.ShowDialogCommand;
import com.ellenix.biblemania.navigation.commands.dialog.ShowDialogWithOptionsCommand;

import j.a.a.f_2;
import j.a.a.h.a.b_2;
import j.a.a.i.c_2;

import kotlin.h.c.k;

/**
 * Each method wraps exactly one command in a single-element array and passes it to a().
 */
public final class AppRouter extends f_2 {

  public final void showPage(int page, Object markup) {
    a(new c_2[]{new ShowPageCommand(page)});
  }

  public final void showScreenAtPosition(b_2 screen, int position) {
    k.b(screen, "screen");

    a(new c_2[]{new ShowScreenAtPositionCommand(screen, position)});
  }

  public final void showScreen(b_2 screen) {
    k.b(screen, "screen");

    a(new c_2[]{new ShowScreenCommand(screen)});
  }

  /**
   * Bit 2 resets fullscreen and bit 4 resets cancelable to false; e.g. i = 6 uses both defaults,
   * while i = 2 keeps the passed cancelable.
   */
  public static void showDialogWithOptions$default(
          AppRouter appRouter,
          DialogScreen dialog,
          boolean fullscreen,
          boolean cancelable,
          int i,
          Object markup) {
    if ((i & 2) != 0) {
      // fullscreen 默认值
      fullscreen = false;
    }
    if ((i & 4) != 0) {
      // cancelable默认值
      cancelable = false;
    }

    appRouter.showDialogWithOptions(dialog, fullscreen, cancelable);
  }

  public final void showDialogWithOptions(
          DialogScreen dialog, boolean fullscreen, boolean cancelable) {
    k.b(dialog, "dialog");

    a(new c_2[]{new ShowDialogWithOptionsCommand(dialog, fullscreen, cancelable)});
  }

  /**
   * Only bit 1 matters here; when it is set, cancelable becomes false before delegating.
   */
  public static void setCancelable$default(AppRouter appRouter, boolean cancelable, int i, Object markup) {
    if ((i & 1) != 0) {
      // cancelable默认值
      cancelable = false;
    }

    appRouter.setCancelable(cancelable);
  }

  public final void setCancelable(boolean cancelable) {
    a(new c_2[]{new SetCancelableCommand(cancelable)});
  }

  public final void showDialog(DialogScreen dialog) {
    k.b(dialog, "dialog");

    a(new c_2[]{new ShowDialogCommand(dialog)});
  }
}
