/*
 * Shows WrongMultipleDialog in a fresh activity twice, first as not the last question and then as
 * the last. Each time it clicks the one button that case should make visible. Listener calls are
 * recorded in order in a shared list.
 */
package com.ellenix.biblemania.game;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.dialog.wrongmultiple.WrongMultipleDialog;
import com.ellenix.biblemania.ui.dialog.wrongmultiple.WrongMultipleDialogData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a wrong answer the dialog offers the next question, or on the last question the prizes;
 * each button reaches the game through its own call.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongAnswerDialogTest {

    /**
     * Both dialogs write to this one list, so the final assertion checks the order of the calls as
     * well as which callback each button fired.
     */
    private final List<String> calls = new ArrayList<>();

    private View shown(boolean lastQuestion, int buttonId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the dialog is shown, so the dialog's views inflate under the app
        // theme rather than the test activity's default.
        host.setTheme(R.style.AppTheme);
        WrongMultipleDialog dialog = WrongMultipleDialog.factory.createFrom(new WrongMultipleDialogData(true, lastQuestion));
        dialog.setListener(new WrongMultipleDialog.WrongMultipleListener() {
            @Override
            public void onGrabPrizes() {
                calls.add("grab prizes");
            }

            @Override
            public void onNextQuestion() {
                calls.add("next question");
            }
        });
        dialog.show(host.getSupportFragmentManager(), "wrong");
        // Runs the show transaction now, so getView() is not null on the next line.
        host.getSupportFragmentManager().executePendingTransactions();
        return dialog.getView().findViewById(buttonId);
    }

    private void click(View button) {
        // The app drops a click within a second of the previous one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        button.performClick();
    }

    @Test
    public void eachButtonCallsItsOwnAction() {
        View next = shown(false, R.id.vTvDialogNextQuestion);
        assertEquals(View.VISIBLE, next.getVisibility());
        click(next);
        View prizes = shown(true, R.id.vTvDialogGrabPrizes);
        assertEquals(View.VISIBLE, prizes.getVisibility());
        click(prizes);

        assertEquals(List.of("next question", "grab prizes"), calls);
    }
}
