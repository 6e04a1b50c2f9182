/*
 * Declares the data-binding holder for the word-game screen. An overlay, a score text and a
 * WordGameView are exposed as public fields. The QuizQuestViewData model, a WordFillListener and
 * four click listeners for submit, hint, clear and skip sit in protected fields, and the concrete
 * subclass's setters fill them.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestViewData;

public abstract class WordGameBinding extends ViewDataBinding {
    public final View overlay;

    public final TextView scoreText;

    public final WordGameView wordGame;

    protected QuizQuestViewData viewModel;

    /**
     * A word-fill callback whose type is declared by WordGameView, kept apart from the four plain
     * View click listeners below it.
     */
    protected WordGameView.WordFillListener gameListener;

    protected View.OnClickListener submitClickListener;

    protected View.OnClickListener hintClickListener;

    protected View.OnClickListener clearClickListener;
    
    protected View.OnClickListener skipClickListener;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding and keeps
     * the three views; the model and all listeners start as null.
     */
    protected WordGameBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlay, TextView scoreText, WordGameView wordGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.scoreText = scoreText;
        this.wordGame = wordGame;
    }

    public abstract void setViewModel(QuizQuestViewData viewModel);

    public abstract void setGameListener(WordGameView.WordFillListener listener);

    public abstract void setSubmitClickListener(View.OnClickListener listener);

    public abstract void setHintClickListener(View.OnClickListener listener);

    public abstract void setClearClickListener(View.OnClickListener listener);

    public abstract void setSkipClickListener(View.OnClickListener listener);
}
