/*
 * View-data base whose loading flag starts false and is observable by bound views.
 */
package com.ellenix.biblemania.screen.base;

import androidx.databinding.ObservableBoolean;

import by.mvvmwrapper.viewdata.AbstractViewData;

public abstract class BaseViewData extends AbstractViewData {

    private final ObservableBoolean loading = new ObservableBoolean(false);

    public ObservableBoolean getLoading() {
        return loading;
    }
}
