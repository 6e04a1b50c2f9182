// Stand-in for ru.terrakok.cicerone.NavigatorHolder (Cicerone navigation library, 5.x API, not served by Maven Central):
// where the visible screen attaches its navigator while it is resumed.
package ru.terrakok.cicerone;

public interface NavigatorHolder {

    void setNavigator(Navigator navigator);

    void removeNavigator();
}
