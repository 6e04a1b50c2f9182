/*
 * Abstract binding for a tutorial prompt that exposes its message view, overlay, hole and confirm
 * button as public fields, while subclasses decide how the enabled state and click listener reach
 * those views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialButtonBinding extends ViewDataBinding {

    public final TextView messageView;
    public final View overlay;
    public final TutorialHole hole;
    public final GradientButton confirmButton;
    /**
     * Protected state that this class never touches, left for subclasses.
     */
    protected boolean enabled;
    protected View.OnClickListener clickListener;

    /**
     * The parameter order differs from the field order: confirmButton comes first and messageView
     * last, and each is assigned once.
     */
    protected TutorialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GradientButton confirmButton, View overlay, TutorialHole hole, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.overlay = overlay;
        this.hole = hole;
        this.messageView = messageView;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
