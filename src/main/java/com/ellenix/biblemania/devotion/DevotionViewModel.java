/*
 * Holds the observable state the devotion screen binds to: six strings that start empty and are
 * filled from one DevotionInfo, plus three booleans. All fields are final, so each getter always
 * returns the same object and bindings survive every update.
 */
package com.ellenix.biblemania.devotion;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.screen.base.BaseViewData;

public final class DevotionViewModel extends BaseViewData {
    /**
     * Starts false and is later set from UserGameResourcesShort.isPremium rather than from any
     * loading step.
     */
    private final ObservableBoolean loading2 = new ObservableBoolean(false);
    private final ObservableField<String> title = new ObservableField<String>("");
    private final ObservableField<String> subtitle = new ObservableField<String>("");
    private final ObservableField<String> body = new ObservableField<String>("");
    private final ObservableField<String> date = new ObservableField<String>("");
    private final ObservableField<String> verse = new ObservableField<String>("");
    private final ObservableField<String> reference = new ObservableField<String>("");
    /**
     * Starts true; the presenter sets it to false once the devotion request ends.
     */
    private final ObservableBoolean contentVisible = new ObservableBoolean(true);
    /**
     * Starts false and is raised by the presenter on any devotion load failure.
     */
    private final ObservableBoolean errorVisible = new ObservableBoolean(false);

    public final ObservableField<String> getDate() {
        return this.date;
    }

    public final ObservableField<String> getBody() {
        return this.body;
    }

    public final ObservableField<String> getReference() {
        return this.reference;
    }

    public final ObservableField<String> getVerse() {
        return this.verse;
    }

    public final ObservableBoolean getContentVisible() {
        return this.contentVisible;
    }

    public final ObservableBoolean getErrorVisible() {
        return this.errorVisible;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableBoolean getLoading2() {
        return this.loading2;
    }
}
