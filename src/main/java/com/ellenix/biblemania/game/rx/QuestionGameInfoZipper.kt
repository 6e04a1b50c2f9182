package com.ellenix.biblemania.game.rx

import com.ellenix.biblemania.domain.game.info.Challenge
import com.ellenix.biblemania.domain.game.question2.Question2
import io.reactivex.functions.BiFunction

/**
 * Joins a question and its Challenge into an untyped array, so callers must cast elements 0 and
 * 1.
 */
object QuestionGameInfoZipper : BiFunction<Question2, Challenge, Array<Any>> {
    @Throws(Exception::class)
    override fun apply(question: Question2, gameInfo: Challenge): Array<Any> = arrayOf(question, gameInfo)
}
