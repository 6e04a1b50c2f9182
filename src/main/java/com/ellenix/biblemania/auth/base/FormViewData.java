/*
 * Holds the observable form state shared by auth screens: the typed email, plus a progress flag
 * and its text. Callers change them through the returned field objects. The email starts as the
 * empty string, which getEmailAddress treats as not set.
 */
package com.ellenix.biblemania.auth.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.screen.base.BaseViewData;

public abstract class FormViewData extends BaseViewData {
    private final ObservableField<String> email = new ObservableField<>("");
    private final ObservableBoolean progressVisible = new ObservableBoolean(false);
    private final ObservableField<String> progressText = new ObservableField<>("");

    public final ObservableField<String> getEmail() {
        return this.email;
    }

    public final ObservableField<String> getProgressText() {
        return this.progressText;
    }


    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }
}
