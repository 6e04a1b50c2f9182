/*
 * Runs the sign-up form on activity_sign_up, binding SignInSuccessData into a SignUpFormBinding.
 * Two handlers are built in the constructor: one hides the keyboard and calls completeStep, the
 * other calls openLastStep. The remaining buttons take the base class's first, second and third
 * actions. The Facebook button's read permissions come from FacebookPermissions, and its login
 * results flow through the activity's callback manager into the presenter's Facebook callback.
 */
package com.ellenix.biblemania.presentation.view.auth.signup;

import android.view.View;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.SignUpFormBinding;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import com.ellenix.biblemania.ui.base2.ViewModelActivity;
import com.ellenix.biblemania.presentation.auth.success.SignInSuccessData;
import com.ellenix.biblemania.presentation.auth.success.SignInSuccessPresenter;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.facebook.FacebookPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpActivity
        extends ViewModelActivity<SignInSuccessPresenter, SignUpFormBinding> {
    private final SafeClickListener signUpClickListener;
    private final SafeClickListener backClickListener;

    @Override protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    /**
     * The buttons map as follows: secondary goes back through openLastStep, tertiary submits
     * through completeStep, quaternary gets the first action, the Facebook click gets the third
     * action and primary gets the second action.
     */
    @Override protected void bindViewData(SignUpFormBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        binding.setViewModel((SignInSuccessData) viewData);
        binding.setSecondaryClickListener(backClickListener);
        binding.setTertiaryClickListener(signUpClickListener);
        binding.setQuaternaryClickListener(getFirstAction());
        binding.setFacebookClickListener(getThirdAction());
        // Unlike the sign-in screen, the permission list is taken from the shared
        // FacebookPermissions companion instead of literals.
        binding.facebookButton.setReadPermissions(FacebookPermissions.Companion.getReadPermissions());
        binding.facebookButton.registerCallback(getCallbackManager(), viewModel.getFacebookCallback());
        binding.setPrimaryClickListener(getSecondAction());
    }

    public SignUpActivity() {
        super();
        final class SignUpClick extends Lambda implements Function1 {
            SignUpClick() {
                super(1);
            }

            @Override public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The keyboard is hidden first so it is already closed when the presenter advances
                // the flow.
                hideKeyboard();
                viewModel.completeStep();
            }
        }
        signUpClickListener = new SafeClickListener(new SignUpClick());
        final class BackClick extends Lambda implements Function1 {
            BackClick() {
                super(1);
            }

            @Override public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * Despite the field name, back navigation goes through the presenter's openLastStep
             * rather than finishing the activity.
             */
            public final void handleClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                viewModel.openLastStep();
            }
        }
        backClickListener = new SafeClickListener(new BackClick());
    }
}
