package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.model.passage.Passage;

import io.reactivex.Completable;
import io.reactivex.Single;
/**
 * searchPassages takes a book plus a passage string; observeFavorites takes an episode label, not
 * a book.
 */
public interface HistoryRepository {

    Single<String> observeLastRead();

    Single<Passage> loadPassage(String book);

    Single<Passage> observeHistoryFor(String book);

    Single<Passage> observeRecent();

    Single<Passage> observeFavorites(String episodeLabel);

    Completable clearHistory();

    Single<Passage> searchPassages(String book, String passage);

}
