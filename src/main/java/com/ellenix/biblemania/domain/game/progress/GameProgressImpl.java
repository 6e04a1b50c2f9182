package com.ellenix.biblemania.domain.game.progress;

import e.c.m;
import e.c.s.h_2;

import java.util.List;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

import kotlin.h.c.k;

public final class GameProgressImpl implements GameProgress {
    /**
     * This is read once in the constructor. Later changes in the local store, including
     * resetProgress, do not reach this field.
     */
    private final int currentLevel;
    private final LifelineRepository gameRemoteScore;
    private final LocalDataStore userLocalStore;

    // Maps the loaded list to its last entry.
    static final class LastEntry<T, R> implements h_2<List<QuestionDetails>, QuestionDetails> {
        LastEntry() {
        }

        public final QuestionDetails apply(List<QuestionDetails> it) {
            k.b(it, "it");
            return kotlin.f.h_2.d(it);
        }
    }

    public GameProgressImpl(LifelineRepository gameRemoteScore, LocalDataStore userLocalStore) {
        k.b(gameRemoteScore, "gameRemoteScore");
        k.b(userLocalStore, "userLocalStore");
        this.gameRemoteScore = gameRemoteScore;
        this.userLocalStore = userLocalStore;
        // Falls back to the first level when nothing is stored.
        Integer num = (Integer) this.userLocalStore.observeSize().a();
        this.currentLevel = num == null ? 1 : num.intValue();
    }

    public int getCurrentLevel() {
        return this.currentLevel;
    }

    public m<QuestionDetails> loadGame(String gameId) {
        k.b(gameId, "gameId");
        m<QuestionDetails> d = this.gameRemoteScore.getLifelineList(gameId).d(new LastEntry());
        k.a(d, "gameRemoteScore.getGameD\u2026gameId).map { it.last() }");
        return d;
    }

    /**
     * The whole reset is delegated to the local store's syncAll. This instance keeps its old
     * currentLevel.
     */
    public e.c.b_2 resetProgress() {
        e.c.b_2 syncAll = this.userLocalStore.syncAll();
        return syncAll;
    }

    public m<Boolean> observeCompleted() {
        m<Boolean> observeEmpty = this.userLocalStore.observeEmpty();
        return observeEmpty;
    }

    /**
     * This only ever writes true, and this class has no way to clear the flag.
     */
    public e.c.b_2 enableProgress() {
        e.c.b_2 saveFlag = this.userLocalStore.saveFlag(true);
        return saveFlag;
    }
}
