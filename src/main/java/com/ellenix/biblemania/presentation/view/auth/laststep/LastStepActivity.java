/*
 * Screen that shows the form layout bound to a SignUpPresenter view model and routes its buttons
 * to that model. handleIntent unpacks a LastStepActivityData extra and passes its email and flag
 * to onEmailResult. bindViewData attaches the view data and three click listeners to the binding.
 */
package com.ellenix.biblemania.presentation.view.auth.laststep;

import android.content.Intent;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import com.ellenix.biblemania.binding.FormBinding;
import com.ellenix.biblemania.signup.SignUpPresenter;
import com.ellenix.biblemania.signup.SignUpViewData;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.ui.base2.ViewModelActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class LastStepActivity extends ViewModelActivity<SignUpPresenter, FormBinding> {

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        new Companion();
    }

    /**
     * Bound as the help listener; it returns Unit.INSTANCE because the wrapped lambda must return
     * that type.
     */
    private final SafeClickListener primaryClickListener = new SafeClickListener(view -> {
        viewModel.onCloseClicked();
        return Unit.INSTANCE;
    });

    private final SafeClickListener secondaryClickListener = new SafeClickListener(view -> {
        // Hides the keyboard before the model moves on.
        LastStepActivity.this.hideKeyboard();
        viewModel.openLastStep();
        return Unit.INSTANCE;
    });

    @Override
    protected void handleIntent(@Nullable Intent intent) {
        LastStepActivityData data = null;

        if (intent != null)
            data = intent.getParcelableExtra("LastStepActivity.EXTRA_DATA");

        // With no intent or no extra, both arguments are null; otherwise the boolean flag is
        // boxed.
        viewModel.onEmailResult(data != null ? data.getEmailAddress() : null, data != null ? data.getEmailNeeded() : null);
    }

    @Override
    protected void bindViewData(@NotNull FormBinding binding, @NotNull BaseViewData viewData) {
        // The cast requires this screen's view data to be a SignUpViewData.
        binding.setViewModel((SignUpViewData) viewData);
        binding.setHelpListener(this.primaryClickListener);
        binding.setSubmitListener(this.secondaryClickListener);
        binding.setCancelListener(this.getFirstAction());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_last_step;
    }
}
