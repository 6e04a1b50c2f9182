/*
 * Rx zip function that turns an answer and its index into an (index, answer) pair, index first.
 */
package com.ellenix.biblemania.backend.lifeline

import com.ellenix.biblemania.backend.model.Answer
import io.reactivex.functions.BiFunction

object IndexedAnswerPairer : BiFunction<Answer, Int, Pair<Int, Answer>> {

    override fun apply(t1: Answer, t2: Int): Pair<Int, Answer> {
        return t2 to t1
    }
}
