/*
 * Fragment counterpart of MvvmActivity: it injects itself in onAttach, takes its view model from
 * an injected lazy provider, binds view data after the superclass has created the view and
 * binding, and releases view-model resources only when the hosting activity is finishing. The
 * instance is retained across configuration changes, so the view model survives while views are
 * rebuilt and subclasses drop view references in releaseViews. The disposables are cleared on
 * detach.
 */
package com.ellenix.biblemania.presentation.view.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.screen.base.BaseViewData;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.jvm.internal.Intrinsics;

public abstract class MvvmFragment<TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> extends by.mvvmwrapper.view.BaseMvvmFragment<TViewModel, TBinding> implements HasSupportFragmentInjector  {

    /**
     * Public so it can be assigned from outside; supportFragmentInjector throws if it is still
     * null when child fragments request it.
     */
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    public dagger.Lazy<TViewModel> viewModelProvider;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> childFragmentInjector = this.childFragmentInjector;
        if (childFragmentInjector == null)  {
            Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
            throw null;
        } else {
            return childFragmentInjector;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before the
        // superclass lifecycle uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment skips onCreate and onDestroy across configuration changes; only its
        // views are destroyed and recreated.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The superclass must have created the binding here; the next check throws
        // IllegalStateException if it did not.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TBinding binding;
        binding = this.binding;
        Intrinsics.checkExpressionValueIsNotNull(binding, "mBinding");
        this.bindViewData(binding, ((BaseScreen)this.viewModel).getViewData());
        // Subclass hook, run after the view data is bound on every view creation.
        this.onBindingReady();
        return view;
    }

    @Override
    public void onDestroy() {
        Activity activity = this.getActivity();
        // With no activity, or one that is not finishing, the view model keeps its resources.
        if (activity != null && activity.isFinishing())   {
            ((BaseScreen)this.viewModel).releaseResources();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses drop their view references after the superclass has torn down the view.
        this.releaseViews();
    }

    public abstract void releaseViews();

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach rather than in onDestroyView, so subscriptions live across view
        // rebuilds until the fragment leaves its activity.
        this.disposables.clear();
    }

    protected final io.reactivex.disposables.CompositeDisposable getDisposables() {
        return this.disposables;
    }

    protected abstract void bindViewData(TBinding binding, BaseViewData viewData);

    protected abstract void onInitialize();

    /**
     * Empty by default; override to act once the binding has its view data.
     */
    protected void onBindingReady() {
    }

    @Override
    protected TViewModel initViewModel() {
        dagger.Lazy<TViewModel> viewModelProvider;
        viewModelProvider = this.viewModelProvider;
        if (viewModelProvider == null)   {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelProvider");
            throw null;
        } else {
            Object viewModel;
            // dagger.Lazy returns the same instance on each get(); a null result throws
            // IllegalStateException.
            viewModel = viewModelProvider.get();
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "mViewModelProvider.get()");
            return (TViewModel) viewModel;
        }
    }

}
