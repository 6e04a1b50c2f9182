/*
 * Declares the public face of a sign-in form binding. It exposes four views that callers may reach
 * directly, plus three click-listener slots and an e-mail view model that only the abstract
 * setters fill. A subclass decides when those stored values reach the views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.presentation.auth.email.EmailSignInData;

public abstract class AuthFormBinding extends ViewDataBinding {
    public final LoginButton facebookButton;
    public final GradientButton primaryButton;
    public final EditText emailField;
    public final TextView forgotText;
    protected View.OnClickListener primaryClickListener;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener facebookClickListener;

    protected EmailSignInData viewModel;

    /**
     * Receives every view the layout names but keeps only the four exposed as fields. The logo,
     * icon, divider container, divider text and the leading button are passed in and dropped.
     * Which view arrives in which parameter is fixed by the subclass that maps the layout.
     */
    protected AuthFormBinding(Object bindingComponent, View root, int localFieldCount, GradientButton logoStacked, LoginButton btnFacebook, GradientButton btnEmail, LinearLayout clDividerContainer, View emailIcon, EditText emailField, View logo, TextView dividerText, TextView forgotText) {
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = btnFacebook;
        this.primaryButton = btnEmail;
        this.emailField = emailField;
        this.forgotText = forgotText;
    }

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    public abstract void setFacebookClickListener(@Nullable View.OnClickListener facebookClickListener);

    public abstract void setViewModel(@Nullable EmailSignInData viewModel);
}
