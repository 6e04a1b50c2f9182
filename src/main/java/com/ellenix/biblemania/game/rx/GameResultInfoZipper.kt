package com.ellenix.biblemania.game.rx

import com.ellenix.biblemania.domain.game.info.Challenge2
import com.ellenix.biblemania.domain.game.info.GameResult2
import io.reactivex.functions.BiFunction

/**
 * Pairs a game result with its Challenge2, game result first and challenge second.
 */
object GameResultInfoZipper : BiFunction<GameResult2, Challenge2, Pair<GameResult2, Challenge2>> {
    @Throws(Exception::class)
    override fun apply(gameResult: GameResult2, gameInfo: Challenge2): Pair<GameResult2, Challenge2> =
            Pair(gameResult, gameInfo)
}
