package com.ellenix.biblemania.presentation.view.common;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.billing.mapper.BasePurchasePopupPresenter;
import com.ellenix.biblemania.ui.base.ResultListener;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

/**
 * Base activity for screens whose view model extends {@link BasePurchasePopupPresenter}.
 *
 * @param <TViewModel> view model extending {@link BasePurchasePopupPresenter}
 * @param <TBinding>   binding type associated with this activity
 */
public abstract class BaseScreenActivity<TViewModel extends BasePurchasePopupPresenter<?, ?>,
        TBinding extends ViewDataBinding> extends MvvmActivity<TViewModel, TBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs only after super.onCreate returns, so the superclass's onCreate cannot
        // rely on anything this call supplies.
        AndroidInjection.inject(this);
    }

    /**
     * Also forwards the view model's results to the fragments that implement {@link ResultListener}.
     */
    @Override
    protected void subscribeToErrors() {
        super.subscribeToErrors();
        // Runs after the superclass's subscriptions, into the same disposables container, so it
        // ends whenever that container is disposed.
        releaseFragments();
    }

    private void releaseFragments() {
        // Each result goes to every ResultListener fragment attached when the result arrives. If
        // no such fragment is attached, the result is dropped. Errors are only printed.
        getDisposables().addAll(new Disposable[]{viewModel.getMessageSource().observeFreeCoins()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optionalResult -> {
                    for (ResultListener resultListener : CollectionsKt.filterIsInstance(getSupportFragmentManager().getFragments(), ResultListener.class)) {
                        // An empty result means dismissal, not a value.
                        if (optionalResult.hasValue()) {
                            resultListener.onResult(optionalResult.getValue());
                        } else {
                            resultListener.onDismiss();
                        }
                    }
                }, Throwable::printStackTrace)});
    }
}
