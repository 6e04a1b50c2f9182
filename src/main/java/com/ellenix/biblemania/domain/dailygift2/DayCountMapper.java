/*
 * Reads the day-of-week number from cached UserGameInfo. getDayOfWeek applies the shared INSTANCE
 * to the local lookup before converting it to a Single.
 */
package com.ellenix.biblemania.domain.dailygift2;

import com.ellenix.biblemania.domain.user.UserGameInfo;

import io.reactivex.functions.Function;

final class DayCountMapper<T, R> implements Function<UserGameInfo, Integer> {
    public final static DayCountMapper INSTANCE = new DayCountMapper<UserGameInfo, Integer>();

    @Override
    public final Integer apply(UserGameInfo userInfo) {
        return userInfo.getDayOfWeek();
    }
}
