/*
 * Declares the same tutorial overlay surface as TutorialHoleBinding2: a hole, a highlight and a
 * text view, plus an enabled flag and a click listener set through abstract setters. Its
 * constructor takes the highlight view first.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialOverlayBinding3 extends ViewDataBinding {
    @NonNull
    public final View highlightView;
    @NonNull
    public final TutorialHole tutorialHole;
    @NonNull
    public final TextView tutorialText;
    protected boolean enabled;

    /**
     * The three views are stored as received and are marked non-null for callers.
     */
    protected TutorialOverlayBinding3(Object bindingComponent, View root, int localFieldCount, View highlightView, TutorialHole tutorialHole, TextView tutorialText) {
        super(bindingComponent, root, localFieldCount);
        this.highlightView = highlightView;
        this.tutorialHole = tutorialHole;
        this.tutorialText = tutorialText;
    }

    public abstract void setEnabled(boolean Enabled);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
