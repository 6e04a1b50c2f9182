/*
 * Contract exposing a single asynchronous load that yields a list of QuizQuestLevelInfo entries.
 */
package com.ellenix.biblemania.domain.catalog;

import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import io.reactivex.Single;
import java.util.List;

/**
 * Abstract data store
 */
public interface CatalogRepository {
    Single<List<QuizQuestLevelInfo>> loadBooks();

}
