/*
 * Binds the leaderboard screen to a LeaderboardViewModel, using an eight-observable, dirty-bit
 * scheme. Observable change callbacks and the public setters only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of the bits, re-reads just the affected
 * view-model fields, re-registers listeners on them, and writes text, backgrounds, visibility,
 * click listeners and list contents to the views. The page-loading flag and the all-time selection
 * interact: while not loading, exactly one of listView and gridView is visible, chosen by the
 * selection. While loading, both are hidden and frameLayout is shown.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.ui.leaderboard.LeaderboardAdapter;
import com.ellenix.biblemania.leaderboard.LeaderboardViewModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class LeaderboardBinding extends WelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lists views that mapBindings finds by their android:id rather than by a binding tag, each
     * keyed to its slot in the bindings array. The slots here are 15 to 20 of the 21 slots
     * allocated in the public constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.vClTitle, 15);
        VIEWS_WITH_IDS.put(R.id.vIvTitle, 16);
        VIEWS_WITH_IDS.put(R.id.cGuideVertical, 17);
        VIEWS_WITH_IDS.put(R.id.vIvLeaderboardHeader, 18);
        VIEWS_WITH_IDS.put(R.id.vBrBottom, 19);
        VIEWS_WITH_IDS.put(R.id.vTvYou, 20);
    }

    /**
     * Holds the pending work as a bitmask. Bits 0x1 to 0x80 follow the eight observables, and
     * 0x100 to 0x2000 follow the six setters. 0x4000 means a full invalidation, and higher bits
     * are only added to the local copy inside executeBindings. The field starts at -1 so every bit
     * reads dirty until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final View soundDivider;
    private final View bottomDivider;
    private final FrameLayout frameLayout;

    public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, local field ids 0 to 7, are reserved, matching the cases in
        // onFieldChange. The bindings-array entries become the superclass's view fields, so their
        // order must match the superclass constructor's parameter list.
        super(bindingComponent, root, 8
                , (Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (ImageView) bindings[18]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (TextView) bindings[16]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
        );
        // Throws if no DataBindingComponent was supplied, because executeBindings calls
        // getVisibilityHelper and getLeaderboardRecyclerBinder on mBindingComponent without a null
        // check.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing a view's tag removes the binding tag that mapBindings used to locate it, so the
        // view's tag is free for other uses afterwards.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[12];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[14];
        this.subtitleText.setTag(null);
        this.soundDivider = (View) bindings[4];
        this.soundDivider.setTag(null);
        this.bottomDivider = (View) bindings[6];
        this.bottomDivider.setTag(null);
        this.frameLayout = (FrameLayout) bindings[9];
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.logoView.setTag(null);
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.dotView.setTag(null);
        this.listView.setTag(null);
        this.gridView.setTag(null);
        this.footerView.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        this.setRootTag(root);
        // Replaces the initial all-ones mask with the full-invalidation bit and schedules the
        // first complete bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4000 is contained in every mask tested in executeBindings
            // except 0x140000, and that one is reached through bits derived while binding, so this
            // single bit makes every value be re-read and every view updated.
            mDirtyFlags = 0x4000L;
        }
        // Defers the actual view work to executeBindings on a later frame, so several
        // invalidations or setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when an observable registered under localFieldId changes. A
        // true return makes it request a rebind, and false ignores the change. Ids 0 to 7 are the
        // slots assigned by the updateRegistration calls in executeBindings, so adding an
        // observable means adding a case here and a matching bit.
        switch (localFieldId) {
            case 0:
                return onChangeSoundOn((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFooterEntries((ObservableField<java.util.List<LeaderboardItem>>) object, fieldId);
            case 3:
                return onChangeEntries((ObservableField<java.util.List<LeaderboardItem>>) object, fieldId);
            case 4:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeUserName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeHeaderVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // fieldId 0 marks a change of the whole observable.
    private boolean onChangeSoundOn(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterEntries(ObservableField<java.util.List<LeaderboardItem>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntries(ObservableField<java.util.List<LeaderboardItem>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnNextClickListener(View.OnClickListener OnNextClickListener) {
        this.mOnBackClickListener = OnNextClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOnBackClickListener(View.OnClickListener OnBackClickListener) {
        this.mOnSignInClickListener = OnBackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setOnSignInClickListener(View.OnClickListener OnSignInClickListener) {
        this.mOnSkipClickListener = OnSignInClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setContentViewModel(LeaderboardAdapter.OnItemClickListener ContentViewModel) {
        this.mContentViewModel = ContentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setOnSkipClickListener(View.OnClickListener OnSkipClickListener) {
        this.mOnNextClickListener = OnSkipClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the same lock the setters use. A change that
        // arrives while binding runs therefore sets fresh bits and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean viewModelHeaderVisible = null;
        boolean flagInvFlagSound = false;
        boolean flag = false;
        boolean headerVisible = false;
        boolean headerHidden = false;
        List<LeaderboardItem> footerEntriesViewViewModelFooterEntriesGetValue = null;
        List<LeaderboardItem> entriesViewViewModelEntriesGetValue = null;
        String userName = null;
        String viewModelCurrentUserFormat = null;
        String viewModelTitleGetValue = null;
        Drawable soundOnViewModelSoundOnIcon = null;
        String viewModelSubtitleGetValue = null;
        // Listener fields are copied once into locals, so every view in this pass gets the same
        // values even if a setter runs concurrently. Local names follow the listener fields they
        // read, and these differ from the setter names.
        View.OnClickListener onNextClickListener = this.mOnBackClickListener;
        View.OnClickListener onSignInClickListener = this.mOnSignInClickListener;
        LeaderboardViewModel viewModel = this.mViewModel;
        View.OnClickListener onSkipClickListener = this.mOnSkipClickListener;
        LeaderboardAdapter.OnItemClickListener contentViewModel = this.mContentViewModel;
        View.OnClickListener onBackClickListener = this.mOnNextClickListener;

        // 0x54ff collects every bit that requires reading the view model: the eight observables, a
        // new view model (0x400), a new item listener (0x1000) and full invalidation (0x4000).
        if ((dirtyFlags & 0x54ffL) != 0) {

            if ((dirtyFlags & 0x4401L) != 0) {
                ObservableBoolean viewModelSoundOn = null;
                boolean soundOn = false;

                if (viewModel != null) {
                    viewModelSoundOn = viewModel.getSoundOn();
                }
                // Moves slot 0's change listener to the current observable. Passing null when
                // there is no view model drops the old registration, so a replaced view model no
                // longer triggers rebinds.
                updateRegistration(0, viewModelSoundOn);
                if (viewModelSoundOn != null) {
                    soundOn = viewModelSoundOn.get();
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                    dirtyFlags |= soundOn ? 0x10000L : 0x8000L;
                }

                // A missing view model or field leaves soundOn false, so the drawable falls back
                // to ic_sound_off. It is loaded against dotView's context and later applied as
                // that view's background.
                soundOnViewModelSoundOnIcon = ViewDataBinding.getDrawableFromResource(this.dotView, soundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            }
            if ((dirtyFlags & 0x4402L) != 0) {
                ObservableField<String> viewModelTitle = null;

                if (viewModel != null) {
                    // The title text comes from getRank(). If the view model or the field is null,
                    // the value stays null, and setText with null shows empty text.
                    viewModelTitle = viewModel.getRank();
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.get();
                }
            }
            // The mask includes 0x1000 because bindLeaderboardUsers also needs the item listener.
            // A new listener therefore needs the list value re-read as well.
            if ((dirtyFlags & 0x5404L) != 0) {
                ObservableField<List<LeaderboardItem>> viewModelFooterEntries = null;

                if (viewModel != null) {
                    viewModelFooterEntries = viewModel.getAllTimeUsers();
                }
                updateRegistration(2, viewModelFooterEntries);
                if (viewModelFooterEntries != null) {
                    footerEntriesViewViewModelFooterEntriesGetValue = viewModelFooterEntries.get();
                }
            }
            if ((dirtyFlags & 0x5408L) != 0) {
                ObservableField<List<LeaderboardItem>> viewModelEntries = null;

                if (viewModel != null) {
                    viewModelEntries = viewModel.getWeekUsers();
                }
                updateRegistration(3, viewModelEntries);
                if (viewModelEntries != null) {
                    entriesViewViewModelEntriesGetValue = viewModelEntries.get();
                }
            }
            if ((dirtyFlags & 0x4410L) != 0) {
                ObservableField<String> viewModelSubtitle = null;

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getPoints();
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x44a0L) != 0) {
                ObservableBoolean viewModelLoading = null;

                if (viewModel != null) {
                    // The loading flag comes from getPageLoading(). It drives frameLayout
                    // directly, and through its inverse it gates the list and grid visibility.
                    viewModelLoading = viewModel.getPageLoading();
                }
                updateRegistration(5, viewModelLoading);
                if (viewModelLoading != null) {
                    flag = viewModelLoading.get();
                }

                flagInvFlagSound = !flag;
                // While not loading, the header visibility is needed for the list visibilities below.
                if ((dirtyFlags & 0x44a0L) != 0) {
                    dirtyFlags |= flagInvFlagSound ? 0x40000L : 0x20000L;
                }

                if ((dirtyFlags & 0x44a0L) != 0) {
                    dirtyFlags |= flagInvFlagSound ? 0x100000L : 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4440L) != 0) {
                ObservableField<String> viewModelUserName = null;

                if (viewModel != null) {
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(6, viewModelUserName);
                if (viewModelUserName != null) {
                    userName = viewModelUserName.get();
                }

                // The format arguments come from the footer view's resources, so the text follows
                // that view's current configuration.
                viewModelCurrentUserFormat = footerView.getResources().getString(R.string.leaderboard_text_current_user, userName);
            }
            if ((dirtyFlags & 0x4480L) != 0) {

                if (viewModel != null) {
                    viewModelHeaderVisible = viewModel.getAllTimeSelected();
                }
                updateRegistration(7, viewModelHeaderVisible);
                if (viewModelHeaderVisible != null) {
                    headerVisible = viewModelHeaderVisible.get();
                }

                headerHidden = !headerVisible;
            }
        }

        // The bits tested here are set just above, and only when the page is not loading.
        // allTimeSelected is therefore re-read even when only the loading flag changed, which
        // keeps listVisible and gridVisible in step with the current selection.
        if ((dirtyFlags & 0x140000L) != 0) {

            if (viewModel != null) {
                viewModelHeaderVisible = viewModel.getAllTimeSelected();
            }
            updateRegistration(7, viewModelHeaderVisible);
            if (viewModelHeaderVisible != null) {
                headerVisible = viewModelHeaderVisible.get();
            }

            if ((dirtyFlags & 0x40000L) != 0) {

                headerHidden = !headerVisible;
            }
        }
        boolean listVisible = false;
        boolean gridVisible = false;
        if ((dirtyFlags & 0x44a0L) != 0) {

            // For example, with loading false and allTimeSelected true, listVisible is true and
            // gridVisible is false. With loading true, both are false whatever the selection.
            listVisible = flagInvFlagSound ? headerVisible : false;
            gridVisible = flagInvFlagSound ? headerHidden : false;
        }

        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x4480L) != 0) {

            // soundDivider and iconView show only when the all-time selection is off, and
            // bottomDivider and avatarView only when it is on. Exactly one pair is visible after
            // each pass.
            this.mBindingComponent.getVisibilityHelper().setVisible(this.soundDivider, headerHidden);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.bottomDivider, headerVisible);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.avatarView, headerVisible);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.iconView, headerHidden);
        }
        if ((dirtyFlags & 0x4420L) != 0) {

            // frameLayout is visible exactly while the page is loading, the reverse of the list
            // and grid gating above.
            this.mBindingComponent.getVisibilityHelper().setVisible(this.frameLayout, flag);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.titleView.setOnClickListener(onSignInClickListener);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.subtitleView.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.logoView.setOnClickListener(onNextClickListener);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // The background is applied under the same mask that chose the drawable, so the icon
            // always matches the last soundOn value read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dotView, soundOnViewModelSoundOnIcon);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.dotView.setOnClickListener(onSkipClickListener);
        }
        if ((dirtyFlags & 0x44a0L) != 0) {

            this.mBindingComponent.getVisibilityHelper().setVisible(this.listView, listVisible);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.gridView, gridVisible);
        }
        if ((dirtyFlags & 0x5404L) != 0) {

            // listView gets the getAllTimeUsers list and gridView the getWeekUsers list, with true
            // and false respectively as the final argument. A null list or a null listener is
            // passed through unchanged to the recycler binder.
            this.mBindingComponent.getLeaderboardRecyclerBinder().bindLeaderboardUsers(this.listView, footerEntriesViewViewModelFooterEntriesGetValue, contentViewModel, true);
        }
        if ((dirtyFlags & 0x5408L) != 0) {

            this.mBindingComponent.getLeaderboardRecyclerBinder().bindLeaderboardUsers(this.gridView, entriesViewViewModelEntriesGetValue, contentViewModel, false);
        }
        if ((dirtyFlags & 0x4440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelCurrentUserFormat);
        }
    }

}
