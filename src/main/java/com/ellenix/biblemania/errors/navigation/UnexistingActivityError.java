/*
 * Unchecked navigation error raised when no activity can be resolved, described by the current
 * activity, the screen key and the intent target class.
 */
package com.ellenix.biblemania.errors.navigation;

/**
 * Error when activity to some screen does not exist.
 */
public final class UnexistingActivityError extends RuntimeException {

    public UnexistingActivityError(String activityName, String screenKey, String targetClass) {
        // Produces text such as Failed to resolve activity. Current activity: "Main". Screen:
        // "shop". Intent target class: X, where only the first two values are quoted.
        super("Failed to resolve activity. Current activity: "
                + "\""
                + activityName
                + "\""
                + ". "
                + "Screen: "
                + "\""
                + screenKey
                + "\""
                + ". "
                + "Intent target class: "
                + targetClass
        );
    }
}
