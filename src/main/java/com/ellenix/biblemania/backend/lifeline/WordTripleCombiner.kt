package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.domain.game.lifeline.Lifeline2
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult2
import com.ellenix.biblemania.domain.quiz.word.WordQuestionAnswer
import io.reactivex.functions.Function3

/**
 * Regroups the zipped lifelines and letter bank into a Triple for destructuring. The parameter
 * order must match the Single.zip sources.
 */
object WordTripleCombiner : Function3<
        List<Lifeline2>,
        List<LifelineResult2>,
        WordQuestionAnswer,
        Triple<
                List<Lifeline2>,
                List<LifelineResult2>,
                WordQuestionAnswer
                >
        > {

    override fun apply(
            availableLifelines: List<Lifeline2>,
            appliedLifelines: List<LifelineResult2>,
            answers: WordQuestionAnswer
    ): Triple<List<Lifeline2>, List<LifelineResult2>, WordQuestionAnswer> {
        return Triple(availableLifelines, appliedLifelines, answers)
    }
}
