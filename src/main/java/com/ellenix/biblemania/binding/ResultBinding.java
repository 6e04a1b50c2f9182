/*
 * Declares the data-binding holder for a result screen. It exposes the gradient submit button, the
 * logo and avatar images and a set of text views as public final fields. It also keeps a
 * ResultViewModel and fifteen click listeners in protected fields. A concrete subclass implements
 * every abstract setter, and getViewModel reads back whatever model has been stored.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.game.rx.ResultViewModel;

public abstract class ResultBinding extends ViewDataBinding {
    public final GradientButton submitButton;

    public final ConstraintLayout rootLayout;

    public final ImageView logoImage;

    public final ImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView scoreText;

    public final TextView rankText;

    public final TextView timerText;

    public final TextView levelText;

    public final TextView messageText;

    public final TextView hintText;

    public final TextView statsText;

    public final TextView footerText;

    /**
     * Starts as null; this class never assigns it, so getViewModel returns only what a subclass
     * has stored here.
     */
    protected ResultViewModel viewModel;

    /**
     * The first of fifteen numbered listener slots; each slot pairs with the
     * setButtonNClickListener setter that has the same number, and nothing in this class ties a
     * number to a particular view.
     */
    protected View.OnClickListener onButton1Click;

    protected View.OnClickListener onButton2Click;

    protected View.OnClickListener onButton3Click;

    protected View.OnClickListener onButton4Click;

    protected View.OnClickListener onButton5Click;

    protected View.OnClickListener onButton6Click;

    protected View.OnClickListener onButton7Click;

    protected View.OnClickListener onButton8Click;

    protected View.OnClickListener onButton9Click;

    protected View.OnClickListener onButton10Click;

    protected View.OnClickListener onButton11Click;

    protected View.OnClickListener onButton12Click;

    protected View.OnClickListener onButton13Click;

    protected View.OnClickListener onButton14Click;

    protected View.OnClickListener onButton15Click;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * fourteen of the received views as public fields. The views arrive as positional arguments,
     * so adding or reordering a view changes the signature that every caller has to match exactly.
     */
    protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, View dividerTop, GradientButton submitButton, ConstraintLayout rootLayout, ConstraintLayout headerLayout, View dividerBottom, FrameLayout adLayout, ImageView logoImage, ImageView avatarImage, View spacerTop, LinearLayout buttonsLayout, View spacerBottom, TextView titleText, TextView subtitleText, TextView captionText, TextView scoreText, TextView rankText, TextView rankLabelText, TextView timerText, TextView levelText, TextView levelLabelText, TextView messageText, TextView hintText, TextView statsText, TextView footerText, View bgTop, View watermarkImage, View bgBottom, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.timerText = timerText;
        this.levelText = levelText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.statsText = statsText;
        this.footerText = footerText;
    }

    /**
     * Abstract, like every setter here, so the storing of the listener and the moment the view
     * starts using it are decided entirely by the concrete subclass.
     */
    public abstract void setButton1ClickListener(View.OnClickListener listener);

    /**
     * This class never writes viewModel itself, so whatever the implementation of this method
     * stores is exactly what getViewModel later returns.
     */
    public abstract void setViewModel(ResultViewModel viewModel);

    public abstract void setButton2ClickListener(View.OnClickListener listener);

    public abstract void setButton3ClickListener(View.OnClickListener listener);

    public abstract void setButton4ClickListener(View.OnClickListener listener);

    public abstract void setButton5ClickListener(View.OnClickListener listener);

    public abstract void setButton6ClickListener(View.OnClickListener listener);

    public abstract void setButton7ClickListener(View.OnClickListener listener);

    public abstract void setButton8ClickListener(View.OnClickListener listener);

    public abstract void setButton9ClickListener(View.OnClickListener listener);

    public abstract void setButton10ClickListener(View.OnClickListener listener);

    public abstract void setButton11ClickListener(View.OnClickListener listener);

    public abstract void setButton12ClickListener(View.OnClickListener listener);

    public abstract void setButton13ClickListener(View.OnClickListener listener);

    public abstract void setButton14ClickListener(View.OnClickListener listener);

    public abstract void setButton15ClickListener(View.OnClickListener listener);

    /**
     * Returns the protected field directly, which is null when no model has been stored yet.
     */
    public ResultViewModel getViewModel() {
        return viewModel;
    }
}
