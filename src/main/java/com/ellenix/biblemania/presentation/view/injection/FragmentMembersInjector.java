package com.ellenix.biblemania.presentation.view.injection;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.screen.base.BaseViewData;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects the view model and the child fragment injector into a {@link MvvmFragment}.
 *
 * @param <TViewModel>   view model type of the fragment
 * @param <TBinding>     binding type associated with this fragment
 */
public final class FragmentMembersInjector<TViewModel extends BaseScreen<? extends BaseViewData>,
        TBinding extends ViewDataBinding> {

    /**
     * Static setters let the injector assign fields on a fragment it did not create. The fields
     * must stay visible from this package.
     */
    public static <TViewModel extends BaseScreen<? extends BaseViewData>,
            TBinding extends ViewDataBinding> void injectViewModelFactory(
            MvvmFragment<TViewModel, TBinding> instance, dagger.Lazy<TViewModel> viewModelFactory) {
        instance.viewModelProvider = viewModelFactory;
    }

    /**
     * Stores the given dispatching injector on the fragment exactly as passed, with no null check.
     */
    public static <TViewModel extends BaseScreen<? extends BaseViewData>,
            TBinding extends ViewDataBinding> void injectChildFragmentInjector(
            MvvmFragment<TViewModel, TBinding> instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
