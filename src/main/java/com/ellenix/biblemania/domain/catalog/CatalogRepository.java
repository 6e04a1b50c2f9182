package com.ellenix.biblemania.domain.catalog;

import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import e.c.m;

import java.util.List;

/**
 * Abstract data store
 */
public interface CatalogRepository {
    /**
     * Each value is a whole List of QuizQuestLevelInfo, not single entries.
     */
    m<List<QuizQuestLevelInfo>> loadBooks();

}
