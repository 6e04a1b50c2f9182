/*
 * Supplies the DataBindingComponent through which binding adapters are reached.
 */
package com.ellenix.biblemania.presentation.binding.provider;

import androidx.databinding.DataBindingComponent;

public interface ViewDataBindingProvider {

    DataBindingComponent getBinding();
}
