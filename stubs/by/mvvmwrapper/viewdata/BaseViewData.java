// Stand-in for by.mvvmwrapper.viewdata.BaseViewData (MVVM base classes, not served by Maven
// Central): view data of a list item, kept by its view holder.
package by.mvvmwrapper.viewdata;

public abstract class BaseViewData extends AbstractViewData {
}
