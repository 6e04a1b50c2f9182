/*
 * Adds app navigation to Cicerone's Router: page, positioned-screen, plain-screen and dialog
 * requests become custom command objects for executeCommands, while root replacement and going up
 * use Router's own methods. The static $default methods take a bitmask of defaulted arguments,
 * reset the flagged booleans to false and then call the matching instance method.
 */
package com.ellenix.biblemania.navigation.router;

import com.ellenix.biblemania.navigation.commands.ShowPageCommand;
import com.ellenix.biblemania.navigation.commands.ShowScreenAtPositionCommand;
import com.ellenix.biblemania.navigation.commands.ShowScreenCommand;
import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.navigation.commands.dialog.DismissDialogsCommand;
import com.ellenix.biblemania.navigation.commands.dialog.ShowDialogCommand;
import com.ellenix.biblemania.navigation.commands.dialog.ShowDialogWithOptionsCommand;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Command;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each show/set method wraps exactly one command in a single-element array and passes it to executeCommands().
 */
public final class AppRouter extends Router {

  public final void showPage(int page, Object markup) {
    executeCommands(new Command[]{new ShowPageCommand(page)});
  }

  public final void showScreenAtPosition(SupportAppScreen screen, int position) {
    // Checked before the command is built, so a null screen fails here rather than inside a
    // Forward constructor.
    Intrinsics.checkParameterIsNotNull(screen, "screen");

    executeCommands(new Command[]{new ShowScreenAtPositionCommand(screen, position)});
  }

  public final void showScreen(SupportAppScreen screen) {
    Intrinsics.checkParameterIsNotNull(screen, "screen");

    executeCommands(new Command[]{new ShowScreenCommand(screen)});
  }

  public static void showDialogWithOptions$default(
          AppRouter appRouter,
          DialogScreen dialog,
          boolean fullscreen,
          boolean cancelable,
          int i,
          Object markup) {
    // Bit 2 stands for fullscreen and bit 4 for cancelable: i = 6 forces both to false whatever
    // was passed, i = 4 keeps the given fullscreen and forces only cancelable to false, and bit 1
    // is never checked.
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
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");

    // Flags are stored exactly as given; only calls through the $default form get the false
    // defaults.
    executeCommands(new Command[]{new ShowDialogWithOptionsCommand(dialog, fullscreen, cancelable)});
  }

  /**
   * Only bit 1 matters here; when it is set, all becomes false before delegating.
   */
  public static void dismissDialogs$default(AppRouter appRouter, boolean all, int i, Object markup) {
    if ((i & 1) != 0) {
      // all默认值
      all = false;
    }

    appRouter.dismissDialogs(all);
  }

  public final void dismissDialogs(boolean all) {
    // No null check is needed since all is a primitive; the flag goes to DismissDialogsCommand
    // unchanged.
    executeCommands(new Command[]{new DismissDialogsCommand(all)});
  }

  /**
   * Makes screen the only one in the chain: Cicerone's newRootScreen.
   */
  public final void showRootScreen(SupportAppScreen screen) {
    Intrinsics.checkParameterIsNotNull(screen, "screen");
    newRootScreen(screen);
  }

  /**
   * Leaves the current screen: Cicerone's exit.
   */
  public final void navigateUp() {
    exit();
  }

  public final void showDialog(DialogScreen dialog) {
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");

    // Unlike showDialogWithOptions, this sends a Replace-based command rather than a Forward one.
    executeCommands(new Command[]{new ShowDialogCommand(dialog)});
  }
}
