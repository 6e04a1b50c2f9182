/*
 * Base class for full-screen dialog fragments that hands subclasses two hooks: onPrepare runs in
 * onCreate, and onViewReady runs once the view exists. On attach it resolves the success and fail
 * colours from resources. After the activity is created it registers itself with the host when
 * that host is an MvvmActivity. In onStart it stretches the dialog window to fill the screen.
 * Subclasses wire their callbacks through setListener and clearListener, using the DialogListener
 * marker type.
 */
package com.ellenix.biblemania.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends DialogFragment {
   /**
    * Stays -1 until onAttach resolves the resource colour, so the getters return -1 if read before
    * attach.
    */
   private int successColor = -1;
   private int failColor = -1;
   private HashMap viewCache;

   protected final int getSuccessColor() {
      return this.successColor;
   }

   protected final int getFailColor() {
      return this.failColor;
   }

   protected abstract void onPrepare();

   public abstract void clearListener();

   public abstract void setListener(DialogListener listener);

   protected abstract void onViewReady();

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Context context = this.getContext();
      // Only an MvvmActivity host is told about the dialog; any other host is skipped without
      // error.
      MvvmActivity activity = !(context instanceof MvvmActivity) ? null : (MvvmActivity)context;
      if (activity != null) {
         activity.attachDialog(this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Resolved in onAttach, where getResources is first usable; the null theme means no theme
      // attributes are applied.
      this.successColor = ResourcesCompat.getColor(this.getResources(), R.color.dialogSuccessColor, null);
      this.failColor = ResourcesCompat.getColor(this.getResources(), R.color.dialogFailColor, null);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.onPrepare();
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // -1 is MATCH_PARENT for both width and height. It is set in onStart because the
            // dialog window exists by then.
            window.setLayout(-1, -1);
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Runs after the view exists, so subclass view lookups in this hook can succeed.
      this.onViewReady();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Marker type only; each subclass's setListener checks for its own sub-interface.
    */
   public interface DialogListener {
   }
}
