/*
 * Email sign-in form data; adds nothing to FormViewData.
 */
package com.ellenix.biblemania.presentation.auth.email;

import com.ellenix.biblemania.auth.base.FormViewData;

public final class EmailSignInData extends FormViewData {
}
