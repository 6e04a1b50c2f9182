/*
 * Declares the views, click listeners and view model shared by the reading screen's binding, and
 * leaves every setter abstract so the subclass decides which views each assignment marks for
 * refresh. The subclass constructor passes in views it has already looked up. Its binding pass
 * reads the protected fields below.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ellenix.biblemania.devotion.DevotionViewModel;

public abstract class ReadingBaseBinding extends ViewDataBinding {
    /**
     * Read by the subclass's binding pass, which treats a null view model as every observed value
     * being null or false.
     */
    protected DevotionViewModel mViewModel;
    public final PublisherAdView adView;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ScrollView scrollView;
    protected View.OnClickListener mSoundClickListener;
    protected View.OnClickListener mTitleClickListener;
    protected View.OnClickListener mVerseClickListener;

    protected ReadingBaseBinding(Object bindingComponent, View root, int localFieldCount, PublisherAdView adView, LinearLayout titleLayout, ImageView imageLeft, ImageView imageRight, TextView titleView, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.scrollView = scrollView;
    }

    public abstract void setSoundClickListener(View.OnClickListener SoundClickListener);

    public abstract void setVerseClickListener(View.OnClickListener VerseClickListener);

    public abstract void setViewModel(DevotionViewModel ViewModel);

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
