// Stand-in for ru.terrakok.cicerone.commands.Back (Cicerone navigation library, 5.x API, not served by Maven Central):
// closes the current screen.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
