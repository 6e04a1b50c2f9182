/*
 * Declares the binding contract for a single-input form: the constructor receives views already
 * found in the inflated layout and keeps seven of them as public final fields for callers to read.
 * The sign-up view data and the submit, cancel and help click listeners sit in protected fields
 * that a concrete subclass fills through the four abstract setters.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.signup.SignUpViewData;

public abstract class FormBinding extends ViewDataBinding {
    public final TextView counterText;
    public final TextView errorText;
    public final TextView footerText;
    public final TextView hintText;
    public final EditText inputField;
    protected View.OnClickListener submitListener;
    public final GradientButton submitButton;
    public final TextView titleText;
    protected SignUpViewData viewModel;
    protected View.OnClickListener cancelListener;
    protected View.OnClickListener helpListener;

    /**
     * Hands the root view and the count of observed local fields to ViewDataBinding, then stores
     * the views a concrete binding has already looked up.
     */
    protected FormBinding(final Object bindingComponent, final View view, final int localFieldCount, final GradientButton submitButton, final View view2, final EditText inputField, final View view3, final ScrollView scrollView, final TextView titleText, final TextView errorText, final TextView hintText, final TextView counterText, final TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.footerText = footerText;
    }

    public abstract void setCancelListener(final View.OnClickListener listener);

    public abstract void setHelpListener(final View.OnClickListener listener);

    public abstract void setSubmitListener(final View.OnClickListener listener);

    public abstract void setViewModel(final SignUpViewData viewModel);
}
