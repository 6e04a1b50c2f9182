package com.ellenix.biblemania.game.rx

import com.ellenix.biblemania.domain.game.info.Challenge
import com.ellenix.biblemania.domain.game.info.GameResult
import io.reactivex.functions.BiFunction

/**
 * Pairs a game result with its Challenge, game result first and challenge second.
 */
object GameResultInfoZipper : BiFunction<GameResult, Challenge, Pair<GameResult, Challenge>> {
    @Throws(Exception::class)
    override fun apply(gameResult: GameResult, gameInfo: Challenge): Pair<GameResult, Challenge> =
            Pair(gameResult, gameInfo)
}
