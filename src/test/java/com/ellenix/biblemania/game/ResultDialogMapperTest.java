/*
 * Builds the passed-level dialog data from a GameResult, using the mapper the factory supplies and
 * the test application's resources for its strings.
 */
package com.ellenix.biblemania.game;

import static org.junit.Assert.assertEquals;

import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.game.rx.ResultDialogMapper;
import com.ellenix.biblemania.game.rx.ResultDialogMapperFactory;
import com.ellenix.biblemania.quizresult.dialog.ResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level result dialogs show the player's own counts. */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogMapperTest {

    /**
     * The factory takes a supplier of Resources and returns something whose get() gives the
     * mapper; this field is initialised once per test instance.
     */
    private final ResultDialogMapper mapper =
            ResultDialogMapperFactory.create(() -> RuntimeEnvironment.getApplication().getResources()).get();

    @Test
    public void passedLevelDialogScoresTheCorrectAnswersOutOfTheAnsweredOnes() {
        // 5 answered, 4 correct, 3 needed; bonus points choose the bonus wording.
        GameResult result = new GameResult(true, 5, 4, 3, 40, 20, 2L, 1, 10);

        ResultData data = mapper.buildSuccessDialog(result, 1);

        assertEquals("Great job!", data.getTitle());
        // The score and its bounds come out as 4 correct, 3 needed and 5 answered, so 4 sits
        // between a minimum of 3 and a maximum of 5.
        assertEquals(4, data.getScore());
        assertEquals(3, data.getMinScore());
        assertEquals(5, data.getMaxScore());
        assertEquals("You passed level 1 and earned bonus points!", data.getDescription().toString());
    }
}
