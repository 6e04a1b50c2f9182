// Stand-in for ru.terrakok.cicerone.Navigator (Cicerone navigation library, 5.x API, not served by Maven Central):
// applies navigation commands to a screen (an activity and its fragments).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {

    void applyCommands(Command[] commands);
}
