package com.ellenix.biblemania.dialog.video;

/**
 * A read-only pair of flags, whether a video is available and whether it has loaded, that
 * FreeCoinsDialog.Companion.newInstance copies into the dialog arguments.
 */
public final class VideoDialogState {
    private boolean videoAvailable;
    private boolean videoLoaded;

    public VideoDialogState(boolean videoAvailable, boolean videoLoaded) {
        this.videoAvailable = videoAvailable;
        this.videoLoaded = videoLoaded;
    }

    public final boolean getVideoAvailable() {
        return videoAvailable;
    }

    public final boolean getVideoLoaded() {
        return videoLoaded;
    }
}
