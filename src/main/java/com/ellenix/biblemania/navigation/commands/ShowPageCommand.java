package com.ellenix.biblemania.navigation.commands;

import j.a.a.i.c_2;

/**
 * Command carrying a page number; any int is stored unchecked.
 */
public final class ShowPageCommand implements c_2 {

  private final int page;

  public ShowPageCommand(int page) {
    this.page = page;
  }

  public final int getPage() {
    return page;
  }
}
