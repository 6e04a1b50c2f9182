/*
 * Runs the registration screen: it inflates activity_registration, puts the WelcomeViewData into
 * the binding and attaches five click handlers. The constructor builds three handlers, each
 * wrapping a presenter call (playWelcomeSound, openSignUp, openLastStep) in a SafeClickListener.
 * The other two come from the base class's getThirdAction and getFirstAction. The handlers are
 * stored in final fields before any binding happens, so bindViewData can pass the same instances
 * on every call. Each handler reads the inherited viewModel only when a click fires, so it does
 * not matter that viewModel may be unset while the constructor runs.
 */
package com.ellenix.biblemania.presentation.view.auth.regiastration;

import android.view.View;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.FragmentMainBinding;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import com.ellenix.biblemania.ui.base2.ViewModelActivity;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomePresenter;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomeViewData;
import com.ellenix.biblemania.screen.base.BaseViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationActivity
        extends ViewModelActivity<WelcomePresenter, FragmentMainBinding> {
    private final SafeClickListener welcomeSoundClickListener;
    private final SafeClickListener signUpClickListener;
    private final SafeClickListener lastStepClickListener;

    @Override protected int getLayoutId() {
        return R.layout.activity_registration;
    }

    /**
     * Each argument is checked for null and throws if missing, and the cast to WelcomeViewData
     * fails with ClassCastException for any other BaseViewData subtype.
     */
    @Override protected void bindViewData(FragmentMainBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        binding.setViewModel((WelcomeViewData) viewData);
        // The binding's setter names do not match the handler names; the Qq setter gets the
        // welcome-sound handler and the Dc setter gets the last-step handler.
        binding.setOnQqClickListener(welcomeSoundClickListener);
        binding.setOnNextClickListener(signUpClickListener);
        binding.setOnDcClickListener(lastStepClickListener);
        binding.setOnFreeBibleClickListener(getThirdAction());
        binding.setOnSkipClickListener(getFirstAction());
    }

    public RegistrationActivity() {
        super();
        // Each local class follows the same shape: invoke casts its argument to View, forwards it
        // to handleClick and returns Unit so it satisfies Function1.
        final class WelcomeSoundClick extends Lambda implements Function1 {
            WelcomeSoundClick() {
                super(1);
            }

            @Override public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                viewModel.playWelcomeSound();
            }
        }
        // Built once per activity instance, so every bind reuses this same listener object.
        welcomeSoundClickListener = new SafeClickListener(new WelcomeSoundClick());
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
                viewModel.openSignUp();
            }
        }
        signUpClickListener = new SafeClickListener(new SignUpClick());
        final class LastStepClick extends Lambda implements Function1 {
            LastStepClick() {
                super(1);
            }

            @Override public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                viewModel.openLastStep();
            }
        }
        lastStepClickListener = new SafeClickListener(new LastStepClick());
    }
}
