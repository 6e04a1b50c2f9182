// Stand-in for ru.terrakok.cicerone.Screen (Cicerone navigation library, 5.x API, not served by Maven Central):
// a navigation target, known by its key (the class name unless a subclass says otherwise).
package ru.terrakok.cicerone;

public abstract class Screen {

    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
