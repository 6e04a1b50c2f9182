package com.ellenix.biblemania.domain.store;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType2;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import e.c.b_2;
import e.c.f_2;
import e.c.m;

/**
 * Highlights, bookmarks, annotations and references are saved with a String key plus value and
 * loaded back by one String key.
 */
public interface LocalDataStore {

    m<UserGameResourcesShort> saveResources(String recordId, UserGameResourcesShort long_record);

    m<Integer> observeSize();

    m<Integer> observeCount();

    m<Boolean> observeEmpty();

    b_2 removeInt(String book, int chapter);

    b_2 updateInt(String book, int chapter) ;

    b_2 saveFlag(boolean flag);

    b_2 saveInt(String book, int chapter) ;
    /**
     * Chapter comes last here, after the styling, unlike saveInt and updateInt.
     */
    b_2 saveStyled(String book, LifelineType2 styling, int chapter);

    b_2 clearAll();

    b_2 syncAll();

    b_2 resetStore();

    f_2<UserGameResourcesShort> loadRecord(String ryptedId);

    m<User2> saveHighlight(User2 highlight);

    f_2<User2> loadHighlights(String appUserId);

    m<UserGameInfo> saveBookmark(String bookmarkedAs, UserGameInfo bookmark);

    f_2<UserGameInfo> loadBookmarks(String book);

    m<UserPerformance2> saveAnnotation(String annotationId, UserPerformance2 annotationStr);

    f_2<UserPerformance2> loadAnnotations(String book);

    m<UserGameResourcesFull> saveReferences(String store, UserGameResourcesFull rectStatements);

    f_2<UserGameResourcesFull> loadReferences(String store);

    b_2 clearCache();
}
