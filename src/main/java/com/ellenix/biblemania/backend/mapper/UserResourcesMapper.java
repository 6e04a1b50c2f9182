/*
 * Last step of BackendMapper.mapResourcesWithLifelines: combines the lifeline map from the stream
 * with the scalar resource fields to build UserGameResourcesFull.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import io.reactivex.functions.Function;

import java.util.Map;

final class UserResourcesMapper implements Function<Map<LifelineType, UserLifelineInfo>, UserGameResourcesFull> {
    /**
     * May be null; mapResourcesWithLifelines passes its argument through without checking it.
     */
    final UserResources resources;

    UserResourcesMapper(UserResources resources) {
        this.resources = resources;
    }

    @Override
    public final UserGameResourcesFull apply(Map<LifelineType, UserLifelineInfo> localLifelines) {
        // Uses the same per-field defaults as ResourcesCallable and adds the lifeline map, so a
        // null block gives 0 lives, 0 coins, a null refill time, not premium, 0 skips and the
        // empty map.
        return new UserGameResourcesFull(
            resources == null || resources.getLives() == null ? 0 : resources.getLives(),
            resources == null || resources.getCoins() == null ? 0 : resources.getCoins(),
            resources != null ? resources.getRefillAt() : null,
            resources != null && resources.isIsPremium() != null ? resources.isIsPremium() : false,
            resources != null && resources.getSkips() != null ? resources.getSkips() : 0,
            localLifelines
        );
    }
}
