/*
 * Four constants, DEFAULT and three actions, with no fields or behavior.
 */
package com.ellenix.biblemania.game.rx;

public enum DialogAction {
    DEFAULT,
    ACTION_PLAY_QQ, ACTION_REPLAY_LEVEL, ACTION_PLAY_NEXT_LEVEL
}
