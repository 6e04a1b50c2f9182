/*
 * Reads, refreshes and adjusts the current user's performance, each call handing back a Single
 * that emits a UserPerformance2.
 */
package com.ellenix.biblemania.domain.user.interactor.performance;

import com.ellenix.biblemania.domain.user.UserPerformance2;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public interface PerformanceInteractor {
   Single<UserPerformance2> getUserPerformance();

   Single<UserPerformance2> refreshUserPerformance();

   Single<UserPerformance2> updateUserScore2(@NotNull UserPerformance2 userPerformance, int newPointAmount);
}
