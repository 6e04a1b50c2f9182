/*
 * Navigation command holding only a page number; AppRouter.showPage creates it and getPage exposes
 * it.
 */
package com.ellenix.biblemania.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

public final class ShowPageCommand implements Command {

  private final int page;

  public ShowPageCommand(int page) {
    this.page = page;
  }

  public final int getPage() {
    return page;
  }
}
