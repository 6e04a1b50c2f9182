/*
 * Declares the abstract binding for an answer row. It exposes two images and two text views as
 * public final fields, and keeps five variables: an answer item view data, an answer listener and
 * three click listeners. Concrete subclasses fill these variables through the abstract setters.
 * QuestionAnswersBinding is the subclass shown, and its executeBindings reads these protected
 * fields and writes them onto the views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.presentation.questiondetails.QuestionDetailsAdapter;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;

public abstract class AnswerOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView answerText;
    /**
     * Subclass setters store these before requesting a rebind, and executeBindings copies them
     * into locals at the start of each pass, so a value set during a pass is picked up by the next
     * one.
     */
    protected ReviewAnswersViewData answerItemViewModel;
    protected View.OnClickListener secondaryClickListener;
    protected QuestionDetailsAdapter.AnswerListener answerListViewModel;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener tertiaryClickListener;

    protected AnswerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View card, ConstraintLayout rootLayout, ImageView leftImage, ImageView rightImage
            , TextView questionText, TextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    public abstract void setOnSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    public abstract void setOnPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    public abstract void setOnTertiaryClickListener(@Nullable View.OnClickListener tertiaryClickListener);

    public abstract void setAnswerItemViewModel(@Nullable ReviewAnswersViewData answerItemViewModel);

    public abstract void setAnswerListViewModel(@Nullable QuestionDetailsAdapter.AnswerListener answerListViewModel);
}
