/*
 * Converts backend lifeline models into local domain models as RxJava Singles. Each lifeline and
 * result conversion first maps the remote type through LifelineTypeCallable, then builds the local
 * object from the other fields: either a small Function is applied to the mapped type, or, for
 * results, a type-specific Callable is chosen by a switch. Lists are streamed item by item and
 * gathered back with toList. Work runs on subscription, and an exception from a Callable, Function
 * or switch arrives as an error of the returned Single.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.CorrectLetter;
import com.ellenix.biblemania.backend.model.Lifeline;
import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.backend.model.LifelineType;
import com.ellenix.biblemania.backend.model.UserLifeline;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateAnswerLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateLettersLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.HintLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.NumberToSelectLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RescrambleLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealFirstLetterLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealLettersLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.RevealedLetter;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.SkipQuestionLifelineResult;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;

public final class LifelineMapper {

    /**
     * If the nested lifeline is missing, null is passed on as the type and the Single fails with
     * IllegalArgumentException before any count is read.
     */
    public Single<UserLifelineInfo> mapUserLifeline(UserLifeline remote) {
        Lifeline lifeline = remote.getLifeline();
        return mapLifelineType(lifeline != null ? lifeline.getLifelineType() : null)
                .map(new LifelineCountFunction(remote));
    }

    /**
     * Maps each remote result through mapLifelineResult and collects them into one list. An empty
     * input gives an empty list, and one failing item fails the whole Single.
     */
    public Single<List<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>> mapLifelineResults(List<? extends LifelineResult> remote) {
        return Observable.fromIterable(remote)
                .flatMapSingle(this::mapLifelineResult)
                .toList();
    }

    /**
     * Uses the same streaming pattern with mapLifeline, so one unmappable type fails the whole
     * list.
     */
    public Single<List<com.ellenix.biblemania.domain.game.lifeline.Lifeline>> mapLifelines(List<? extends Lifeline> remote) {
        return Observable.fromIterable(remote)
                .flatMapSingle(this::mapLifeline)
                .toList();
    }

    public Single<String> mapCostLabel(boolean hasCost) {
        return Single.fromCallable(new CostLabelCallable(hasCost));
    }

    public Single<com.ellenix.biblemania.domain.game.lifeline.Lifeline> mapLifeline(Lifeline remote) {
        return mapLifelineType(remote.getLifelineType()).map(new LifelineCostFunction(remote));
    }

    private Single<RevealedLetter> mapRevealedLetter(CorrectLetter letter) {
        return Single.fromCallable(new RevealedLetterCallable(letter));
    }

    /**
     * Used by revealLettersFrom. An entry with empty text fails the whole list.
     */
    private Single<List<RevealedLetter>> mapRevealedLetterList(List<? extends CorrectLetter> letters) {
        return Observable.fromIterable(letters)
                .flatMapSingle(this::mapRevealedLetter)
                .toList();
    }

    /**
     * Deferring the enum conversion turns a null or unmatched remote type into an error of the
     * Single.
     */
    private Single<com.ellenix.biblemania.domain.game.lifeline.LifelineType> mapLifelineType(LifelineType remoteType) {
        return Single.fromCallable(new LifelineTypeCallable(remoteType));
    }

    public Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> mapLifelineResult(LifelineResult remote) {
        // Each lifeline type carries its own result payload
        return mapLifelineType(remote.getLifelineType()).flatMap(lifelineType -> {
            Single<? extends com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> mapped;
            // The switch runs on the local type, so the remote names that differ are already
            // translated. Each branch builds its Single from the same remote result.
            switch (lifelineType) {
                case ELIMINATE_WRONG_ANSWER:
                    mapped = eliminateWrongAnswerFrom(remote);
                    break;
                case NUMBER_TO_SELECT:
                    mapped = numberToSelectFrom(remote);
                    break;
                case HINT:
                    mapped = hintFrom(remote);
                    break;
                case RESCRAMBLE:
                    mapped = rescrambleFrom(remote);
                    break;
                case ELIMINATE_WRONG_LETTERS:
                    mapped = eliminateWrongLettersFrom(remote);
                    break;
                case REVEAL_LETTERS:
                    mapped = revealLettersFrom(remote);
                    break;
                case REVEAL_FIRST_LETTER:
                    mapped = revealFirstLetterFrom(remote);
                    break;
                case SKIP_QUESTION:
                    mapped = skipQuestionFrom(remote);
                    break;
                // The exception thrown inside flatMap becomes an error of the returned Single.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return mapped;
        });
    }

    private Single<EliminateAnswerLifelineResult> eliminateWrongAnswerFrom(LifelineResult remote) {
        return Single.fromCallable(new WrongAnswerCallable(remote));
    }

    private Single<EliminateLettersLifelineResult> eliminateWrongLettersFrom(LifelineResult remote) {
        return Single.fromCallable(new WrongLettersCallable(remote));
    }

    private Single<HintLifelineResult> hintFrom(LifelineResult remote) {
        return Single.fromCallable(new HintCallable(remote));
    }

    private Single<NumberToSelectLifelineResult> numberToSelectFrom(LifelineResult remote) {
        return Single.fromCallable(new CorrectAnswersCallable(remote));
    }

    private Single<RescrambleLifelineResult> rescrambleFrom(LifelineResult remote) {
        return Single.fromCallable(new RescrambleCallable(remote));
    }

    private Single<RevealFirstLetterLifelineResult> revealFirstLetterFrom(LifelineResult remote) {
        return Single.fromCallable(new FirstLetterCallable(remote));
    }

    private Single<RevealLettersLifelineResult> revealLettersFrom(LifelineResult remote) {
        // This is the only branch that chains two Singles. The letters are converted first, then
        // RevealedLettersFunction attaches the id. For example, (a,2) and (b,5) give
        // RevealedLetter('a',2) and RevealedLetter('b',5).
        return mapRevealedLetterList(remote.getCorrectLetters()).map(new RevealedLettersFunction(remote));
    }

    private Single<SkipQuestionLifelineResult> skipQuestionFrom(LifelineResult remote) {
        return Single.fromCallable(new SkipQuestionCallable(remote));
    }
}
