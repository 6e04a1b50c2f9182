/*
 * Binds the sign-up form to a SignUpViewData. Its email field and its getEmailNeeded flag drive
 * the texts, the visibility of two views and the edit field, and three click listeners go to
 * submitButton, titleText and footerText. Text typed into inputField flows back through
 * emailChangedCallback into the view model, and email changes flow forward through onChangeEmail
 * into a rebind. An included progress layout gets the same view model and is invalidated, checked
 * and executed together with this binding. Setters and observable changes set dirty bits, and
 * executeBindings clears them and updates only the affected views.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.auth.base.FormViewData;
import com.ellenix.biblemania.signup.SignUpViewData;

public class RegistrationFormBindingImpl extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        // Sized for 13 bindings; the view_auth_progress include sits under root slot 0 and its
        // binding is stored at index 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"view_auth_progress"}, new int[]{9}, new int[]{com.ellenix.biblemania.R.layout.view_auth_progress});
        // These three ids have no expressions, but mapping them to indexes 10 to 12 lets the
        // constructor pass those views to FormBinding.
        sViews = new SparseIntArray();
        sViews.put(com.ellenix.biblemania.R.id.vSvScrollingContainer, 10);
        sViews.put(com.ellenix.biblemania.R.id.vLogo, 11);
        sViews.put(com.ellenix.biblemania.R.id.vEmailImage, 12);
    }
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    /**
     * Child binding of the included progress layout; its own bindings run at the end of
     * executeBindings.
     */
    private final AuthProgressBinding progressBinding;
    // writes the edited text back into the view model's email field
    private InverseBindingListener emailChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is stored when no view model or email field is set, so text typed before
            // setViewModel stays only in the view.
            String newValue = TextViewBindingAdapter.getTextString(inputField);
            FormViewData registrationViewData = viewModel;
            boolean viewModelJavaLangObjectNull = (registrationViewData) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> registrationViewDataEmail = registrationViewData.getEmail();
                boolean viewModelEmailJavaLangObjectNull = (registrationViewDataEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // Setting the field fires onChangeEmail, which marks 0x1 so the next pass
                    // writes the email back into inputField. TextViewBindingAdapter.setText leaves
                    // the view alone when the text already matches.
                    registrationViewDataEmail.set(newValue);
                }
            }
        }
    };

    /**
     * Bits: 0x1 email, 0x2 the getEmailNeeded flag, 0x4 help listener, 0x8 submit listener, 0x10
     * view model, 0x20 cancel listener, 0x40 full invalidate. Higher bits are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers every tagged view, the include and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViews));
    }
    private RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the email field and 1 for the getEmailNeeded flag. The indexed
        // views are handed to FormBinding in its constructor's order.
        super(bindingComponent, root, 2
            , (GradientButton) bindings[6]
            , (View) bindings[12]
            , (EditText) bindings[5]
            , (View) bindings[11]
            , (ScrollView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Throws at construction when no binding component was given, since executeBindings calls
        // getVisibilityHelper on it.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.progressBinding = (AuthProgressBinding) bindings[9];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.progressBinding);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts as pending here.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, which every write mask includes; it alone installs the text watcher.
                mDirtyFlags = 64L;
        }
        // Invalidates the child too, so a full rebind also refreshes the progress views.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsFacebook((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(ObservableField<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFacebook(ObservableBoolean IsFacebook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHelpListener(View.OnClickListener HelpListener) {
        // Each setter stores its value, sets its own bit and requests a rebind; the help listener
        // ends up on footerText under mask 0x44.
        this.helpListener = HelpListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSubmitListener(View.OnClickListener SubmitListener) {
        this.submitListener = SubmitListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SignUpViewData ViewModel) {
        // Bit 0x10 is in the email, flag and progress masks, so a new view model re-reads both
        // observables and is passed to the included binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCancelListener(View.OnClickListener CancelListener) {
        // The cancel listener ends up on titleText under mask 0x60.
        this.cancelListener = CancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelEmail = null;
        String androidStringViewModelIsFacebookBooleanTrueRegistrationTextFacebookDescriptionRegistrationTextWouldLikeToCreate = null;
        boolean viewModelIsFacebookBooleanFalse = false;
        ObservableBoolean viewModelIsFacebook = null;
        View.OnClickListener helpListener = this.helpListener;
        View.OnClickListener submitListener = this.submitListener;
        SignUpViewData viewModel = this.viewModel;
        String cancelListenerComputedViewModelIsFacebookBooleanTrueRegistrationTitleOneLastStepRegistrationTitleNoAccountFound = null;
        View.OnClickListener cancelListener = this.cancelListener;

        // With no view model both observables stay null, so the flag counts as false and the email
        // as null.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        boolean viewModelIsFacebookBoolean = false;
        String viewModelEmailComputedRegistrationViewDataEmailConverterJavaLangStringRegistrationTextEnterEmailViewModelEmailGet = null;
        String viewModelEmailGet = null;

        // 0x53 is the email bit, the flag bit, the view-model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x53L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The flag is read whenever this block runs, even for a change to the email alone,
            // because errorText's text under mask 0x53 depends on both.
            if (viewModelJavaLangObjectNull) {
                    viewModelIsFacebook = viewModel.getEmailNeeded();
            }
            updateRegistration(1, viewModelIsFacebook);

            if (viewModelIsFacebook != null) {
                viewModelIsFacebookBoolean = viewModelIsFacebook.get();
            }

            // These branch bits go only into the local copy; 0x800, set when the flag is false,
            // tells the block below that the email must be read.
            if ((dirtyFlags & 0x52L) != 0) {
                if(viewModelIsFacebookBoolean) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {
                if(viewModelIsFacebookBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // The strings come from the views' resources: a true flag gives the facebook
                // description and the one-last-step title, a false flag gives the
                // would-like-to-create text and the no-account-found title.
                androidStringViewModelIsFacebookBooleanTrueRegistrationTextFacebookDescriptionRegistrationTextWouldLikeToCreate = ((viewModelIsFacebookBoolean) ? (hintText.getResources().getString(R.string.registration_text_facebook_description)) : (hintText.getResources().getString(R.string.registration_text_would_like_to_create)));
                cancelListenerComputedViewModelIsFacebookBooleanTrueRegistrationTitleOneLastStepRegistrationTitleNoAccountFound = ((viewModelIsFacebookBoolean) ? (counterText.getResources().getString(R.string.registration_title_one_last_step)) : (counterText.getResources().getString(R.string.registration_title_no_account_found)));
                // The inverse drives titleText's visibility below.
                viewModelIsFacebookBooleanFalse = !viewModelIsFacebookBoolean;
            }
        }

        // the email is also read when it is shown in place of the prompt
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: only the flag changes, to false, so the flags are 0x2 and the earlier 0x51
            // read was skipped; 0x800 is set, so the email is fetched here for errorText.
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
            }
            updateRegistration(0, viewModelEmail);

            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }

        if ((dirtyFlags & 0x53L) != 0) {
                viewModelEmailComputedRegistrationViewDataEmailConverterJavaLangStringRegistrationTextEnterEmailViewModelEmailGet = ((viewModelIsFacebookBoolean) ? (errorText.getResources().getString(R.string.registration_text_enter_email)) : (viewModelEmailGet));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The child gets the view model only when the view model itself or everything changed.
            this.progressBinding.setAuthProgressViewModel(viewModel);
        }

        if ((dirtyFlags & 0x52L) != 0) {
            // A true flag shows contentLayout and hides titleText, and a false flag does the
            // reverse.
            mBindingComponent.getVisibilityHelper().setVisible(this.contentLayout, viewModelIsFacebookBoolean);
            mBindingComponent.getVisibilityHelper().setVisible(this.titleText, viewModelIsFacebookBooleanFalse);
            TextViewBindingAdapter.setText(this.hintText, androidStringViewModelIsFacebookBooleanTrueRegistrationTextFacebookDescriptionRegistrationTextWouldLikeToCreate);
            TextViewBindingAdapter.setText(this.counterText, cancelListenerComputedViewModelIsFacebookBooleanTrueRegistrationTitleOneLastStepRegistrationTitleNoAccountFound);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // inputField shows the stored email after an email, view-model or full change.
            TextViewBindingAdapter.setText(this.inputField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is installed only on a full invalidate, once after construction and
            // again after each invalidateAll. The three nulls leave the inverse listener as the
            // only callback.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, emailChangedCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleText.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelEmailComputedRegistrationViewDataEmailConverterJavaLangStringRegistrationTextEnterEmailViewModelEmailGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.footerText.setOnClickListener(helpListener);
        }
        // Runs the child's pending bindings now, after it received the view model, so parent and
        // child update in the same pass.
        executeBindingsOn(progressBinding);
    }
}
