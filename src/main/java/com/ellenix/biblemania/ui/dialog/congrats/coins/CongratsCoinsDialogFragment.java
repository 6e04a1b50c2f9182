/*
 * Shows a congratulation dialog for a coin reward. setCount, normally reached through
 * Companion.newInstance(data), puts the count into the fragment's arguments Bundle. onPrepare
 * copies it back into the count field, and onViewReady writes twice that count into the gift count
 * text. Views come from findViewCached, whose map is emptied in onDestroyView so a rebuilt
 * hierarchy is searched afresh. getActionView and getCloseView hand the root frame and the grab
 * button to the base dialog.
 */
package com.ellenix.biblemania.ui.dialog.congrats.coins;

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
import com.ellenix.biblemania.congrats.CongratsDialogData;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CongratsCoinsDialogFragment extends AbstractCongratsDialog {
	/**
	 * Bundle key written by createArguments and read by onPrepare; if the two sides use different
	 * strings, the count reads back as 0.
	 */
	private static final String EXTRA_COUNT = "EXTRA_COUNT";

	/**
	 * Stays 0 until onPrepare copies it from the arguments.
	 */
	private int count;

	private Bundle createArguments(int count) {
		Bundle args = new Bundle();
		args.putInt(EXTRA_COUNT, count);
		return args;
	}

	private TextView getGiftCountView () {
		return (TextView) this.findViewCached(R.id.vTvDialogGiftCount);
		}

	/**
	 * Replaces the whole arguments Bundle. Keeping the count in arguments lets it come back when
	 * the framework re-creates the fragment. The framework refuses setArguments once the
	 * fragment's state is saved, so call this right after construction.
	 */
	public final void setCount(int count) {
			setArguments(createArguments(count));
	    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			Intrinsics.checkParameterIsNotNull(inflater, "inflater");
			// attachToRoot is false, so the fragment machinery attaches the returned view itself.
			View rootView = inflater.inflate(R.layout.dialog_congrats_coins, container, false);
			// Hide the title bar and make the window background transparent
			Dialog dialog = this.getDialog();
			// Fails at once if the fragment has no dialog, as when it is used as a plain embedded
			// fragment.
			Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
	
			Window window = dialog.getWindow();
			// The window accepts requestFeature only before its content is set, and while the view
			// is only being inflated here that has not happened yet.
			if (window != null)
				window.requestFeature(Window.FEATURE_NO_TITLE);
	
			Dialog backgroundDialog = this.getDialog();
			Intrinsics.checkExpressionValueIsNotNull(backgroundDialog, "dialog");
	
			Window backgroundWindow = backgroundDialog.getWindow();
			if (backgroundWindow != null)
				backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	
			return rootView;
		}
		
	@Override
    protected void onPrepare() {
            Bundle arguments = this.getArguments();
	    // With no arguments the count is 0.
	    this.count = arguments != null ? arguments.getInt(EXTRA_COUNT) : 0;
        }

	@Override
	protected void onViewReady() {
			super.onViewReady();
			TextView counts = this.getGiftCountView();
			// Null when no view exists yet or the layout lacks the id; the text is then left
			// untouched.
			if (counts != null)
				counts.setText(String.valueOf(this.count * 2));
	    }	

	@Override
	protected View getActionView() {
			FrameLayout rootView = (FrameLayout) this.findViewCached(R.id.vFlDialogRoot);
			return rootView ;
	    }

	@Override
	protected GradientButton getCloseView() {
        	GradientButton result = (GradientButton)this.findViewCached(R.id.vBtnDialogGrabGift);
        	return result;
    	}

	private HashMap viewCache;

	// Looks a view up once and keeps it until the view hierarchy is destroyed
	public View findViewCached(int viewId) {
	    if (this.viewCache == null) {
		this.viewCache = new HashMap();
	    }
	    // Ids are autoboxed into Integer keys; a missing entry and a stored null both fall through
	    // to a fresh lookup.
	    View view = (View) this.viewCache.get(viewId);
	    if (view == null) {
		View root = this.getView();
		// With no view hierarchy nothing is cached, so a call made after creation still finds the
		// view.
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
	    // Drops views of the destroyed hierarchy so they are not handed out after onCreateView
	    // inflates a new one.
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

		public final CongratsCoinsDialogFragment newInstance() {
			return new CongratsCoinsDialogFragment();
		}

		public final CongratsCoinsDialogFragment newInstance(CongratsDialogData data) {
			Intrinsics.checkParameterIsNotNull(data, "data");
			CongratsCoinsDialogFragment instance = this.newInstance();
			// Goes through setCount so the count is in the arguments before the caller shows the
			// dialog.
			instance.setCount(data.getCount());
			return instance;
	    }
    	}

	/**
	 * Single shared factory; the marker constructor only delegates to the private one.
	 */
	public static final Companion companion = new Companion(null);
}
