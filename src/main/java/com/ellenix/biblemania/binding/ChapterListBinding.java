/*
 * Base binding for a screen with a back button, a sound button and a list of levels. It keeps
 * those three views as public fields and holds four bindable inputs: the list view data, a level
 * click listener, an item click listener and a general click listener. The setters are abstract,
 * so a subclass such as ReaderBinding decides how each input reaches the views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectViewData;
import com.ellenix.biblemania.ui.level.LevelAdapter;

public abstract class ChapterListBinding extends ViewDataBinding {
    @Bindable
    protected LevelSelectViewData listViewModel;
    @NonNull
    public final ImageView backButton;
    @Bindable
    protected LevelAdapter.OnLevelClickListener itemViewModel;
    @NonNull
    public final RecyclerView chapterList;
    @Bindable
    protected View.OnClickListener itemClickListener;
    @NonNull
    public final ImageView soundButton;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The views come from the subclass's mapped bindings array; localFieldCount tells the base
     * class how many observable slots the subclass may register.
     */
    protected ChapterListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final FrameLayout vClTitle
            , final ImageView vIvBack
            , final ImageView vIvSound
            , final TextView vIvTitle
            , final RecyclerView vRvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = vIvBack;
        this.soundButton = vIvSound;
        this.chapterList = vRvList;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setItemViewModel(@Nullable LevelAdapter.OnLevelClickListener itemViewModel);

    public abstract void setListViewModel(@Nullable LevelSelectViewData listViewModel);

    public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);
}
