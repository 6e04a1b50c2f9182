/*
 * Holds the four views of the tutorial button layout, plus the listener and enabled state that a
 * subclass's setters store and its binding pass applies. The constructor maps its parameters onto
 * the public fields, so confirmButton becomes button, hole becomes tutorialHole and messageView
 * becomes label.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialButtonLayoutBinding extends ViewDataBinding {
    public final GradientButton button;
    public final View overlay;
    public final TutorialHole tutorialHole;
    public final TextView label;
    protected View.OnClickListener mClickListener;
    protected boolean mEnabled;

    protected TutorialButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, GradientButton confirmButton, View overlay, TutorialHole hole, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.button = confirmButton;
        this.overlay = overlay;
        this.tutorialHole = hole;
        this.label = messageView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setEnabled(boolean Enabled);
}
