// Stand-in for by.mvvmwrapper.viewdata.AbstractViewData (MVVM base classes, not served by Maven
// Central): the state a screen's layout binds to; destroy() puts it back to its starting values.
package by.mvvmwrapper.viewdata;

public abstract class AbstractViewData {

    /** Puts the state back to its starting values; nothing to do by default. */
    public void destroy() {
    }
}
