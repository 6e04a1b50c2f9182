/*
 * Binds an authentication screen's views, plus an included progress layout, to a form view model
 * and four click listeners, with the email text bound both ways. Each setter stores its value,
 * sets one bit in mDirtyFlags under the instance lock, notifies the property and requests a
 * rebind. executeBindings takes and clears those bits, then applies only the blocks whose mask
 * matches. Bit 128 (full invalidation) is in every mask. The EditText feeds typed text back into
 * the view model's email ObservableField through viewModelTextCallback. The included progress
 * binding is invalidated, handed the view model and executed along with this one.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.presentation.auth.success.SignInSuccessData;

public class AuthFragmentBinding extends SignUpFormBinding {

    /**
     * Include table sized for the 12 binding slots: the view_auth_progress layout included in the
     * root container (slot 0) lands in slot 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0,
                new String[]{"view_auth_progress"},
                new int[]{6},
                new int[]{com.ellenix.biblemania.R.layout.view_auth_progress});
        // Views that have an id but no binding expression map to slots 7 to 11, so mapBindings can
        // hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellenix.biblemania.R.id.vLlSignUp, 7);
        sViewsWithIds.put(com.ellenix.biblemania.R.id.vLogo, 8);
        sViewsWithIds.put(com.ellenix.biblemania.R.id.vEmailImage, 9);
        sViewsWithIds.put(com.ellenix.biblemania.R.id.vTvOrFirst, 10);
        sViewsWithIds.put(com.ellenix.biblemania.R.id.vBtnFacebook, 11);
    }

    // views
    private final android.widget.FrameLayout progressContainer;
    private final AuthProgressBinding authProgressBinding;
    /**
     * Two-way half of the email binding: on each text change it copies the EditText's text into
     * the view model's email ObservableField, and does nothing when either the view model or that
     * field is null. The set comes back through onFieldChange as bit 1 and a rebind that writes
     * the text to the view again.
     */
    private final androidx.databinding.InverseBindingListener viewModelTextCallback
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String viewModelText =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            com.ellenix.biblemania.auth.base.FormViewData viewModel = AuthFragmentBinding.this.viewModel;
            // viewModel != null
            boolean hasViewModel = (viewModel) != (null);
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModElText =
                    null;
            if (hasViewModel) {
                viewModElText = viewModel.getEmail();
                // viewModel.getEmail() != null
                boolean hasEmail = (viewModElText) != (null);
                if (hasEmail) {
                    viewModElText.set(viewModelText);
                }
            }
        }
    };
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array using sIncludes and
     * sViewsWithIds, before the private constructor casts each slot.
     */
    public AuthFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    private AuthFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                Object[] _bindings) {
        // Passes 1 as the count of observed fields (only the email ObservableField, local id 0)
        // and hands the slot views to the superclass in its parameter order.
        super(_bindingComponent, _root, 1
                , (com.ellenix.biblemania.platform.view.widget.GradientButton) _bindings[11]
                , (com.facebook.login.widget.LoginButton) _bindings[4]
                , (com.ellenix.biblemania.platform.view.widget.GradientButton) _bindings[2]
                , (android.view.View) _bindings[9]
                , (android.widget.EditText) _bindings[1]
                , (android.widget.LinearLayout) _bindings[7]
                , (android.view.View) _bindings[8]
                , (android.widget.TextView) _bindings[3]
                , (android.widget.TextView) _bindings[10]
                , (android.widget.TextView) _bindings[5]
        );
        this.progressContainer = (android.widget.FrameLayout) _bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.progressContainer.setTag(null);
        this.authProgressBinding = (AuthProgressBinding) _bindings[6];
        // Links the included progress binding to this one so it follows this binding's lifecycle.
        setContainedBinding(authProgressBinding);
        this.facebookButton.setTag(null);
        this.primaryButton.setTag(null);
        this.emailField.setTag(null);
        this.nameText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(_root);
        // Sets bit 128, which every mask in executeBindings contains, so the first pass applies
        // all bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding counts as pending here too.
        if (authProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 rather than OR-ing it in is enough, because bit 128 alone already
            // selects every binding block.
            mDirtyFlags = 128L;
        }
        authProgressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 64 marks the view model; the next pass re-reads the email field and passes the model to
     * the progress binding (masks 193 and 192).
     */
    @Override
    public void setViewModel(SignInSuccessData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * This listener is stored in quaternaryClickListener and ends up on facebookButton through bit
     * 8 (mask 136).
     */
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener) {
        this.quaternaryClickListener = primaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setFacebookClickListener(android.view.View.OnClickListener facebookClickListener) {
    }

    /**
     * Stored in secondaryClickListener and set on nameText through bit 32 (mask 160).
     */
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Stored in primaryClickListener and set on primaryButton through bit 4 (mask 132).
     */
    @Override
    public void setTertiaryClickListener(android.view.View.OnClickListener tertiaryClickListener) {
        this.primaryClickListener = tertiaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Stored in tertiaryClickListener and set on footerText through bit 2 (mask 130).
     */
    @Override
    public void setQuaternaryClickListener(android.view.View.OnClickListener quaternaryClickListener) {
        this.tertiaryClickListener = quaternaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Local id 0 is the email ObservableField registered in executeBindings; no other id is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-object change, which marks bit 1 so the
        // text is pushed to emailField again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener quaternaryClickListener = this.quaternaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        java.lang.String viewModelText = null;
        com.ellenix.biblemania.auth.base.FormViewData viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModElText = null;

        // Mask 193 is bits 128, 64 and 1. Example: after only setViewModel the flags are 64; 64 &
        // 193 is nonzero so the email is re-read, 64 & 192 hands the model to the progress
        // binding, and 64 & 136 is zero so facebookButton keeps its listener.
        if ((dirtyFlags & 193) != 0) {
            if (viewModel != null) {
                viewModElText = viewModel.getEmail();
            }
            // Registering at local id 0 moves observation to the current email field; with null,
            // no field is observed.
            updateRegistration(0, viewModElText);


            if (viewModElText != null) {
                viewModelText = viewModElText.get();
            }
        }
        if ((dirtyFlags & 192) != 0) {
            authProgressBinding.setAuthProgressViewModel(viewModel);
        }
        if ((dirtyFlags & 136) != 0) {
            this.facebookButton.setOnClickListener(quaternaryClickListener);
        }
        if ((dirtyFlags & 132) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelText);
        }
        // The text watcher that feeds viewModelTextCallback is attached only on a full
        // invalidation, not on each text change.
        if ((dirtyFlags & 128) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null,
                    null, null, viewModelTextCallback);
        }
        if ((dirtyFlags & 160) != 0) {
            this.nameText.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 130) != 0) {
            this.footerText.setOnClickListener(tertiaryClickListener);
        }
        // Runs the included binding's pending work after it has received the view model.
        ViewDataBinding.executeBindingsOn(this.authProgressBinding);
    }
}
