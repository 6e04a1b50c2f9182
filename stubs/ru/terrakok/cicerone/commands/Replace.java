// Stand-in for ru.terrakok.cicerone.commands.Replace (Cicerone navigation library, 5.x API, not served by Maven Central):
// puts a screen in place of the current one.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class Replace implements Command {

    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
