/*
 * Base activity for MVVM screens that ties an injected view model, a data binding and Cicerone
 * navigation to the activity lifecycle. onCreate injects members before calling super.onCreate,
 * then has the subclass bind the view model's view data and subscribes to the view model's
 * messages, showing each in an alert. initViewModel takes the view model from the injected lazy
 * provider. On resume, every BaseDialogFragment in the support fragment manager gets the view
 * model as its listener, and on pause it loses it; the navigator is attached in onResumeFragments
 * and removed in onPause. When finishing, onDestroy releases view-model resources and dismisses
 * those dialogs.
 */
package com.ellenix.biblemania.presentation.view.injection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.screen.base.BaseViewData;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MvvmActivity<TViewModel extends BaseScreen<? extends BaseViewData>, TBinding extends ViewDataBinding> extends by.mvvmwrapper.view.BaseMvvmActivity<TViewModel, TBinding> implements HasSupportFragmentInjector {

    /**
     * Public so ActivityMemberInjector can assign these four fields; each read throws an
     * uninitialized-property exception if the field is still null.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public dagger.Lazy<TViewModel> viewModelProvider;
    public ru.terrakok.cicerone.NavigatorHolder navigatorHolder;
    public ru.terrakok.cicerone.Navigator navigator;

    /**
     * Holds the message subscription; cleared in onDestroy and exposed to subclasses through
     * getDisposables.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * The alert tracked by showAlert; set back to null when the user taps OK or cancels it.
     */
    private AlertDialog alertDialog;

    /**
     * Static setter the anonymous dialog listeners use to reset the tracked alert.
     */
    public static final void setAlertDialog(MvvmActivity activity, AlertDialog dialog)   {
        activity.alertDialog = dialog;
    }

    /**
     * dismissAllowingStateLoss also works after the activity state has been saved, which can
     * already be the case when onDestroy runs.
     */
    private final void releaseFragments()   {
        Iterator iterator;
        iterator = this.getDialogFragments().iterator();
        while(iterator.hasNext())   {
            BaseDialogFragment fragment;
            fragment = (BaseDialogFragment)iterator.next();
            fragment.dismissAllowingStateLoss();
        }
    }

    private final void lockPortraitOrientation()   {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; called on every onCreate.
        this.setRequestedOrientation(1);
    }

    // Shows a message unless the activity is finishing or another alert is already visible
    protected final void showAlert(String message)   {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // A message that arrives while an alert is showing is dropped, not queued.
        if (!this.isFinishing() && (this.alertDialog == null || !alertDialog.isShowing()))   {
            this.alertDialog = (new AlertDialog.Builder(this))
                    .setMessage((CharSequence)message)
                    .setPositiveButton(R.string.dialog_action_ok, (new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Forgetting the dialog on OK or cancel lets the next message open a
                            // new alert.
                            setAlertDialog(MvvmActivity.this, (AlertDialog)null);
                        }
                    })).setOnCancelListener((new DialogInterface.OnCancelListener() {
                        @Override
                        public final void onCancel(DialogInterface dialog) {
                            setAlertDialog(MvvmActivity.this, (AlertDialog)null);
                        }
                    })).show();
        }
   }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector()   {
        DispatchingAndroidInjector<Fragment> fragmentInjector;
        fragmentInjector = this.fragmentInjector;
        if (fragmentInjector == null)   {
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentInjector");
            throw null;
        } else {
            return fragmentInjector;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        ru.terrakok.cicerone.NavigatorHolder navigatorHolder;
        navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null)   {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigatorHolder");
            throw null;
        } else {
            ru.terrakok.cicerone.Navigator navigator;
            navigator = this.navigator;
            if (navigator == null)   {
                Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
                throw null;
            } else {
                // The navigator is attached after the fragments have resumed and detached in
                // onPause, so it is held only while the activity is in the foreground.
                navigatorHolder.setNavigator(navigator);
            }
        }
    }

    /**
     * Back presses go to the view model's navigateUp instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        ((BaseScreen)this.viewModel).navigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)   {
        // Injection must come before super.onCreate so that viewModelProvider is set before
        // initViewModel reads it; binding and viewModel are used right after the super call.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        TBinding binding;
        binding = this.binding;
        Intrinsics.checkExpressionValueIsNotNull(binding, "mBinding");
        this.bindViewData(binding, ((BaseScreen)this.viewModel).getViewData());
        // The message subscription starts only after the view data is bound.
        this.subscribeToErrors();
        this.lockPortraitOrientation();
    }

    @Override
    protected void onDestroy() {
        // Only a real finish, not a configuration change, releases view-model resources and
        // dismisses the dialog fragments.
        if (this.isFinishing())   {
            ((BaseScreen)this.viewModel).releaseResources();
            this.releaseFragments();
       }

        super.onDestroy();
        // The subscription is disposed on every destroy, finishing or not.
        this.disposables.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent receives the launch intent in onCreateViewModel and each later intent here.
        this.handleIntent(intent);
    }

    /**
     * The rewarded ads manager is paused before super.onPause, and in onResume it gets this
     * activity after super.onResume.
     */
    @Override
    protected void onPause() {
        ((BaseScreen)this.viewModel).getRewardedAdsManager().onPause();
        super.onPause();
        ru.terrakok.cicerone.NavigatorHolder navigatorHolder;
        navigatorHolder = this.navigatorHolder;
        if (navigatorHolder == null)   {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigatorHolder");
            throw null;
        } else {
            // The navigator is removed first, then every dialog fragment loses its listener, so
            // dialog taps while paused reach no listener until onResume attaches again.
            navigatorHolder.removeNavigator();
            Iterator iterator;
            iterator = this.getDialogFragments().iterator();
            while (iterator.hasNext())   {
                BaseDialogFragment fragment;
                fragment = (BaseDialogFragment) iterator.next();
                fragment.clearListener();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        BaseDialogFragment baseDialogFragment;
        // The loop's update step calls attachDialog after each element is read, so every
        // BaseDialogFragment gets the view model; a dialog whose setListener rejects the view
        // model's type throws here.
        for(Iterator iterator = this.getDialogFragments().iterator(); iterator.hasNext(); this.attachDialog(baseDialogFragment)) {
            baseDialogFragment = (BaseDialogFragment) iterator.next();
        }

        ((BaseScreen)this.viewModel).getRewardedAdsManager().setActivity(this);
    }

    @Override
    protected void onStop() {
        AlertDialog alertDialog;
        alertDialog = this.alertDialog;
        if (alertDialog != null)   {
            // Dismiss does not run the cancel listener, so the field keeps its reference, but
            // isShowing then reports false and showAlert can open a new alert.
            alertDialog.dismiss();
        }
        super.onStop();
    }

    // Shows every message from the view model on the main thread; errors are only printed
    protected void subscribeToErrors()   {
        // Errors go to ErrorHandlerAdapter wrapping ErrorLogFunction, which only prints the stack
        // trace; by the Rx contract the stream delivers no more messages after an error.
        this.disposables.addAll(new io.reactivex.disposables.Disposable[]{((BaseScreen)this.viewModel).getMessageSource().observeMessages().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public final void accept(String it) {
                            MvvmActivity.this.showAlert(it);
                    }
                }, new ErrorHandlerAdapter(ErrorLogFunction.instance))});
    }

    protected final io.reactivex.disposables.CompositeDisposable getDisposables()   {
        return this.disposables;
    }

    /**
     * Snapshot of the support fragment manager's current fragments filtered to BaseDialogFragment;
     * plain fragments are ignored and the list is empty when none are attached.
     */
    protected final List<BaseDialogFragment> getDialogFragments()   {
        FragmentManager supportFragmentManager;
        supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        List<Fragment> fragments;
        fragments = supportFragmentManager.getFragments();
        Intrinsics.checkExpressionValueIsNotNull(fragments, "supportFragmentManager.fragments");
        return CollectionsKt.filterIsInstance(fragments, BaseDialogFragment.class);
    }

    /**
     * Hook run in onCreateViewModel before handleIntent; empty by default.
     */
    protected void onPreCreate() {
    }

    /**
     * Hook for the launch intent and for every intent from onNewIntent; empty by default.
     */
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void onCreateViewModel(Bundle savedInstanceState) {
        // Both hooks run before super.onCreateViewModel, and handleIntent sees the launch intent here.
        this.onPreCreate();
        this.handleIntent(this.getIntent());
        super.onCreateViewModel(savedInstanceState);
    }

    @Override
    protected TViewModel initViewModel()   {
        dagger.Lazy<TViewModel> viewModelProvider;
        viewModelProvider = this.viewModelProvider;
        if (viewModelProvider == null)   {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelProvider");
            throw null;
        } else {
            Object viewModel;
            // dagger.Lazy creates the instance on the first get() and returns the same one
            // afterwards; a null result throws IllegalStateException.
            viewModel = viewModelProvider.get();
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "mViewModelProvider.get()");
            return (TViewModel) viewModel;
        }
    }

    /**
     * Subclasses connect the binding to the view model's view data; called once from onCreate.
     */
    protected abstract void bindViewData(TBinding binding, BaseViewData viewData);

    public void attachDialog(BaseDialogFragment dialog)   {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Object viewModel;
        viewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "mViewModel");
        // The cast throws ClassCastException if the view model is not a DialogListener; the
        // dialog's setListener may then reject it if it is not that dialog's specific listener
        // type.
        dialog.setListener((BaseDialogFragment.DialogListener)viewModel);
    }

}
