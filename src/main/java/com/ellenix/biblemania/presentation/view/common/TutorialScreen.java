/*
 * Lists the nine tutorial overlays that the game screen's showTutorial switch handles.
 */
package com.ellenix.biblemania.presentation.view.common;

public enum TutorialScreen {
    POINTS,
    LIVES_KEEP,
    LIVES_LOSE,
    COINS,
    LIFELINES,
    REVIEW_ANSWER,
    SUBMIT_ANSWER,
    SCRAMBLE,
    SCRAMBLE_LARGE
}
