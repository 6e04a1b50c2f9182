/*
 * Declares the public face of a form binding that exposes five views directly and takes five click
 * listeners and a success view model through abstract setters. A subclass decides when those
 * values reach the views.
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
import com.ellenix.biblemania.presentation.auth.success.SignInSuccessData;

public abstract class SignUpFormBinding extends ViewDataBinding {
    public final LoginButton facebookButton;
    public final GradientButton primaryButton;
    public final EditText emailField;
    public final TextView nameText;
    public final TextView footerText;
    /**
     * These fields start null and are filled only by the subclass's setters.
     */
    protected View.OnClickListener primaryClickListener;
    protected SignInSuccessData viewModel;
    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener tertiaryClickListener;
    protected View.OnClickListener quaternaryClickListener;

    /**
     * Takes ten views in the layout's slot order and keeps five: the Facebook and primary buttons,
     * the e-mail field, and the name and footer texts. The rest are accepted and dropped.
     */
    protected SignUpFormBinding(Object bindingComponent, View root, int localFieldCount, GradientButton logoStacked, LoginButton btnFacebook, GradientButton btnEmail, View emailIcon, EditText emailField, LinearLayout clDividerContainer, View logo, TextView nameText, TextView dividerText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = btnFacebook;
        this.primaryButton = btnEmail;
        this.emailField = emailField;
        this.nameText = nameText;
        this.footerText = footerText;
    }

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    public abstract void setTertiaryClickListener(@Nullable View.OnClickListener tertiaryClickListener);

    public abstract void setQuaternaryClickListener(@Nullable View.OnClickListener quaternaryClickListener);

    public abstract void setFacebookClickListener(@Nullable View.OnClickListener facebookClickListener);

    public abstract void setViewModel(@Nullable SignInSuccessData viewModel);
}
