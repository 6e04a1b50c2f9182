/*
 * Identity mapping for full user resources. getUserResourcesStream uses it so the fetched value
 * can be typed as a Single of UserGameResources.
 */
package com.ellenix.biblemania.billing.mapper;

import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

final class PassThroughResourcesMapper implements Function<UserGameResourcesFull, UserGameResourcesFull> {
  public static final PassThroughResourcesMapper INSTANCE = new PassThroughResourcesMapper();

  @Override
  public UserGameResourcesFull apply(UserGameResourcesFull it) {
    // The result of passThrough is discarded, and apply returns its argument unchanged.
    passThrough(it);
    return it;
  }

  @NotNull
  public final UserGameResourcesFull passThrough(@NotNull UserGameResourcesFull it) {
    return it;
  }
}
