/*
 * Holds the observable state of one answer-result row for data binding: text, background, text
 * color and three flags, all written by ResultAdapter on each bind.
 */
package com.ellenix.biblemania.quiz.answers;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ellenix.biblemania.screen.base.BaseViewData;

public final class ResultViewData extends BaseViewData {

    private final ObservableField<String> text = new ObservableField<>("");
    /**
     * Holds the drawable resource id chosen by ResultAdapter; it is 0 before the first bind.
     */
    private final ObservableInt background = new ObservableInt(0);
    private final ObservableBoolean correct = new ObservableBoolean(false);
    private final ObservableBoolean answered = new ObservableBoolean(false);
    private final ObservableBoolean highlighted = new ObservableBoolean(false);
    /**
     * Holds a color resource id (an R.color value), not a resolved ARGB color.
     */
    private final ObservableInt textColor = new ObservableInt(0);

    @NonNull
    public ObservableInt getBackground() {
        return background;
    }

    @NonNull
    public ObservableBoolean getCorrect() {
        return correct;
    }

    @NonNull
    public ObservableInt getTextColor() {
        return textColor;
    }

    /**
     * Resets the text, the three flags and the text color to their initial values.
     */
    @Override
    public void destroy() {
        text.set("");
        correct.set(false);
        answered.set(false);
        highlighted.set(false);
        textColor.set(0);
    }

    @NonNull
    public ObservableField<String> getText() {
        return text;
    }

    public ObservableBoolean getAnswered() {
        return answered;
    }

    public ObservableBoolean getHighlighted() {
        return highlighted;
    }
}
