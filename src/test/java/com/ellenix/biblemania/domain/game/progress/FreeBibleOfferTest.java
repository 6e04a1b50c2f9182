/*
 * Feeds GameProgressImpl a fake open count and viewed flag, then applies the presenter's offer
 * filter to every open count from 0 to 9, both unviewed and viewed. It expects the offer to be due
 * at exactly three counts, and never once it has been viewed.
 */
package com.ellenix.biblemania.domain.game.progress;

import static org.junit.Assert.assertEquals;

import com.ellenix.biblemania.domain.Fakes;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.facebook.FacebookPermissions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The free-Bible offer on the latest-answer screen: due when the screen's open count is 3, 5 or 7
 * and the offer was not viewed (the filter itself is in reviewanswers/latest/LatestAnswerPresenter).
 */
public class FreeBibleOfferTest {

    /**
     * The lifeline repository fake has no answers, so any call to it would fail; only observeSize
     * and observeEmpty are answered.
     */
    private GameProgressImpl progress(int opens, boolean viewed) {
        LocalDataStore local = Fakes.of(LocalDataStore.class, new ArrayList<>())
                .on("observeSize", args -> Single.just(opens))
                .on("observeEmpty", args -> Single.just(viewed))
                .get();
        return new GameProgressImpl(Fakes.of(LifelineRepository.class, new ArrayList<>()).get(), local);
    }

    /**
     * observeCompleted must be false, and getCurrentLevel must be in the odd-values set.
     */
    private boolean offered(GameProgressImpl progress) {
        return !progress.observeCompleted().blockingGet()
                && FacebookPermissions.Companion.getOddValues().contains(progress.getCurrentLevel());
    }

    @Test
    public void offerIsDueOnTheThirdFifthAndSeventhOpenUntilViewed() {
        List<Integer> due = new ArrayList<>();
        for (int opens = 0; opens <= 9; opens++) {
            if (offered(progress(opens, false))) {
                due.add(opens);
            }
            // Viewed hits are recorded negated, so any such hit adds an extra entry and the
            // comparison fails.
            if (offered(progress(opens, true))) {
                due.add(-opens);
            }
        }
        assertEquals(Arrays.asList(3, 5, 7), due);
    }
}
