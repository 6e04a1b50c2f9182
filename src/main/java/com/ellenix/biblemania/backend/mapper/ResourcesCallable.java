/*
 * Builds the short resource summary for BackendMapper.mapResources when call runs. Missing values
 * are tolerated both at the level of the whole resource block and at the level of each field.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import java.util.concurrent.Callable;

final class ResourcesCallable implements Callable<UserGameResourcesShort> {

    final UserResources resources;

    ResourcesCallable(UserResources resources) {
        this.resources = resources;
    }

    @Override
    public UserGameResourcesShort call() {
        // Each field defaults on its own: a null block gives 0 lives, 0 coins, a null refill time,
        // not premium and 0 skips, while a block with 50 coins and null lives gives 0 lives and 50
        // coins.
        return new UserGameResourcesShort(
            resources == null || resources.getLives() == null ? 0 : resources.getLives(),
            resources == null || resources.getCoins() == null ? 0 : resources.getCoins(),
            resources != null ? resources.getRefillAt() : null,
            resources != null && resources.isIsPremium() != null ? resources.isIsPremium() : false,
            resources != null && resources.getSkips() != null ? resources.getSkips() : 0
        );
    }
}
