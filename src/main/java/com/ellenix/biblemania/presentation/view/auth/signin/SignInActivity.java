/*
 * Runs the email sign-in screen on activity_sign_in with EmailSignInData bound into an
 * AuthFormBinding. The primary button runs a handler built in the constructor, which hides the
 * keyboard and then asks the presenter to open the last step. The secondary and Facebook buttons
 * take base-class actions. The Facebook login button reports its results through the activity's
 * callback manager to the presenter's Facebook callback.
 */
package com.ellenix.biblemania.presentation.view.auth.signin;

import android.view.View;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.AuthFormBinding;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import com.ellenix.biblemania.ui.base2.ViewModelActivity;
import com.ellenix.biblemania.presentation.auth.email.EmailSignInData;
import com.ellenix.biblemania.presentation.auth.email.EmailSignInPresenter;
import com.ellenix.biblemania.screen.base.BaseViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInActivity
        extends ViewModelActivity<EmailSignInPresenter, AuthFormBinding> {
    private final SafeClickListener signInClickListener;

    @Override protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override protected void bindViewData(AuthFormBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        binding.setViewModel((EmailSignInData) viewData);
        // The primary button gets the handler built in the constructor; the secondary button gets
        // the base class's first action.
        binding.setPrimaryClickListener(signInClickListener);
        binding.setSecondaryClickListener(getFirstAction());
        // The permissions requested from Facebook are exactly "email" and "public_profile". The
        // callback registration means a Facebook login result passed to the callback manager
        // reaches the presenter.
        binding.facebookButton.setReadPermissions("email", "public_profile");
        binding.facebookButton.registerCallback(getCallbackManager(), viewModel.getFacebookCallback());
        binding.setFacebookClickListener(getSecondAction());
    }

    public SignInActivity() {
        super();
        final class SignInClick extends Lambda implements Function1 {
            SignInClick() {
                super(1);
            }

            @Override public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The keyboard is hidden before navigation so it does not stay open over the next
                // step.
                hideKeyboard();
                viewModel.openLastStep();
            }
        }
        signInClickListener = new SafeClickListener(new SignInClick());
    }
}
