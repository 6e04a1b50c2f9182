/*
 * Callback with a dismissal notice and a boolean result notice.
 */
package com.ellenix.biblemania.ui.base;

public interface ResultListener {
   void onDismiss();

   void onResult(boolean result);
}
