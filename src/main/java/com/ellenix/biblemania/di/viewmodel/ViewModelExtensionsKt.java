/*
 * Obtains a view model of a given class from the ViewModel store of an activity or a fragment. The
 * supplied provider builds it only when the store has no instance of that class yet, so the same
 * instance survives configuration changes.
 */
package com.ellenix.biblemania.di.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Provider;

public final class ViewModelExtensionsKt {
    public static final <TViewModel extends by.mvvmwrapper.viewmodel.BaseViewModel> TViewModel provideViewModel(FragmentActivity activity, Class<TViewModel> viewModelClass, Provider<TViewModel> viewModelProvider) {
        ViewModel viewModel = ViewModelProviders.of(activity, new by.mvvmwrapper.factory.ProviderViewModelFactory(viewModelClass, viewModelProvider)).get(viewModelClass);
        return (TViewModel) viewModel;
    }

    public static final <TViewModel extends by.mvvmwrapper.viewmodel.BaseViewModel> TViewModel provideViewModel(Fragment fragment, Class<TViewModel> viewModelClass, Provider<TViewModel> viewModelProvider) {
        // The fragment overload scopes the instance to the fragment, so two fragments in one
        // activity get separate instances.
        ViewModel viewModel = ViewModelProviders.of(fragment, new by.mvvmwrapper.factory.ProviderViewModelFactory(viewModelClass, viewModelProvider)).get(viewModelClass);
        return (TViewModel) viewModel;
    }
}
