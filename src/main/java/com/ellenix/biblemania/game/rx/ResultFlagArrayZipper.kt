/*
 * Joins a question result and a flag into an untyped array, so callers must cast elements 0 and 1.
 */
package com.ellenix.biblemania.game.rx

import com.ellenix.biblemania.domain.game.question2.QuestionResult2
import io.reactivex.functions.BiFunction

object ResultFlagArrayZipper : BiFunction<QuestionResult2, Boolean, Array<Any>> {
    @Throws(Exception::class)
    override fun apply(result: QuestionResult2, flag: Boolean): Array<Any> = arrayOf(result, flag)
}
