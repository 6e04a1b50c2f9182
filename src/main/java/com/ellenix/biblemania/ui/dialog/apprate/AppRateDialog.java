/*
 * App-rating prompt that inflates dialog_app_rate without a title bar and on a transparent window.
 * Once the view is ready it binds four views to AppRateListener callbacks. Yes sends onRateYes and
 * No sends onRateNo; not-now sends onNotNow then onDismiss, and a tap on the root frame sends
 * onRateNo then onDismiss. Cancelling the dialog sends onNotNow then onDismiss. setListener
 * accepts only an AppRateListener, and each click reads the listener when it happens, so
 * clearListener silences all callbacks. Views come from a per-instance cache that is emptied in
 * onDestroyView.
 */
package com.ellenix.biblemania.ui.dialog.apprate;

import android.graphics.Color;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppRateDialog extends BaseDialogFragment {
   /**
    * Null until setListener succeeds and again after clearListener; every callback path checks it
    * for null.
    */
   private AppRateDialog.AppRateListener listener;
   private HashMap viewCache5;
   public static final AppRateDialog.Factory factory = new AppRateDialog.Factory((DefaultConstructorMarker)null);

   /**
    * These getters return null while the fragment has no view, since findCachedView does.
    */
   private final View getNotNowView() {
      return (TextView)this.findCachedView(R.id.vTvDialogAppRateNotNow);
   }

   private final View getNoView() {
      return (GradientButton)this.findCachedView(R.id.vBtnDialogAppRateNo);
   }

   private final View getRootFrame() {
      return (FrameLayout)this.findCachedView(R.id.vFlDialogRoot);
   }

   private final View getYesView() {
      return (GradientButton)this.findCachedView(R.id.vBtnDialogAppRateYes);
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      AppRateDialog.AppRateListener rateListener = this.listener;
      if (rateListener != null) {
         // A cancel counts as "not now" and is followed by a dismissal, in that order.
         rateListener.onNotNow();
         rateListener.onDismiss();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.dialog_app_rate, container, false);
      // Hide the title bar and make the window background transparent
      Dialog dialog = this.getDialog();
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      Window window = dialog.getWindow();
      if (window != null) {
         // requestFeature is only allowed before window content is set, which is why it happens
         // here in onCreateView.
         window.requestFeature(Window.FEATURE_NO_TITLE);
      }

      dialog = this.getDialog();
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      window = dialog.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      return view;
   }

   @Override
   public void clearListener() {
      this.listener = null;
   }

   @Override
   protected void onPrepare() {
   }

   @Override
   protected void onViewReady() {
      this.bindClicks();
   }

   private final void bindClicks() {
      // A tap on the root frame is reported as a No answer plus a dismissal.
      View view = this.getRootFrame();
      if (view != null) {
         Function1 rootClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               AppRateDialog.AppRateListener rateListener = AppRateDialog.getListener(AppRateDialog.this);
               if (rateListener != null) {
                  rateListener.onRateNo();
               }

               // The listener is read again here, so if onRateNo cleared it, onDismiss is skipped.
               rateListener = AppRateDialog.getListener(AppRateDialog.this);
               if (rateListener != null) {
                  rateListener.onDismiss();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, rootClick);
      }

      view = this.getYesView();
      if (view != null) {
         Function1 yesClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               AppRateDialog.AppRateListener rateListener = AppRateDialog.getListener(AppRateDialog.this);
               if (rateListener != null) {
                  // Unlike the root and not-now paths, Yes and No send no onDismiss.
                  rateListener.onRateYes();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, yesClick);
      }

      view = this.getNoView();
      if (view != null) {
         Function1 noClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               AppRateDialog.AppRateListener rateListener = AppRateDialog.getListener(AppRateDialog.this);
               if (rateListener != null) {
                  rateListener.onRateNo();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, noClick);
      }

      view = this.getNotNowView();
      if (view != null) {
         Function1 notNowClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               AppRateDialog.AppRateListener rateListener = AppRateDialog.getListener(AppRateDialog.this);
               if (rateListener != null) {
                  rateListener.onNotNow();
               }

               // Same re-read as the root path: if onNotNow clears the listener, onDismiss is not
               // sent.
               rateListener = AppRateDialog.getListener(AppRateDialog.this);
               if (rateListener != null) {
                  rateListener.onDismiss();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, notNowClick);
      }

   }

   @Override
   public void setListener(DialogListener listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      AppRateDialog.AppRateListener rateListener = !(listener instanceof AppRateDialog.AppRateListener) ? null : (AppRateDialog.AppRateListener)listener;
      if (rateListener == null) {
         // A listener of the wrong type fails here at wiring time, not at the first click.
         throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(AppRateDialog.AppRateListener.class));
      } else {
         this.listener = rateListener;
      }
   }

   /**
    * Same lazy lookup as the other dialogs: the first call for an id searches the root view and
    * caches the result. With no view it returns null without caching.
    */
   public View findCachedView(int viewId) {
      if (this.viewCache5 == null) {
         this.viewCache5 = new HashMap();
      }

      View view = (View)this.viewCache5.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         // Null results are stored but read back as misses, so those ids are searched again next
         // time.
         this.viewCache5.put(viewId, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache5 != null) {
         // Emptied after the view is destroyed so a recreated view is never served old references.
         this.viewCache5.clear();
      }

   }

   // Gives the click callbacks access to the current listener
   public static final AppRateDialog.AppRateListener getListener(AppRateDialog dialog) {
      return dialog.listener;
   }

   public static final class Factory {
      /**
       * The dialog carries no arguments; all behaviour comes from the listener and layout.
       */
      public final AppRateDialog create() {
         return new AppRateDialog();
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface AppRateListener extends DialogListener {
      void onRateYes();

      void onRateNo();

      void onNotNow();

      /**
       * Sent after onNotNow (from the not-now view or a cancel) and after the root-frame onRateNo.
       */
      void onDismiss();
   }
}
