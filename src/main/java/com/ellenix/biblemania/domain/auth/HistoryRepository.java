package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.model.passage.Passage;

import e.c.b_2;
import e.c.m;

/**
 * searchPassages takes a book plus a passage string; observeFavorites takes an episode label, not
 * a book.
 */
public interface HistoryRepository {

    m<String> observeLastRead();

    m<Passage> loadPassage(String book);

    m<Passage> observeHistoryFor(String book);

    m<Passage> observeRecent();

    m<Passage> observeFavorites(String episodeLabel);

    b_2 clearHistory();

    m<Passage> searchPassages(String book, String passage);

}
