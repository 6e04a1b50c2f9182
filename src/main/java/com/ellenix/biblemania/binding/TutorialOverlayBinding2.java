/*
 * Base binding for a tutorial overlay made of a gradient button, a focus view, a hole widget and
 * title and message text views, all exposed as public fields. It holds two bindable inputs, a
 * click listener and a highlighted flag, whose abstract setters a subclass implements.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialOverlayBinding2 extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final GradientButton button;
    @NonNull
    public final View overlay;
    @NonNull
    public final TutorialHole hole;
    @Bindable
    protected boolean highlighted;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    /**
     * Parameter names differ from the fields: vText becomes button, vFocus overlay, vHole hole,
     * vTitle titleView and vMessage messageView.
     */
    protected TutorialOverlayBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final GradientButton vText
            , final View vFocus
            , final TutorialHole vHole
            , final TextView vTitle
            , final TextView vMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = vText;
        this.overlay = vFocus;
        this.hole = vHole;
        this.titleView = vTitle;
        this.messageView = vMessage;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setHighlighted(boolean highlighted);
}
