/*
 * Abstract dialog that wires up to four subclass-supplied views (yes, cancel, later, skip) to
 * ActionListener callbacks once its view is ready. setListener accepts only an ActionListener, and
 * clearListener drops it. The cancel view, the skip view and a cancel of the dialog itself all
 * report onCancelled. Yes reports the actionEnabled flag, which subclasses set. Each click reads
 * the listener when it happens, so clearing it silences the buttons without rebinding.
 */
package com.ellenix.biblemania.ui.dialog.action;

import android.content.DialogInterface;
import android.view.View;

import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ActionDialog extends BaseDialogFragment {
   /**
    * Defaults to false. It is read at click time, not at bind time, so changes made after binding
    * still reach onYes.
    */
   private boolean actionEnabled;
   private ActionDialog.ActionListener listener;

   /**
    * Any of the four view getters may return null; bindClicks then simply leaves that action
    * unbound.
    */
   protected abstract View getCancelView();

   protected abstract View getLaterView();

   protected abstract View getSkipView();

   protected abstract View getYesView();

   protected final boolean isActionEnabled() {
      return this.actionEnabled;
   }

   protected final void setActionEnabled(boolean enabled) {
      this.actionEnabled = enabled;
   }

   @Override
   protected void onPrepare() {
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      // A cancel of the dialog (for example back press or outside touch) is reported the same way
      // as the cancel button.
      super.onCancel(dialog);
      ActionDialog.ActionListener actionListener = this.listener;
      if (actionListener != null) {
         actionListener.onCancelled();
      }

   }

   @Override
   public void clearListener() {
      this.listener = null;
   }

   @Override
   protected void onViewReady() {
      this.bindClicks();
   }

   /**
    * Each handler looks up the listener through getListener on every click instead of capturing
    * it. After clearListener, clicks become no-ops.
    */
   private final void bindClicks() {
      View view = this.getYesView();
      if (view != null) {
         Function1 yesClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               ActionListener actionListener = ActionDialog.getListener(ActionDialog.this);
               if (actionListener != null) {
                  // Passes the flag as it is at the moment of the click, e.g. true if a subclass
                  // called setActionEnabled(true) after the view was bound.
                  actionListener.onYes(ActionDialog.this.isActionEnabled());
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, yesClick);
      }

      view = this.getCancelView();
      if (view != null) {
         Function1 cancelClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               ActionListener actionListener = ActionDialog.getListener(ActionDialog.this);
               if (actionListener != null) {
                  actionListener.onCancelled();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, cancelClick);
      }

      view = this.getLaterView();
      if (view != null) {
         Function1 laterClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               ActionListener actionListener = ActionDialog.getListener(ActionDialog.this);
               if (actionListener != null) {
                  actionListener.onLater();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, laterClick);
      }

      view = this.getSkipView();
      if (view != null) {
         Function1 skipClick = new Function1() {
            public Object invoke(Object clicked) {
               this.invoke((View)clicked);
               return Unit.INSTANCE;
            }

            public final void invoke(View it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               ActionListener actionListener = ActionDialog.getListener(ActionDialog.this);
               if (actionListener != null) {
                  // Skip reports onCancelled, the same as cancel, because ActionListener has no
                  // separate skip callback.
                  actionListener.onCancelled();
               }

            }
         };
         ViewClickExtensionsKt.setSafeOnClickListener(view, skipClick);
      }

   }

   @Override
   public void setListener(DialogListener listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      ActionDialog.ActionListener actionListener = !(listener instanceof ActionDialog.ActionListener) ? null : (ActionDialog.ActionListener)listener;
      if (actionListener == null) {
         // A listener that is not an ActionListener fails here when it is wired up, rather than
         // silently ignoring every later click.
         throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(ActionDialog.ActionListener.class));
      } else {
         this.listener = actionListener;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // Gives the click callbacks access to the current listener
   public static final ActionDialog.ActionListener getListener(ActionDialog dialog) {
      return dialog.listener;
   }

   public interface ActionListener extends DialogListener {
      void onCancelled();

      void onLater();

      /**
       * Receives the dialog's actionEnabled flag as read when the yes view was clicked.
       */
      void onYes(boolean actionEnabled);
   }
}
