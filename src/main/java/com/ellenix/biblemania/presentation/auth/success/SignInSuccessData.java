/*
 * Sign-in success form data; adds nothing to FormViewData.
 */
package com.ellenix.biblemania.presentation.auth.success;

import com.ellenix.biblemania.auth.base.FormViewData;

public final class SignInSuccessData extends FormViewData {
}
