/*
 * Folds the mapped lifeline list into a map keyed by lifeline type; the class holds no state, so
 * the single shared INSTANCE is reused for every call.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LifelinesToMap implements Function<List<UserLifelineInfo>, Map<LifelineType, UserLifelineInfo>> {
    public static final LifelinesToMap INSTANCE = new LifelinesToMap();

    @Override
    public final Map<LifelineType, UserLifelineInfo> apply(List<UserLifelineInfo> localLifelines) {
        Map<LifelineType, UserLifelineInfo> map = new HashMap<>();
        for (UserLifelineInfo it : localLifelines) {
            // Duplicate types collapse to one entry, and the later item overwrites the earlier
            // one; an empty list gives an empty map.
            map.put(it.getType(), it);
        }
        return map;
    }
}
