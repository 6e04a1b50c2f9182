package com.ellenix.biblemania.domain.store;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.dailygift.DailyGift2;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import e.c.b_2;
import e.c.m;

public interface RemoteDataStore {

    m<UserGameResourcesShort> fetchReadingPlan(String user);

    b_2 deleteHighlight(String highlightId);

    b_2 deleteBookmark(String bookmarkId);

    m<User2> fetchHighlights();


    m<String> fetchVersion(String type);

    b_2 sync();

    m<DashboardInfo> fetchDictionaries();

    m<DailyGift2> fetchCommentaries();

    m<UserGameResourcesFull> fetchReferences(String book);

    /**
     * Takes an app user id rather than a book, and returns the same DashboardInfo type as
     * fetchDictionaries.
     */
    m<DashboardInfo> fetchCommentaryFor(String appUserId);
}
