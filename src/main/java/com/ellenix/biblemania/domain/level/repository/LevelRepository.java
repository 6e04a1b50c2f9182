package com.ellenix.biblemania.domain.level.repository;

import e.c.m;

import java.util.List;

import com.ellenix.biblemania.domain.game.info.GameResult2;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

/**
 * Loads the level list, and one level's result by its numeric id.
 */
public interface LevelRepository {

    m<List<QuizQuestLevelInfo>> loadLevels();

    m<GameResult2> loadLevel(long id);
}
