/*
 * Rx zip function that pairs a question result with a boolean flag, result first and flag second,
 * so both arrive downstream together.
 */
package com.ellenix.biblemania.game.rx

import com.ellenix.biblemania.domain.game.question2.QuestionResult2
import io.reactivex.functions.BiFunction

object QuestionResultFlagZipper : BiFunction<QuestionResult2, Boolean, Pair<QuestionResult2, Boolean>> {
    @Throws(Exception::class)
    override fun apply(questionResult: QuestionResult2, flag: Boolean): Pair<QuestionResult2, Boolean> =
            Pair(questionResult, flag)
}
