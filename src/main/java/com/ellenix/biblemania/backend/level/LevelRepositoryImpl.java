/*
 * Loads the user's levels from UserApi and maps them to QuizQuestLevelInfo through the injected
 * LevelMapper; CatalogRepository's loadBooks exposes the result.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.api.UserApi;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.domain.catalog.CatalogRepository;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelRepositoryImpl implements CatalogRepository {
   private final UserApi userApi;
   private final LevelMapper selectLevelMapper;

   public Single<List<QuizQuestLevelInfo>> loadBooks() {
      // Requests page 1 with Integer.MAX_VALUE as the second argument and keeps only the first
      // emission; a source that completes empty fails with NoSuchElementException.
      Single single = this.userApi.getUserLevels(1, Integer.MAX_VALUE).firstOrError();
      LevelListMappingFunction mapperFunction = new LevelListMappingFunction(this.selectLevelMapper);
      // flatMap hands the received list to mapLevelList, so the returned Single succeeds with the
      // mapped list or fails with the first error.
      single = single.flatMap(new LevelListFunction(mapperFunction));
      Intrinsics.checkExpressionValueIsNotNull(single, "userApi.getCurrentUserLe\u2026evelMapper::mapLevelList)");
      return single;
   }

   public LevelRepositoryImpl(UserApi userApi, LevelMapper selectLevelMapper) {
      // Both dependencies are required; a null argument fails construction.
      Intrinsics.checkParameterIsNotNull(userApi, "userApi");
      Intrinsics.checkParameterIsNotNull(selectLevelMapper, "selectLevelMapper");
      this.userApi = userApi;
      this.selectLevelMapper = selectLevelMapper;
   }
}
