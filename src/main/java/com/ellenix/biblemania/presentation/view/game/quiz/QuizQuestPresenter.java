/*
 * Drives one word-puzzle question on screen. It accepts only word questions, shows the answer
 * pattern and the available letters, tracks the word the player types, and applies lifeline
 * results to the bound view data. Typed input flows through onAnswerChanged into the view data and
 * then to the QuestionOutput endpoint. Lifeline results arrive through onLifelineResult and are
 * routed by type. The eliminated-letter list and the revealed-letter map are kept here and
 * published into observable fields, and both are cleared whenever a new question loads, so
 * lifeline effects never carry over between questions.
 */
package com.ellenix.biblemania.presentation.view.game.quiz;

import android.content.res.Resources;

import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateLettersLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RescrambleLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealFirstLetterLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealLettersLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealedLetter;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.quiz.word.WordQuestion;
import com.ellenix.biblemania.domain.quiz.word.WordQuestionResult;
import com.ellenix.biblemania.domain.quiz.word.WordQuestionUserAnswer;
import com.ellenix.biblemania.errors.game.IncorrectQuestionResultsError;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.viewmodel.base.BaseQuestionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class QuizQuestPresenter extends BaseQuestionPresenter<QuizQuestViewData, WordQuestion, WordQuestionResult> implements QuestionOutput.AnswerProvider {
    /**
     * Letters removed by eliminate-letter lifelines. It grows with each use and is published as
     * the same list instance every time.
     */
    private List<Character> letterList = (List)(new ArrayList());
    /**
     * Revealed letters keyed by their position in the word; a later reveal at the same position
     * overwrites the earlier letter.
     */
    private Map<Integer, Character> revealedLetterMap = (Map)(new HashMap<Integer, Character>());

    @Override
    protected QuestionUserAnswer buildUserAnswer() {
        // The submitted answer is whatever word onAnswerChanged last stored in the view data, or
        // empty if nothing was typed.
        return (QuestionUserAnswer)(new WordQuestionUserAnswer(((QuizQuestViewData)this.viewData).getAnswer()));
    }

    @Override
    protected void onQuestionLoaded(WordQuestion question) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        // Clearing before the new question is shown drops eliminated and revealed letters left
        // over from the previous question.
        this.letterList.clear();
        this.revealedLetterMap.clear();
        this.setQuestionText(question.getTitle());
        // Until an answer is checked, skip is off and next is on; onAnswerResult flips both.
        this.setSkipEnabled(false);
        this.setNextButtonEnabled(true);
        // The answer pattern goes into the view data's question text field and the available
        // letters into its hint text.
        this.showQuestionAndHint(question.getAnswer().getPattern(), question.getAnswer().getAvailableLetters());
    }

    /**
     * ObservableField.set does not notify when handed the same reference, and this is always the
     * same mutated list, so notifyChange is what makes the bound view refresh.
     */
    private final void updateLifelines(List<Character> letterList) {
        ((QuizQuestViewData)this.viewData).getLetters().set(letterList);
        ((QuizQuestViewData)this.viewData).getLetters().notifyChange();
    }

    @Override
    protected void onAnswerResult(WordQuestion question, WordQuestionResult result) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        // A missing result is reported as an error, but the question is still marked submitted and
        // the buttons still switch below.
        if (result == null) {
            this.handleError(new IncorrectQuestionResultsError(question));
        } else {
            // The hint panel becomes visible only on a correct answer; its title shows the
            // player's word and the caption shows the correct word.
            this.updateHintState(result.isAnsweredCorrectly(), result.getUserWord(), result.getCorrectWord());
        }

        this.setSubmitted(true);
        this.setSkipEnabled(true);
        this.setNextButtonEnabled(false);
    }

    @Override
    protected void onLifelineResult(LifelineResult lifelineResult) {
        Intrinsics.checkParameterIsNotNull(lifelineResult, "lifelineResult");
        // The base class handles the result first, and only then are its effects applied to this
        // question's letters.
        super.onLifelineResult(lifelineResult);
        LifelineType type = lifelineResult.getType();
        // Each cast relies on the result's type tag matching its concrete class, and a mismatch
        // throws ClassCastException. Types without a case here are only logged.
        switch (type) {
            case ELIMINATE_WRONG_LETTERS:
                this.applyEliminateLetters((EliminateLettersLifelineResult)lifelineResult);
                break;
            case REVEAL_LETTERS:
                this.applyRevealLetters((RevealLettersLifelineResult)lifelineResult);
                break;
            case RESCRAMBLE:
                this.applyRescramble((RescrambleLifelineResult)lifelineResult);
                break;
            case REVEAL_FIRST_LETTER:
                this.applyRevealFirstLetter((RevealFirstLetterLifelineResult)lifelineResult);
                break;
            default:
                Timber.d("Can't apply lifeline type: " + lifelineResult.getType());
                break;
        }

    }

    @Override
    protected boolean isValidQuestion(Question2 question) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        return question instanceof WordQuestion;
    }

    public final void onAnswerChanged(String currentWord, int expectedLength, boolean fromLetter) {
        Intrinsics.checkParameterIsNotNull(currentWord, "currentWord");
        // A letter tap is reported to the endpoint before the answer state changes.
        if (fromLetter) {
            ((QuestionOutput)this.getEndpoint()).onLetterClicked();
        }

        int wordLength = currentWord.length();
        boolean complete = true;
        boolean notEmpty;
        if (wordLength > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }

        // The answer is complete once every expected letter has been entered
        if (notEmpty) {
            // With expectedLength 5, "GRACE" gives complete true and "GRA" gives false. An empty
            // word is never complete, even when expectedLength is 0.
            int currentLength = currentWord.length();
            if (currentLength == expectedLength) {
                complete = true;
            } else {
                complete = false;
            }
        } else {
            complete = false;
        }

        // The completeness flag is stored as the view data's submitted flag, and loadQuestionInfo
        // then reads it and posts it to the endpoint. The answer is therefore reported ready only
        // while every letter is filled.
        this.updateQuestionState(currentWord, complete);
        this.loadQuestionInfo();
    }

    private final void loadQuestionInfo() {
        ((QuestionOutput)this.getEndpoint()).postAnswerReady(((QuizQuestViewData)this.viewData).isSubmitted());
    }

    private final void applyEliminateLetters(EliminateLettersLifelineResult lifelineResult) {
        // Letters accumulate across repeated uses within one question, and duplicates are not
        // filtered.
        this.letterList.addAll(lifelineResult.getWrongLetters());
        this.updateLifelines((List)this.letterList);
    }

    private final void applyRevealLetters(RevealLettersLifelineResult lifelineResult) {
        Iterator iterator = lifelineResult.getLetters().iterator();

        while(iterator.hasNext()) {
            RevealedLetter letter = (RevealedLetter)iterator.next();
            this.revealedLetterMap.put(letter.getPositionInWord(), letter.getLetter());
        }

        // The same map instance is passed each time, so showRevealedLetters also forces a change
        // notification.
        this.showRevealedLetters(this.revealedLetterMap);
    }

    private final void applyRescramble(RescrambleLifelineResult lifelineResult) {
        // A rescramble only replaces the available-letters hint; eliminated and revealed letters
        // stay as they are.
        this.showHintText(lifelineResult.getAvailableLetters());
    }

    private final void applyRevealFirstLetter(RevealFirstLetterLifelineResult lifelineResult) {
        // This goes into the same position map as reveal-letters results, so both kinds of reveal
        // are shown together.
        this.revealedLetterMap.put(lifelineResult.getLetter().getPositionInWord(), lifelineResult.getLetter().getLetter());
        this.showRevealedLetters(this.revealedLetterMap);
    }

    private final void showHintText(String hint) {
        ((QuizQuestViewData)this.viewData).getHintText().set(hint);
    }

    /**
     * As with the letter list, notifyChange is needed because the map reference set here does not
     * change between reveals.
     */
    private final void showRevealedLetters(Map<Integer, Character> revealedLetterMap) {
        ((QuizQuestViewData)this.viewData).getRevealedLetters().set(revealedLetterMap);
        ((QuizQuestViewData)this.viewData).getRevealedLetters().notifyChange();
    }

    private final void showQuestionAndHint(String questionText, String hintText) {
        ((QuizQuestViewData)this.viewData).getQuestionText().set(questionText);
        this.showHintText(hintText);
    }

    private final void updateQuestionState(String currentWord, boolean submitted) {
        ((QuizQuestViewData)this.viewData).setAnswer(currentWord);
        ((QuizQuestViewData)this.viewData).setSubmitted(submitted);
    }

    private final void updateHintState(boolean isAnsweredCorrectly, String userWord, String question) {
        {
            this.viewData.getHintVisible().set(isAnsweredCorrectly);
            ((QuizQuestViewData)this.viewData).getHintTitle().set(userWord);
            ((QuizQuestViewData)this.viewData).getQuestionCaption().set(question);
        }
    }

    /**
     * A lifeline use sets the base class's lock flag, and passing false clears it.
     */
    public final void setFirstLifelineUsed(boolean firstLifelineUsed) {
        this.setLocked(firstLifelineUsed);
    }

    public QuizQuestPresenter(QuizQuestViewData viewData, AppRouter appRouter, Resources resources, QuestionOutput endpoint) {
        // Java requires the super call first, so the null checks run only after the base
        // constructor has received the arguments.
        super(viewData, appRouter, resources, endpoint);
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
    }
}
