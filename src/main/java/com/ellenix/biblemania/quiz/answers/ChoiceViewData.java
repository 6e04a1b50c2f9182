/*
 * Holds the observable state of one answer-choice row, which the layout reads through data binding
 * and ChoiceAdapter writes on each bind.
 */
package com.ellenix.biblemania.quiz.answers;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.ellenix.biblemania.screen.base.BaseViewData;

public final class ChoiceViewData extends BaseViewData {

    private final ObservableField<String> text = new ObservableField<>("");
    /**
     * Holds a drawable resource id; it stays 0 until the first bind.
     */
    private final ObservableInt background = new ObservableInt(0);
    private final ObservableFloat alpha = new ObservableFloat(1);
    private final ObservableBoolean selected = new ObservableBoolean(false);

    @NonNull
    public ObservableFloat getAlpha() {
        return alpha;
    }

    @NonNull
    public ObservableInt getBackground() {
        return background;
    }

    @NonNull
    public ObservableField<String> getText() {
        return text;
    }

    /**
     * Puts every field back to its initial value, so a reused instance shows an empty, fully
     * opaque, unselected row.
     */
    @Override
    public void destroy() {
        text.set("");
        background.set(0);
        alpha.set(1f);
        selected.set(false);
    }

    public ObservableBoolean getSelected() {
        return selected;
    }
}
