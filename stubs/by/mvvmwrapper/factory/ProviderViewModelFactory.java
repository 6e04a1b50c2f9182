// Stand-in for the provider view-model factory of by.mvvmwrapper (MVVM base classes, not served by
// Maven Central): lets a ViewModelProvider create a view model of one class from a javax.inject
// Provider, so that view models come from dependency injection.
package by.mvvmwrapper.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public class ProviderViewModelFactory<TViewModel extends ViewModel> implements ViewModelProvider.Factory {

    private final Class<TViewModel> viewModelClass;
    private final Provider<TViewModel> provider;

    public ProviderViewModelFactory(Class<TViewModel> viewModelClass, Provider<TViewModel> provider) {
        this.viewModelClass = viewModelClass;
        this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(viewModelClass)) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName()
                    + ", this factory makes " + viewModelClass.getName());
        }
        return modelClass.cast(provider.get());
    }
}
