/*
 * Generic view adapters for the background resource, alpha based on state and the enabled look.
 */
package com.ellenix.biblemania.presentation.binding2;

import android.view.View;

import com.ellenix.biblemania.R;

public final class ViewBindingAdapters {

    public void setBackgroundRes(View view, int backgroundRes) {
        // Zero means no resource, so the current background is kept.
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    public void setAlphaByState(View view, Boolean active, Integer normalAlpha) {
        if (active != null) {
            // Integer resources are read as percentages and divided by 100 to get alpha; a null
            // active leaves alpha untouched.
            float activeAlpha = view.getResources().getInteger(R.integer.alpha_opaque) / 100f;

            if (normalAlpha == null) normalAlpha = view.getResources().getInteger(R.integer.alpha_60);
            float inactiveAlpha = normalAlpha / 100f;

            view.setAlpha(active ? activeAlpha : inactiveAlpha);
        }
    }

    public void setEnabledAppearance(View view, boolean isEnabled) {
        // A disabled view is dimmed to 0.4 and also stops taking clicks and focus.
        view.setAlpha(isEnabled ? 1f : 0.4f);
        view.setClickable(isEnabled);
        view.setFocusable(isEnabled);
    }
}
