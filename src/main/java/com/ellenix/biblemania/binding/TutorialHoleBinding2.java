/*
 * Declares a tutorial overlay binding that exposes a hole view, a highlight view and a text view,
 * with an enabled flag and a click listener settable through abstract setters.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialHoleBinding2 extends ViewDataBinding {
    public final TutorialHole tutorialHole;
    protected boolean enabled;

    public final View highlightView;

    public final TextView tutorialText;


    /**
     * All three exposed views are kept as given; only the enabled flag is left to its setter.
     */
    protected TutorialHoleBinding2(Object bindingComponent, View root, int localFieldCount, TutorialHole tutorialHole, View highlightView, TextView tutorialText) {
        super(bindingComponent, root, localFieldCount);
        this.tutorialHole = tutorialHole;
        this.highlightView = highlightView;
        this.tutorialText = tutorialText;
    }

    public abstract void setEnabled(boolean Enabled);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
