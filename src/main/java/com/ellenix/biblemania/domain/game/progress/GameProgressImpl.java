/*
 * Serves game progress by combining a local store with a lifeline repository. The level is read
 * once, with a blocking call, in the constructor and kept for the object's lifetime. The other
 * methods hand back the store's or repository's reactive results directly, except loadGame, which
 * narrows the loaded question list to its final element.
 */
package com.ellenix.biblemania.domain.game.progress;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.List;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

import kotlin.jvm.internal.Intrinsics;
public final class GameProgressImpl implements GameProgress {
    /**
     * Set once at construction, so calls to resetProgress or enableProgress never change what
     * getCurrentLevel returns on this instance.
     */
    private final int currentLevel;
    private final LifelineRepository gameRemoteScore;
    private final LocalDataStore userLocalStore;

    // Maps the loaded list to its last entry.
    static final class LastEntry<T, R> implements Function<List<QuestionDetails>, QuestionDetails> {
        LastEntry() {
        }

        /**
         * Kotlin's last() throws on an empty list, so loadGame then fails instead of emitting; for
         * [q1, q2, q3] it yields q3.
         */
        public final QuestionDetails apply(List<QuestionDetails> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return kotlin.collections.CollectionsKt.last(it);
        }
    }

    public GameProgressImpl(LifelineRepository gameRemoteScore, LocalDataStore userLocalStore) {
        // Both dependencies are required; a null argument throws before the level is read.
        Intrinsics.checkParameterIsNotNull(gameRemoteScore, "gameRemoteScore");
        Intrinsics.checkParameterIsNotNull(userLocalStore, "userLocalStore");
        this.gameRemoteScore = gameRemoteScore;
        this.userLocalStore = userLocalStore;
        // Falls back to the first level when nothing is stored.
        Integer num = (Integer) this.userLocalStore.observeSize().blockingGet();
        this.currentLevel = num == null ? 1 : num.intValue();
    }

    public int getCurrentLevel() {
        return this.currentLevel;
    }

    public Single<QuestionDetails> loadGame(String gameId) {
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        // Requests the full list by id and keeps only its last element; errors from the repository
        // pass through unchanged.
        Single<QuestionDetails> d = this.gameRemoteScore.getLifelineList(gameId).map(new LastEntry());
        Intrinsics.checkExpressionValueIsNotNull(d, "gameRemoteScore.getGameD\u2026gameId).map { it.last() }");
        return d;
    }

    public io.reactivex.Completable resetProgress() {
        // Returns the store's syncAll as is; currentLevel is not reset along with it.
        io.reactivex.Completable syncAll = this.userLocalStore.syncAll();
        return syncAll;
    }

    public Single<Boolean> observeCompleted() {
        // Emits whatever the store's observeEmpty emits, with no inversion or mapping.
        Single<Boolean> observeEmpty = this.userLocalStore.observeEmpty();
        return observeEmpty;
    }

    public io.reactivex.Completable enableProgress() {
        // Always writes true; nothing in this class writes false.
        io.reactivex.Completable saveFlag = this.userLocalStore.saveFlag(true);
        return saveFlag;
    }
}
