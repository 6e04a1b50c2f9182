/*
 * Rx Function3 that bundles the three values zipped for a classic question, which are available
 * lifelines, applied lifelines and answers, into one Triple so the caller can destructure them in
 * a single map step.
 */
package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.domain.game.lifeline.Lifeline
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer
import io.reactivex.functions.Function3

object TripleListCombiner : Function3<
        List<Lifeline>,
        List<LifelineResult>,
        List<ClassicQuestionAnswer>,
        Triple<
                List<Lifeline>,
                List<LifelineResult>,
                List<ClassicQuestionAnswer>
                >
        > {

    override fun apply(
            availableLifelines: List<Lifeline>,
            appliedLifelines: List<LifelineResult>,
            answers: List<ClassicQuestionAnswer>
    ): Triple<List<Lifeline>, List<LifelineResult>, List<ClassicQuestionAnswer>> {
        // Triple order follows argument order, which the destructuring in mapClassicAssignment
        // relies on.
        return Triple(availableLifelines, appliedLifelines, answers)
    }
}
