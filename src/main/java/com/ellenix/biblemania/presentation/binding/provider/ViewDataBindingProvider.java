package com.ellenix.biblemania.presentation.binding.provider;

import androidx.databinding.f_2;

/**
 * Gives callers access to the view data binding held by the implementer.
 */
public interface ViewDataBindingProvider {

    f_2 getBinding();
}
