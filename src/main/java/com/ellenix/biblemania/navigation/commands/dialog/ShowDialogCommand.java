package com.ellenix.biblemania.navigation.commands.dialog;

import j.a.a.i.e_2;

import kotlin.h.c.k;

/**
 * Shows a dialog with no options; a dialog screen is required.
 */
public final class ShowDialogCommand extends e_2{
  public ShowDialogCommand(DialogScreen dialog) {
    super(dialog);
    k.b(dialog, "dialog");
  }
}
