/*
 * Binding adapter that passes the enabled, total and inactive star counts to a StarsLayout as
 * given, without checks.
 */
package com.ellenix.biblemania.presentation.binding.stars;

import com.ellenix.biblemania.platform.view.widget.StarsLayout;

public final class StarsLayoutBindingAdapters {

    public void bindStars(StarsLayout starsLayout, int starsEnabled, int totalStars, int starsInactive) {
        starsLayout.setStars(starsEnabled, totalStars, starsInactive);
    }
}
