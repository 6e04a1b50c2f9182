package com.ellenix.biblemania.core.binding.visibility;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class responsible for switching a view between visible and gone.
 */
public final class VisibilityHelper {

    public final void setVisible(View view, boolean visible) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // False gives GONE rather than INVISIBLE, so the view frees its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
