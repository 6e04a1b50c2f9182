package com.ellenix.biblemania.ui.base;

/**
 * Reports either a close without a result or a boolean outcome.
 */
public interface ResultListener {
   void onClosed();

   void onResult(boolean result);
}
