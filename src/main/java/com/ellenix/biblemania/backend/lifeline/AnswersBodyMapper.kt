/*
 * Wraps a list of answer ids in an AnswersBody via userAnswers, as an Rx mapping function.
 */
package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.backend.model.AnswersBody
import io.reactivex.functions.Function

object AnswersBodyMapper : Function<List<Long>, AnswersBody> {
    override fun apply(t: List<Long>): AnswersBody {
        return AnswersBody().userAnswers(t)
    }
}
