package com.ellenix.biblemania.core.binding.visibility;

import android.view.View;

import kotlin.h.c.k;

/**
 * Class responsible for switching a view between visible and gone.
 */
public final class VisibilityHelper {

    public final void setVisible(View view, boolean visible) {
        k.b(view, "view");
        // False gives GONE rather than INVISIBLE, so the view frees its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
