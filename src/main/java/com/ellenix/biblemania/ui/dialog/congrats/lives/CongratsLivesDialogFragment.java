/*
 * Shows a congratulation dialog for a lives reward. setCount, usually called by
 * Companion.newInstance with a CongratsDialogData, stores the count in the arguments Bundle.
 * onPrepare reads it into the count field, and onViewReady shows twice that value in the gift
 * count text. Views are fetched through findViewCached and forgotten in onDestroyView.
 * getActionView and getCloseView expose the root frame and the grab button to the base dialog.
 */
package com.ellenix.biblemania.ui.dialog.congrats.lives;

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

public final class CongratsLivesDialogFragment extends AbstractCongratsDialog {

	/**
	 * Holds 0 until onPrepare has read the arguments.
	 */
	private int count;

	private Bundle createArguments(int count) {
	    Bundle args = new Bundle();
	    // The same literal key is read in onPrepare; the two must match or the count reads as 0.
	    args.putInt("EXTRA_COUNT", count);
	    return args;
    	}

	private TextView getGiftCountView() {
		return (TextView) this.findViewCached(R.id.vTvDialogGiftCount);
    	}

	/**
	 * Each call replaces the whole arguments Bundle, so only the last count set survives.
	 * Arguments are kept across framework re-creation, and the framework refuses them once state
	 * is saved, so set them before showing.
	 */
	public final void setCount(int count) {
        	Bundle args = this.createArguments(count);
        	this.setArguments(args);
    	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            // Inflated without attaching; the returned view is attached by the fragment machinery.
            View rootView = inflater.inflate(R.layout.dialog_congrats_lives, container, false);
            // Hide the title bar and make the window background transparent
            Dialog dialog = this.getDialog();
            // Throws when the fragment has no dialog behind it.
            Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
            Window window = dialog.getWindow();
            if (((Window)window) != null) {
               	// Must happen before the window content is set; at this point the layout is only
               	// inflated.
               	window.requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog = this.getDialog();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
            window = dialog.getWindow();
            if (window  != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return (View) rootView;
        }
	
	 @Override
	 protected void onPrepare() {
            Bundle arguments = this.getArguments();
           	// Falls back to 0 both when arguments are missing and when the key is absent.
           	this.count = arguments != null ? arguments.getInt("EXTRA_COUNT") : 0;
        }

	 @Override
	 protected void onViewReady() {
           	super.onViewReady();
            TextView counts = this.getGiftCountView();
            if (counts != null) {
           	// Doubles the stored count for display, so a count of 4 appears as 8.
           	counts.setText(String.valueOf(this.count * 2));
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

	   // The id is boxed as the key; a miss or a stored null leads to a fresh findViewById.
	   View view = (View) this.viewCache.get(viewId);
	   if (view == null) {
	        View root = this.getView();
	        // Without a hierarchy nothing is cached, so later calls can still find the view.
	        if (root == null) {
	            return (View) null;
	        }
	    	view = root.findViewById(viewId);
           	// Stores the result even when it is null; such an entry reads as a miss next time.
           	this.viewCache.put(viewId, view);
            }
            return view;
        }
        
	 @Override
	 public void onDestroyView() {
            super.onDestroyView();
            // Cleared here so views from the old hierarchy are not returned after re-creation.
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

		public final CongratsLivesDialogFragment newInstance() {
		    return new CongratsLivesDialogFragment();
		}
        
       public final CongratsLivesDialogFragment newInstance(CongratsDialogData data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            CongratsLivesDialogFragment instance = this.newInstance();
            // Uses setCount so the value travels in the arguments rather than only in the field.
            instance.setCount(data.getCount());
            return instance;
        }
   	}

	/**
	 * Shared factory instance; the marker constructor only forwards to the private constructor.
	 */
	public static final Companion companion = new Companion(null);
	
}
