package com.ellenix.biblemania.navigation.commands;

import j.a.a.h.a.b_2;
import j.a.a.i.d_2;

import kotlin.h.c.k;

/**
 * Command holding only the target screen, with no extra options.
 */
public final class ShowScreenCommand extends d_2 {
  public ShowScreenCommand(b_2 screen) {
    super(screen);
    k.b(screen, "screen");
  }
}
