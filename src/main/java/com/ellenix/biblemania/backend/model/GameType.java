package com.ellenix.biblemania.backend.model;

/**
 * Kind of game to create; its name is the query value.
 */
public enum GameType {
    QUIZ_QUEST,
    DAILY_CHALLENGE
}
