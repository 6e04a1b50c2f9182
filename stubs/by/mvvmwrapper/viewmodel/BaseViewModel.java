// Stand-in for the view model base class of by.mvvmwrapper (MVVM base classes, not served by
// Maven Central): an androidx ViewModel, so that it outlives configuration changes in the
// activity's or fragment's ViewModelStore.
package by.mvvmwrapper.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
