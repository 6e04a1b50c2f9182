/*
 * Combines two booleans into an array of their negations, in order, so (true, false) gives [false,
 * true].
 */
package com.ellenix.biblemania.game.rx

import io.reactivex.functions.BiFunction

object NegateBooleansFunction : BiFunction<Boolean, Boolean, Array<Boolean>> {
    @Throws(Exception::class)
    override fun apply(t1: Boolean, t2: Boolean): Array<Boolean> = arrayOf(!t1, !t2)
}
