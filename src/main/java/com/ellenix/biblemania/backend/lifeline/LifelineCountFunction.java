/*
 * Pairs a mapped local lifeline type with the lifeline count of a backend user lifeline to give
 * the local user lifeline info. LifelineMapper.mapUserLifeline applies it after the type
 * conversion.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.UserLifeline;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;

import io.reactivex.functions.Function;

final class LifelineCountFunction implements Function<LifelineType, UserLifelineInfo> {
   private final UserLifeline userLifeline;

   @Override
   public UserLifelineInfo apply(LifelineType localType) {
      int lifelineCount = this.userLifeline.getLifelineCount();
      return new UserLifelineInfo(localType, lifelineCount);
   }

   LifelineCountFunction(UserLifeline userLifeline) {
      this.userLifeline = userLifeline;
   }
}
