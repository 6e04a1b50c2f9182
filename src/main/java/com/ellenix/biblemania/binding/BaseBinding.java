/*
 * Abstract data-binding base that adds nothing to ViewDataBinding and passes the component, root
 * view and slot count straight up.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
