/*
 * Declares an abstract data-binding base for the list_item_level layout. It exposes the background
 * view and the StarsLayout as public fields, and it holds a LevelItemViewData and a click listener
 * for the subclass's two abstract setters to fill. The static inflate methods create a binding for
 * that layout, using the app's default binding component unless one is passed in.
 */
package com.ellenix.biblemania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.level.LevelItemViewData;

public abstract class LevelItemBinding extends ViewDataBinding {

    public final View background;

    public final StarsLayout starsLayout;

    protected LevelItemViewData mViewModel;

    protected View.OnClickListener mClickListener;

    protected LevelItemBinding(Object dataBindingComponent, View root, int localFieldCount
        , View background
        , StarsLayout starsLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.background = background;
        this.starsLayout = starsLayout;
    }

    public abstract void setViewModel(LevelItemViewData ViewModel);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public static LevelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the default via DataBindingUtil. If none is set, a binding
        // whose constructor requires a component will fail.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates list_item_level and returns the binding class data binding
        // generated for it, attaching to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.list_item_level, root, attachToRoot, component);
    }

}
