// Stand-in for ru.terrakok.cicerone.commands.Command (Cicerone navigation library, 5.x API, not served by Maven Central):
// a navigation command.
package ru.terrakok.cicerone.commands;

public interface Command {
}
