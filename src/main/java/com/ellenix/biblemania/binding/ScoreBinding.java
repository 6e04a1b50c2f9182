/*
 * Abstract score binding that exposes a score container and three text views as public fields and
 * leaves to subclasses how an ObservableState model and a click listener are stored and bound.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.dashboard.presenter.ObservableState;

public abstract class ScoreBinding extends ViewDataBinding {

    public final LinearLayout scoreContainer;
    public final TextView scoreText;
    public final TextView labelText;
    public final TextView detailText;
    /**
     * Protected state that this class never reads or writes. Subclass setModel and
     * setClickListener implementations have it available.
     */
    protected ObservableState model;
    protected View.OnClickListener clickListener;

    protected ScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, View tutorialHole,
            View tutorialDimContainer, LinearLayout scoreContainer, View tutorialLayer,
            TextView scoreText, TextView progressText, TextView labelText, TextView progressView,
            TextView detailText, TextView scoreDiffText) {
        // The superclass must be built first. The four public views are then assigned once and
        // cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreContainer = scoreContainer;
        this.scoreText = scoreText;
        this.labelText = labelText;
        this.detailText = detailText;
    }

    public abstract void setModel(ObservableState model);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
