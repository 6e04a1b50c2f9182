/*
 * Lets a component receive one callback object of a type the caller chooses.
 */
package com.ellenix.biblemania.presentation.callback;

public interface Callback<TOutCallback> {

    void setCallback(TOutCallback callback);
}
