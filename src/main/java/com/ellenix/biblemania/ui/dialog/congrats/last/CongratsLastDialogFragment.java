/*
 * Shows a congratulation dialog that grants both coins and lives. setCounts, normally called from
 * Companion.newInstance with a CongratsCoinsAndLivesData, stores both numbers in the arguments
 * Bundle. onPrepare copies them into coinsCount and livesCount, and onViewReady writes each one,
 * doubled, into its own text view. Views come from findViewCached, whose map is cleared in
 * onDestroyView. getActionView and getCloseView hand the root frame and the grab button to the
 * base dialog.
 */
package com.ellenix.biblemania.ui.dialog.congrats.last;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.congrats.AbstractCongratsDialog;
import com.ellenix.biblemania.ui.dialog.reward.CongratsCoinsAndLivesData;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CongratsLastDialogFragment extends AbstractCongratsDialog {

	/**
	 * Both counts stay 0 until onPrepare reads the arguments.
	 */
	private int coinsCount;
	private int livesCount;

	private Bundle createArguments(int coinsCount, int livesCount) {
			Bundle args = new Bundle();
			// These keys are repeated literally in onPrepare; changing only one side makes that
			// count read back as 0.
			args.putInt("EXTRA_COINS_COUNT", coinsCount);
			args.putInt("EXTRA_LIVES_COUNT", livesCount);
			return args;
	    }

	private TextView getCoinsCountView() {
		return (TextView) this.findViewCached(R.id.vTvGiftCoinsCount);
		}
    
	private TextView getLivesCountView() {
			return (TextView) this.findViewCached(R.id.vTvGiftLivesCount);
		}

	/**
	 * Replaces any earlier arguments with a new Bundle holding both counts, so the values survive
	 * framework re-creation of the fragment. The framework refuses setArguments once state is
	 * saved, so call this before the dialog is shown.
	 */
	public final void setCounts(int coinsCount, int livesCount) {
			Bundle args = this.createArguments(coinsCount, livesCount);
			this.setArguments(args);
	    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			Intrinsics.checkParameterIsNotNull(inflater, "inflater");
			// Not attached to container; the fragment machinery attaches the returned view.
			View rootView = inflater.inflate(R.layout.dialog_congrats_last, container, false);
			// Hide the title bar and make the window background transparent
			Dialog dialog = this.getDialog();
			// Throws if the fragment has no dialog.
			Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
			Window window = dialog.getWindow();
			if (((Window)window) != null) {
				// Title removal only works before the window content is set, which is still
				// pending while the view is being inflated.
				window.requestFeature(Window.FEATURE_NO_TITLE);
			}
			dialog = this.getDialog();
			Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
			window = dialog.getWindow();
			if (window  != null) {
				// Replaces the default window background so that only the layout's own drawing is
				// visible.
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			return (View) rootView;
	    }

	@Override
	protected void onPrepare() {
			Bundle arguments = this.getArguments();
			// A missing Bundle gives 0, and so does a Bundle without the key, through getInt's
			// default.
			this.coinsCount = arguments != null ? arguments.getInt("EXTRA_COINS_COUNT") : 0;
			arguments = this.getArguments();
			this.livesCount = arguments != null ? arguments.getInt("EXTRA_LIVES_COUNT") : 0;
	    }

	@Override
	protected void onViewReady() {
			super.onViewReady();
			TextView counts = this.getCoinsCountView();
			if (counts != null) {
				// Displays twice the stored value: coinsCount 3 shows 6, and in the same way
				// livesCount 2 shows 4 below.
				counts.setText(String.valueOf(this.coinsCount * 2));
			}

			counts = this.getLivesCountView();
			if (((TextView)counts) != null) {
				counts.setText(String.valueOf(this.livesCount * 2));
			}

	    }

	@Override
   	protected View getActionView() {
			FrameLayout rootView = (FrameLayout) this.findViewCached(R.id.vFlDialogRoot);
			return rootView;
    }

	@Override
	protected GradientButton getCloseView() {
			GradientButton result = (GradientButton) this.findViewCached(R.id.vBtnDialogGrabGift);
			return result;
	    }

	private HashMap viewCache;

	// Looks a view up once and keeps it until the view hierarchy is destroyed
	public View findViewCached(int viewId) {
			if (this.viewCache == null) {
				this.viewCache = new HashMap();
			  }
		
			 // Lookup by boxed id; a miss or a cached null both fall through to findViewById.
			 View view = (View) this.viewCache.get(viewId);
		
			if (view == null) {
				View root = this.getView();
				// When there is no hierarchy yet or any more, this returns null without caching
				// anything.
				if (root == null) {
					return (View) null;
				}
				view = root.findViewById(viewId);
				this.viewCache.put(viewId, view);
			}
			return view;
	    }
    
	@Override
	public void onDestroyView() {
			super.onDestroyView();
			// Emptying the cache after destruction stops old views from being handed out once a
			// new layout is inflated.
			this.clearViewCache();
	    }

	@Override
	public void clearViewCache() {
			if (this.viewCache != (HashMap)null) {
				this.viewCache.clear();
				}
	    }

	public static final class Companion {
		private Companion() { }

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final CongratsLastDialogFragment newInstance() {
			return new CongratsLastDialogFragment();
			}

		public final CongratsLastDialogFragment newInstance(CongratsCoinsAndLivesData data) {
			Intrinsics.checkParameterIsNotNull(data, "data");
			CongratsLastDialogFragment instance = this.newInstance();
			// Routes through setCounts so both values are in the arguments before the dialog is
			// shown.
			instance.setCounts(data.getCoinsCount(), data.getLivesCount());
			return instance;
			}

		}

	/**
	 * The single factory instance used by callers; the marker constructor simply delegates to the
	 * private one.
	 */
	public static final Companion companion = new Companion(null);
}
