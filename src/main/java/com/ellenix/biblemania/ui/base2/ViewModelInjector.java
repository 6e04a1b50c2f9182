/*
 * Single static setter that assigns a Facebook SDK CallbackManager to the callbackManager field of
 * a ViewModelActivity. The class holds no state, and its type parameters only mirror the
 * activity's.
 */
package com.ellenix.biblemania.ui.base2;

import androidx.databinding.ViewDataBinding;

import com.facebook.CallbackManager;
import com.ellenix.biblemania.auth.base.BaseAuthViewModel;
import com.ellenix.biblemania.auth.base.FormViewData;

public final class ViewModelInjector<TViewModel extends BaseAuthViewModel<? extends FormViewData>, TBinding extends ViewDataBinding> {



    public static <TViewModel extends BaseAuthViewModel<? extends FormViewData>, TBinding extends ViewDataBinding> void injectHolder(ViewModelActivity<TViewModel, TBinding> activity, CallbackManager callbackManager)   {
        activity.callbackManager = callbackManager;
    }
}
