/*
 * Declares level loading: the full list of quest level infos, and one game result looked up by a
 * numeric id, each as a Single.
 */
package com.ellenix.biblemania.domain.level.repository;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

public interface LevelRepository {

    Single<List<QuizQuestLevelInfo>> loadLevels();

    Single<GameResult> loadLevel(long id);
}
