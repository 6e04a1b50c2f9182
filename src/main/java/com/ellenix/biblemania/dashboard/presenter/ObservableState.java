/*
 * Holds bindable state as four text fields and three flags, all starting empty or false. The
 * getters expose the live objects, so writes made through them reach any observers. destroy clears
 * only the text.
 */
package com.ellenix.biblemania.dashboard.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.ellenix.biblemania.screen.base.BaseViewData;

public final class ObservableState extends BaseViewData {

    private final ObservableField<String> searchQuery;
    private final ObservableField<String> title;
    private final ObservableBoolean loading;
    private final ObservableField<String> subtitle;
    private final ObservableField<String> message;
    private final ObservableBoolean visible;
    private final ObservableBoolean enabled;

    /**
     * Every field starts non-null, with text as empty strings and flags false, so readers need no
     * null check before the first update.
     */
    public ObservableState() {
        searchQuery = new ObservableField<>("");
        title = new ObservableField<>("");
        loading = new ObservableBoolean(false);
        subtitle = new ObservableField<>("");
        message = new ObservableField<>("");
        visible = new ObservableBoolean(false);
        enabled = new ObservableBoolean(false);
    }

    /**
     * Returns the same field object on every call; callers change the value by calling set on it,
     * since the field itself is final and cannot be replaced.
     */
    public final ObservableField<String> getSearchQuery() {
        return searchQuery;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableBoolean getLoading() {
        return loading;
    }

    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public final ObservableField<String> getMessage() {
        return message;
    }

    public final ObservableBoolean getVisible() {
        return visible;
    }

    public final ObservableBoolean getEnabled() {
        return enabled;
    }

    @Override
    public void destroy() {
        // Only the text fields are reset; the flags keep their values.
        searchQuery.set("");
        title.set("");
        subtitle.set("");
        message.set("");
    }
}
