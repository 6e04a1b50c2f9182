/*
 * Remote contract in which every call is reactive: fetches return a Single with one value, while
 * the deletes and sync return Completables. Some fetches take an identifier or type string and
 * others take none.
 */
package com.ellenix.biblemania.domain.store;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface RemoteDataStore {

    Single<UserGameResourcesShort> fetchReadingPlan(String user);

    Completable deleteHighlight(String highlightId);

    Completable deleteBookmark(String bookmarkId);

    Single<User2> fetchHighlights();


    /**
     * Takes a type string and yields a plain String.
     */
    Single<String> fetchVersion(String type);

    Completable sync();

    Single<DashboardInfo> fetchDictionaries();

    /**
     * This method and fetchCommentaryFor both yield DailyGift; fetchCommentaryFor also takes an id
     * argument.
     */
    Single<DailyGift> fetchCommentaries();

    Single<UserGameResourcesFull> fetchReferences(String book);

    Single<DailyGift> fetchCommentaryFor(String appUserId);
}
