/*
 * Read-side contract that returns reactive results: a last-read string and AuthInfo lookups keyed
 * by book, by passage, by label or by nothing, plus a Completable history clear.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface HistoryRepository {

    Single<String> observeLastRead();

    Single<AuthInfo> loadPassage(String book);

    Single<AuthInfo> observeHistoryFor(String book);

    Single<AuthInfo> observeRecent();

    Single<AuthInfo> observeFavorites(String episodeLabel);

    Completable clearHistory();

    /**
     * Takes both a book and a passage, whereas loadPassage takes only the book.
     */
    Single<AuthInfo> searchPassages(String book, String passage);

}
