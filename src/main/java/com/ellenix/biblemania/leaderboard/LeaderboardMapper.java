/*
 * Turns domain LeaderboardUser entries into LeaderboardItem rows in input order, with the rank as
 * decimal text and the score formatted by NumberFormatHelper.
 */
package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;
import com.ellenix.biblemania.domain.util.number.NumberFormatHelper;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LeaderboardMapper {
  private final NumberFormatHelper numberHelper;

  public LeaderboardMapper(NumberFormatHelper mNumberHelper) {
    this.numberHelper = mNumberHelper;
  }

  public final List<LeaderboardItem> toItems(List<LeaderboardUser> users) {
    // The initial capacity is the size of users when it is a Collection, otherwise 10.
    List<LeaderboardItem> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) users, 10));

    Iterator iterator = users.iterator();
    while (iterator.hasNext()) {
      LeaderboardUser user = (LeaderboardUser) iterator.next();
      results.add(this.toItem(user));
    }
    return results;
  }

  private LeaderboardItem toItem(LeaderboardUser user) {
    // Only rank 1 becomes BEST and every other rank becomes COMMON; for example, rank 3 with score
    // 1500 gives the rank text "3" plus the helper's formatting of 1500.
    return new LeaderboardItem(user.getNickName(),
              String.valueOf(user.getPerformance().getRank()),
              this.numberHelper.formatNumber(user.getPerformance().getScore()),
              user.getPerformance().getRank() == 1 ? LeaderboardItemType.BEST : LeaderboardItemType.COMMON);
  }
}
