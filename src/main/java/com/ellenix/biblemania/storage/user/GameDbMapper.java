/*
 * Converts Room entity rows for one user into domain objects: resources with or without lifelines,
 * performance, daily game info, and a full User2 that combines identity, resources and
 * performance. Both toGameState and toResourcesWithLifelines fold lifeline rows into a map keyed
 * by LifelineType, repeating the same loop and resource construction, so a change to one belongs
 * in the other. The mapper holds no state and reads each entity only through its getters.
 */
package com.ellenix.biblemania.storage.user;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.storage.entity.UserDb;
import com.ellenix.biblemania.storage.entity.UserGameInfoDb;
import com.ellenix.biblemania.storage.entity.UserLifelineDb;
import com.ellenix.biblemania.storage.entity.UserPerformanceDb;
import com.ellenix.biblemania.storage.entity.UserResourcesDb;

public final class GameDbMapper {
    public final User2 toGameState(UserResourcesDb resources, List<UserLifelineDb> lifelines, UserPerformanceDb performance, UserDb userDb) {
        Map<LifelineType, UserLifelineInfo> lifelinesMap = new HashMap<>();
        // HashMap.put keeps the last row for each type: two rows of one type with counts 2 then 5
        // leave a single entry with count 5. An empty list yields an empty map.
        for (UserLifelineDb lifeline : lifelines) {
            lifelinesMap.put(lifeline.getType(), new UserLifelineInfo(lifeline.getType(), lifeline.getCount()));
        }

        // The third argument is passed as null; no entity field supplies it here.
        UserGameResourcesFull resourcesFull = new UserGameResourcesFull(resources.getLives(), resources.getCoins(), null, resources.isPremium(), resources.getSkips(), lifelinesMap);

        // Performance is built the same way as in toPerformance.
        return new User2(userDb.getId(), userDb.getNickName(), userDb.getEmail(), resourcesFull, new UserPerformance2(performance.getTotalRank(), performance.getTotalScore()));
    }

    public final UserPerformance2 toPerformance(UserPerformanceDb performanceDb) {
        return new UserPerformance2(performanceDb.getTotalRank(), performanceDb.getTotalScore());
    }

    public final UserGameResourcesFull toResourcesWithLifelines(UserResourcesDb resourcesDb, List<UserLifelineDb> lifelinesDb) {
        Map<LifelineType, UserLifelineInfo> lifelineInfo = new HashMap<>();
        for (UserLifelineDb lifeline : lifelinesDb) {
            lifelineInfo.put(lifeline.getType(), new UserLifelineInfo(lifeline.getType(), lifeline.getCount()));
        }

        return new UserGameResourcesFull(resourcesDb.getLives(), resourcesDb.getCoins(), null, resourcesDb.isPremium(), resourcesDb.getSkips(), lifelineInfo);
    }

    public final UserGameResourcesShort toResources(UserResourcesDb resourcesDb) {
        // Takes the same fields as the full form, without the lifeline map.
        return new UserGameResourcesShort(resourcesDb.getLives(), resourcesDb.getCoins(), null, resourcesDb.isPremium(), resourcesDb.getSkips());
    }

    public final UserGameInfo toUserGameInfo(UserGameInfoDb userGameInfoDb) {
        return new UserGameInfo(userGameInfoDb.getDailyGiftEarned(), userGameInfoDb.getDayOfWeek(), userGameInfoDb.getDailyChallengeFinished(), userGameInfoDb.getDailyChallengeGameId());
    }
}
