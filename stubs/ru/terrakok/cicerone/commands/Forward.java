// Stand-in for ru.terrakok.cicerone.commands.Forward (Cicerone navigation library, 5.x API, not served by Maven Central):
// opens a screen on top of the current one.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class Forward implements Command {

    private final Screen screen;

    public Forward(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
