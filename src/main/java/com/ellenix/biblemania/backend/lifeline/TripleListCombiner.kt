package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.domain.game.lifeline.Lifeline2
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult2
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionAnswer
import io.reactivex.functions.Function3

/**
 * Only regroups the three zipped results into a Triple so the caller can destructure them. The
 * parameter order must match the order of sources passed to Single.zip.
 */
object TripleListCombiner : Function3<
        List<Lifeline2>,
        List<LifelineResult2>,
        List<ClassicQuestionAnswer>,
        Triple<
                List<Lifeline2>,
                List<LifelineResult2>,
                List<ClassicQuestionAnswer>
                >
        > {

    override fun apply(
            availableLifelines: List<Lifeline2>,
            appliedLifelines: List<LifelineResult2>,
            answers: List<ClassicQuestionAnswer>
    ): Triple<List<Lifeline2>, List<LifelineResult2>, List<ClassicQuestionAnswer>> {
        return Triple(availableLifelines, appliedLifelines, answers)
    }
}
