/*
 * Rx Function3 that bundles available lifelines, applied lifelines and the letter bank zipped for
 * a word question into one Triple; the third slot is a single WordQuestionAnswer, not a list.
 */
package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.domain.game.lifeline.Lifeline
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult
import com.ellenix.biblemania.domain.quiz.word.WordQuestionAnswer
import io.reactivex.functions.Function3

object WordTripleCombiner : Function3<
        List<Lifeline>,
        List<LifelineResult>,
        WordQuestionAnswer,
        Triple<
                List<Lifeline>,
                List<LifelineResult>,
                WordQuestionAnswer
                >
        > {

    override fun apply(
            availableLifelines: List<Lifeline>,
            appliedLifelines: List<LifelineResult>,
            answers: WordQuestionAnswer
    ): Triple<List<Lifeline>, List<LifelineResult>, WordQuestionAnswer> {
        // Triple order follows argument order, which the destructuring in mapWordAssignment relies
        // on.
        return Triple(availableLifelines, appliedLifelines, answers)
    }
}
