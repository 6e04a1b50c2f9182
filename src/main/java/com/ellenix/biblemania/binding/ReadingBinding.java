/*
 * Binds a devotion view model and three click listeners onto the reading screen, and tracks what
 * needs redrawing in one bit mask. Setters and observable-field callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the lock. It then
 * re-reads just the view-model fields whose bits (or the view-model or full-invalidate bit) are
 * set, re-registers those fields for change callbacks, and writes the results into the views. Each
 * observed field owns a slot number from 0 to 9 that ties updateRegistration, onFieldChange and
 * its bit together.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ellenix.biblemania.BR;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.SpinnerProgress;
import com.ellenix.biblemania.devotion.DevotionViewModel;

/**
 * Bit layout of dirtyFlags: 0x1 to 0x200 are observable slots 0 to 9, 0x400 the sound listener,
 * 0x800 the title listener, 0x1000 the view model, 0x2000 the verse listener and 0x4000 a full
 * invalidate. Bits from 0x8000 upward are only set on the local copy inside executeBindings.
 */
public class ReadingBinding extends ReadingBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps two layout ids to fixed slots 13 and 14 of the 15-entry array that mapBindings
        // fills, so those views can be found by id and passed to the base constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.vFlTitle, 13);
        viewsWithIds.put(R.id.vIvTitle, 14);
    }

    private final android.widget.FrameLayout titleFrame;
    private final GradientButton nextButton;
    private final com.ellenix.biblemania.platform.view.widget.SpinnerProgress spinner;
    private final TextView verseText, titleText, chapterText;
    private final TextView coinsText, pointsText, subtitleText;
    /**
     * Starts at -1 (all bits set) and is replaced by the full-invalidate bit when the constructor
     * calls invalidateAll. Every read and write goes through synchronized(this).
     */
    private long dirtyFlags = -1;

    public ReadingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views indexed by slot: 0 is the frame layout, 1 to 3 the two
        // images and the scroll view, 4 to 9 the six text views, 10 the next button, 11 the ad, 12
        // the spinner, and 13 and 14 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private ReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields are declared, one per observable slot handled in onFieldChange.
        super(bindingComponent, root, 10
                , (PublisherAdView) bindings[11]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[14]
                , (ScrollView) bindings[3]
        );
        // Fails early if no binding component was supplied, since executeBindings calls its
        // visibility helper for the spinner and the ad.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.titleFrame = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that the layout used to mark the view for lookup.
        this.titleFrame.setTag(null);
        this.nextButton = (GradientButton) bindings[10];
        this.nextButton.setTag(null);
        this.spinner = (SpinnerProgress) bindings[12];
        this.spinner.setTag(null);
        this.verseText = (TextView) bindings[4];
        this.verseText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.chapterText = (TextView) bindings[7];
        this.chapterText.setTag(null);
        this.pointsText = (TextView) bindings[8];
        this.pointsText.setTag(null);
        this.coinsText = (TextView) bindings[9];
        this.coinsText.setTag(null);
        this.adView.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, which covers the gap between a setter or field
            // callback and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is part of every mask tested in executeBindings, so this bit alone forces
            // every view to be rewritten.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number. The slot must match the one passed to updateRegistration for
        // the same field, or a change would dirty the wrong views.
        switch (localFieldId) {
            case 0:
                return onSoundChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onMusicChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onCoinsChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onProgressChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onVerseChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onChapterChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onPointsChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onAdChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onSoundChanged(ObservableBoolean sound, int fieldId) {
        switch (fieldId) {
            // Slot 0 is registered to the view model's loading flag. Only whole-object
            // notifications (BR._all) set bit 0x1, which re-picks the right image's sound icon.
            // Any other field id is ignored and reported as unhandled.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the view model's verse field, and bit 0x2 rewrites pointsText.
     */
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the error flag, which is registered only while content is hidden. Bit 0x4 falls
     * inside the 0x5014 mask, so it re-evaluates scroll view visibility.
     */
    private boolean onMusicChanged(ObservableBoolean music, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds the reference field, and bit 0x8 rewrites coinsText.
     */
    private boolean onCoinsChanged(ObservableField<String> coins, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds the content-visible flag, and bit 0x10 updates the spinner and the scroll view.
     */
    private boolean onProgressChanged(ObservableBoolean progress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds the subtitle, and bit 0x20 rewrites titleText.
     */
    private boolean onVerseChanged(ObservableField<String> verse, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds the title, and bit 0x40 re-formats verseText.
     */
    private boolean onChapterChanged(ObservableField<String> chapter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds the body, and bit 0x80 rewrites subtitleText.
     */
    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds the date, and bit 0x100 rewrites chapterText.
     */
    private boolean onPointsChanged(ObservableField<String> points, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 holds the second loading flag, and bit 0x200 updates the ad's visibility and
     * clickability.
     */
    private boolean onAdChanged(ObservableBoolean ad, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Stored as the title listener, which is attached to imageLeft. Bit 0x800 matches only the
        // 0x4800 mask, so no view-model field is re-read.
        this.mTitleClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding under the property id used for this setter, then
        // schedules a rebind instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSoundClickListener(View.OnClickListener SoundClickListener) {
        // Bit 0x400 matches only the 0x4400 mask, which re-attaches imageRight's click listener.
        this.mSoundClickListener = SoundClickListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DevotionViewModel ViewModel) {
        // Bit 0x1000 is in every view-model mask, so a new view model re-reads all of its fields
        // and moves their registrations to it. With null, every field lookup yields null or false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setVerseClickListener(View.OnClickListener VerseClickListener) {
        // Bit 0x2000 matches only the 0x6000 mask, which attaches the listener to nextButton.
        this.mVerseClickListener = VerseClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. Changes that arrive during this pass
        // therefore set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Setter-held values are read once into locals, so the whole pass works from one
        // consistent set.
        android.view.View.OnClickListener soundClickListener = this.mSoundClickListener;
        android.view.View.OnClickListener titleClickListener = this.mTitleClickListener;
        DevotionViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener verseClickListener = this.mVerseClickListener;
        Drawable imageRightAndroidDrawableIcSoundOnImageRightAndroidDrawableIcSoundOff = null;
        java.lang.String reference = null;
        boolean viewModelContentVisible = false;
        boolean viewModelContentVisible1 = false;
        java.lang.String viewModelSubtitle = null;
        java.lang.String androidGetResourcesGetStringDevotionVerseFormatTitle = null;
        java.lang.String viewModelBody = null;
        java.lang.String viewModelDate = null;
        boolean adVisible = false;
        java.lang.String title = null;
        // 0x53ff covers the ten field bits plus the view-model and invalidate bits, so a pass
        // caused only by listener setters skips every view-model read.
        if ((dirtyFlags & 0x53ffL) != 0) {
            if ((dirtyFlags & 0x5001L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering the current object (or null) moves slot 0's change callback onto it,
                // so a later change of that field arrives in onSoundChanged.
                updateRegistration(0, viewModelLoading);
                boolean viewModelLoadingValue = false;
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.get();
                }
                if (viewModelLoadingValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // Loading true picks ic_sound_on. False, or a missing view model or field, picks
                // ic_sound_off.
                imageRightAndroidDrawableIcSoundOnImageRightAndroidDrawableIcSoundOff = viewModelLoadingValue ? getDrawableFromResource(imageRight, R.drawable.ic_sound_on) : getDrawableFromResource(imageRight, R.drawable.ic_sound_off);
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                ObservableField<String> viewModelVerse = null;
                if (viewModel != null) {
                    viewModelVerse = viewModel.getVerse();
                }
                updateRegistration(1, viewModelVerse);
                if (viewModelVerse != null) {
                    title = viewModelVerse.get();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                ObservableField<String> viewModelReference = null;
                if (viewModel != null) {
                    viewModelReference = viewModel.getReference();
                }
                updateRegistration(3, viewModelReference);
                if (viewModelReference != null) {
                    reference = viewModelReference.get();
                }
            }
            if ((dirtyFlags & 0x5014L) != 0) {
                ObservableBoolean viewModelContentVisibleField = null;
                if (viewModel != null) {
                    viewModelContentVisibleField = viewModel.getContentVisible();
                }
                updateRegistration(4, viewModelContentVisibleField);
                if (viewModelContentVisibleField != null) {
                    viewModelContentVisible = viewModelContentVisibleField.get();
                }
                // This is the inverse of the content flag. When it is true (content off), bit
                // 0x10000 is added to the local mask so the error flag is read below.
                viewModelContentVisible1 = !viewModelContentVisible;
                if (viewModelContentVisible1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                ObservableField<String> viewModelSubtitleField = null;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.getSubtitle();
                }
                updateRegistration(5, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    viewModelSubtitle = viewModelSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.getTitle();
                }
                updateRegistration(6, viewModelTitleField);
                java.lang.String viewModelTitle = viewModelTitleField != null ? viewModelTitleField.get() : null;
                // verseText always receives the devotion_verse_format string, with a null argument
                // when the view model or title field is missing.
                androidGetResourcesGetStringDevotionVerseFormatTitle = verseText.getResources().getString(R.string.devotion_verse_format, viewModelTitle);
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                ObservableField<String> viewModelBodyField = null;
                if (viewModel != null) {
                    viewModelBodyField = viewModel.getBody();
                }
                updateRegistration(7, viewModelBodyField);
                if (viewModelBodyField != null) {
                    viewModelBody = viewModelBodyField.get();
                }
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                ObservableField<String> viewModelDateField = null;
                if (viewModel != null) {
                    viewModelDateField = viewModel.getDate();
                }
                updateRegistration(8, viewModelDateField);
                if (viewModelDateField != null) {
                    viewModelDate = viewModelDateField.get();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                ObservableBoolean viewModelLoading2 = null;
                if (viewModel != null) {
                    viewModelLoading2 = viewModel.getLoading2();
                }
                updateRegistration(9, viewModelLoading2);
                // The ad is shown and clickable only when the second loading flag is false. A
                // missing view model or field counts as false, so the ad then shows.
                adVisible = !(viewModelLoading2 != null ? viewModelLoading2.get() : false);
            }
        }
        // the error flag is only read while the content flag is off
        boolean viewModelErrorHidden = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableBoolean viewModelErrorVisible = null;
            if (viewModel != null) {
                viewModelErrorVisible = viewModel.getErrorVisible();
            }
            // Slot 2 is re-registered only in this branch, so while content is visible the error
            // field keeps whatever registration it had from an earlier pass.
            updateRegistration(2, viewModelErrorVisible);
            viewModelErrorHidden = !(viewModelErrorVisible != null ? viewModelErrorVisible.get() : false);
        }
        int scrollViewVisibility = View.VISIBLE;
        // Outcomes: content on gives INVISIBLE because errorHidden is forced false; content off
        // with error off gives VISIBLE; content off with error on gives INVISIBLE. A missing view
        // model reads both flags as false, so the scroll view becomes VISIBLE.
        if ((dirtyFlags & 0x5014L) != 0) {
            if (!viewModelContentVisible1) {
                viewModelErrorHidden = false;
            }
            if (viewModelErrorHidden) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            scrollViewVisibility = viewModelErrorHidden ? View.VISIBLE : View.INVISIBLE;
        }
        // Listener bindings run only on their own bit or on a full invalidate, never on view-model
        // changes.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.nextButton.setOnClickListener(verseClickListener);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            // The spinner's visibility follows the content flag directly, through the component's
            // visibility helper.
            mBindingComponent.getVisibilityHelper().setVisible(this.spinner, viewModelContentVisible);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            TextViewBindingAdapter.setText(this.verseText, androidGetResourcesGetStringDevotionVerseFormatTitle);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBody);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            TextViewBindingAdapter.setText(this.chapterText, viewModelDate);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // pointsText takes the verse field value held in the local title, and coinsText below
            // takes the reference value.
            TextViewBindingAdapter.setText(this.pointsText, title);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            TextViewBindingAdapter.setText(this.coinsText, reference);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            this.adView.setClickable(adVisible);
            mBindingComponent.getVisibilityHelper().setVisible(this.adView, adVisible);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.imageLeft.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // The chosen drawable is set as the image's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageRight, imageRightAndroidDrawableIcSoundOnImageRightAndroidDrawableIcSoundOff);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.imageRight.setOnClickListener(soundClickListener);
        }
        if ((dirtyFlags & 0x5014L) != 0) {
            // Written under the same 0x5014 mask that computed scrollViewVisibility, so the
            // VISIBLE default is never applied without being computed.
            this.scrollView.setVisibility(scrollViewVisibility);
        }
    }
}
