package com.ellenix.biblemania.navigation.commands;

import j.a.a.h.a.b_2;
import j.a.a.i.d_2;

import kotlin.h.c.k;

/**
 * Screen command plus a position; the position is stored without any range check.
 */
public final class ShowScreenAtPositionCommand extends d_2 {
  private final int position;

  public ShowScreenAtPositionCommand(b_2 screen, int position) {
    super(screen);
    k.b(screen, "screen");
    this.position = position;
  }

  public final int getPosition() {
    return position;
  }
}
