/*
 * Local persistence contract that combines counters, per-book integer records and keyed object
 * caches. Object saves return a Single of the saved value, and loads return a Maybe, which can
 * complete without a value. The bulk operations clearAll, syncAll, resetStore and clearCache
 * return Completables.
 */
package com.ellenix.biblemania.domain.store;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
public interface LocalDataStore {

    /**
     * Saves a record under the given id and returns it as a Single so callers can chain on it;
     * loadRecord reads records back by id.
     */
    Single<UserGameResourcesShort> saveResources(String recordId, UserGameResourcesShort long_record);

    Single<Integer> observeSize();

    Single<Integer> observeCount();

    Single<Boolean> observeEmpty();

    /**
     * The integer operations take a book key and an int chapter; saveStyled also takes a
     * LifelineType.
     */
    Completable removeInt(String book, int chapter);

    Completable updateInt(String book, int chapter) ;

    Completable saveFlag(boolean flag);

    Completable saveInt(String book, int chapter) ;
    Completable saveStyled(String book, LifelineType styling, int chapter);

    Completable clearAll();

    Completable syncAll();

    Completable resetStore();

    /**
     * A Maybe lets the lookup complete with no value instead of signalling an error.
     */
    Maybe<UserGameResourcesShort> loadRecord(String ryptedId);

    Single<User2> saveHighlight(User2 highlight);

    Maybe<User2> loadHighlights(String appUserId);

    Single<UserGameInfo> saveBookmark(String bookmarkedAs, UserGameInfo bookmark);

    Maybe<UserGameInfo> loadBookmarks(String book);

    Single<UserPerformance2> saveAnnotation(String annotationId, UserPerformance2 annotationStr);

    Maybe<UserPerformance2> loadAnnotations(String book);

    /**
     * References are keyed by the same store string on save and on load.
     */
    Single<UserGameResourcesFull> saveReferences(String store, UserGameResourcesFull rectStatements);

    Maybe<UserGameResourcesFull> loadReferences(String store);

    Completable clearCache();
}
