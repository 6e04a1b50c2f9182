/*
 * Keeps a sign-in form layout in step with its click listeners and an e-mail view model, using a
 * bit mask of pending changes. Each setter stores its value, sets its bit and asks for a rebind.
 * executeBindings then snapshots and clears the mask under the object lock and pushes only the
 * values whose bits are set. The e-mail travels both ways: an observed ObservableField fills the
 * text field, and a text watcher writes typing back into it. An included progress layout gets the
 * same view model and is bound in the same pass.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.auth.base.FormViewData;
import com.ellenix.biblemania.presentation.auth.email.EmailSignInData;

public class AuthFormBindingImpl extends AuthFormBinding  {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootLayout;
    private final AuthProgressBinding progressBinding;
    // Writes the text typed into the e-mail field back into the view model.
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String email = TextViewBindingAdapter.getTextString(emailField);
            // The view model is read at each change, so with no view model or no e-mail field the
            // typed text is not stored anywhere.
            FormViewData viewModel = AuthFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(email);
                }
            }
        }
    };
    /**
     * Bits: 0x1 e-mail field content changed, 0x2 secondary listener, 0x4 Facebook listener, 0x8
     * primary listener, 0x10 view model, 0x20 full refresh. The mask starts with every bit set,
     * and the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;
    static {
        // Slot plan for mapBindings: slot 0 is the root, 1 to 4 are the four bound views, 5 is the
        // included view_auth_progress layout, and 6 to 10 are the views found only by id.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"view_auth_progress"}, new int[] {5}, new int[] {R.layout.view_auth_progress});
        viewsWithIds = new SparseIntArray();
        AuthFormBindingImpl.viewsWithIds.put(R.id.vLogo, 6);
        AuthFormBindingImpl.viewsWithIds.put(R.id.vBtnFacebook, 7);
        AuthFormBindingImpl.viewsWithIds.put(R.id.vClDividerContainer, 8);
        AuthFormBindingImpl.viewsWithIds.put(R.id.vTvOr, 9);
        AuthFormBindingImpl.viewsWithIds.put(R.id.vEmailImage, 10);
    }
    public AuthFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private AuthFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot, which is used for the view
        // model's e-mail field.
        super(bindingComponent, root, 1
            , (com.ellenix.biblemania.platform.view.widget.GradientButton) bindings[7]
            , (com.facebook.login.widget.LoginButton) bindings[1]
            , (com.ellenix.biblemania.platform.view.widget.GradientButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The layout tags have served mapBindings and are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.progressBinding = (AuthProgressBinding) bindings[5];
        setContainedBinding(this.progressBinding);
        this.facebookButton.setTag(null);
        this.primaryButton.setTag(null);
        this.emailField.setTag(null);
        this.forgotText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x20. Every mask in executeBindings includes
            // 0x20, so a full refresh reaches all views; the child progress binding is invalidated
            // as well.
            this.dirtyFlags = 32L;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress layout counts as pending for this binding too.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the e-mail ObservableField registered in executeBindings; no other
            // local field exists.
            case 0 :
                return onChangeViewModelEmail((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a change reported with field id 0 marks the e-mail dirty. Other ids return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        // The bit is set under the same lock that executeBindings takes, so a value set during a
        // bind pass is kept for the next one.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Notifies property observers of this binding with the listener's property id before
        // asking for a rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFacebookClickListener(@Nullable View.OnClickListener FacebookClickListener) {
        this.facebookClickListener = FacebookClickListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EmailSignInData ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running after this point sets bits again and
        // gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener facebookClickListener = this.facebookClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        FormViewData viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;

        // Mask 0x31 re-reads the e-mail on a full refresh, a new view model or a change in the
        // observed field. Example: typing marks only 0x1, so this block and the setText below run
        // while the listeners are left untouched.
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }
            // Called even with null: it moves observer slot 0 to the current e-mail field or drops
            // the old one, so a replaced view model stops driving this form.
            updateRegistration(0, viewModelEmail);


            if (viewModelEmail != null) {
                viewModelEmailGet = viewModelEmail.get();
            }
        }
        // Only a full refresh or a new view model (0x30) hands the model to the progress layout;
        // e-mail edits alone do not.
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressBinding.setAuthProgressViewModel(viewModel);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.facebookButton.setOnClickListener(facebookClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When the user's own typing started this pass, the text already matches, and
            // TextViewBindingAdapter.setText leaves the field as it is, so the round trip does not
            // loop.
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on a full refresh (0x20). It reads this.viewModel at
            // each change, so later view model swaps need no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.forgotText.setOnClickListener(secondaryClickListener);
        }
        // Runs the included layout's pending bindings in this same pass, after its view model was
        // set above.
        ViewDataBinding.executeBindingsOn(progressBinding);
    }

}
