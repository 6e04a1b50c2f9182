/*
 * Static setters that assign dependencies to the public fields of an MvvmActivity: the fragment
 * injector, the lazy view-model provider, and the Cicerone navigator holder and navigator. The
 * class has no instance members, and its type parameters only mirror MvvmActivity's. If a setter
 * has not run, MvvmActivity throws an uninitialized-property exception when it reads that field.
 */
package com.ellenix.biblemania.presentation.view.injection;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.screen.base.BaseViewData;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityMemberInjector<TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> {

    public static <TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> void setFragmentInjector(MvvmActivity<TViewModel, TBinding> activity, DispatchingAndroidInjector<Fragment> fragmentInjector)   {
        activity.fragmentInjector = fragmentInjector;
    }

    public static <TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> void setViewModelProvider(MvvmActivity<TViewModel, TBinding> activity, dagger.Lazy<TViewModel> viewModelProvider)   {
        // Only the Lazy is stored; its get() runs later, in MvvmActivity.initViewModel.
        activity.viewModelProvider = viewModelProvider;
    }


    public static <TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> void setNavigatorHolder(MvvmActivity<TViewModel, TBinding> activity, ru.terrakok.cicerone.NavigatorHolder navigatorHolder)   {
        // MvvmActivity sets the navigator on this holder in onResumeFragments and removes it in
        // onPause.
        activity.navigatorHolder = navigatorHolder;
    }


    public static <TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> void setNavigator(MvvmActivity<TViewModel, TBinding> activity, ru.terrakok.cicerone.Navigator navigator)   {
        activity.navigator = navigator;
    }

}
