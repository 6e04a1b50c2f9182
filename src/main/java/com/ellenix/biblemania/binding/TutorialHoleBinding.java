/*
 * Abstract binding for a tutorial overlay that spotlights part of the screen. It keeps the
 * highlight view, the TutorialHole and the tutorial text as public fields and holds an active flag
 * in a protected field. The setters for active and a click listener are left to a concrete
 * subclass.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialHoleBinding extends ViewDataBinding {
    protected boolean active;
    public final View highlightView;
    public final TutorialHole tutorialHole;
    public final TextView tutorialText;

    protected TutorialHoleBinding(final Object bindingComponent, final View view, final int localFieldCount, final View highlightView, final TutorialHole tutorialHole, final TextView tutorialText) {
        super(bindingComponent, view, localFieldCount);
        this.highlightView = highlightView;
        this.tutorialHole = tutorialHole;
        this.tutorialText = tutorialText;
    }

    public abstract void setActive(final boolean active);

    public abstract void setClickListener(final View.OnClickListener clickListener);
}
