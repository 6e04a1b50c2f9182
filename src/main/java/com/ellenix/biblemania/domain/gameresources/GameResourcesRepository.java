package com.ellenix.biblemania.domain.gameresources;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.Completable;
import io.reactivex.Single;
/** Represents the interface for managing game resources. */
public interface GameResourcesRepository {

  /**
   * Loads the full game resources of the current user.
   *
   * @return an observable of {@link UserGameResourcesFull} object.
   */
  Single<UserGameResourcesFull> getUserResources();

  /**
   * Consumes given lifeline resource and updates resources.
   *
   * @param lifeline Lifeline to be spent
   * @param resources User's resources.
   * @param useMyCoins if true the user wants to use his own coins, if false his lifelines.
   * @return an observable of {@link UserGameResourcesFull} object.
   */
  Single<UserGameResourcesFull> consumeLifeline(
      Lifeline lifeline, UserGameResourcesFull resources, boolean useMyCoins);

  /**
   * Refills items of the current user.
   *
   * @param refillType name of refill type for resources that should be filled up, for example
   *     PREMIUM_HOURS or NONE.
   * @return observable {@link Completable}.
   */
  Completable refill(String refillType);

  /**
   * Refills items depending on the premium status.
   *
   * @param isUserPremium {@code true} if user is premium.
   * @return observable {@link Completable}.
   */
  Completable refillPremium(boolean isUserPremium);

  /**
   * Fetches the full game resources of the current user from the remote store and saves them
   * locally.
   *
   * @return an observable of {@link UserGameResourcesFull} object.
   */
  Single<UserGameResourcesFull> fetchUserResources();

  /**
   * Adds the given amount of coins to a user's resources, never going below zero.
   *
   * @param resources User's resources.
   * @param amount Number of coins to add, negative to spend coins.
   * @return an observable of {@link UserGameResourcesFull} object.
   */
  Single<UserGameResourcesFull> addLives(UserGameResourcesFull resources, int amount);

  /**
   * Consumes given amount of lives and updates lives, never going below zero.
   *
   * @param resources User's resources.
   * @param livesAmount Amount of lives to be spent.
   * @return an observable of {@link UserGameResourcesFull} object.
   */
  Single<UserGameResourcesFull> consumeLives(UserGameResourcesFull resources, int livesAmount);

  /**
   * Observable of {@link UserGameResourcesShort}.
   *
   * <p>
   * Loads the short game resources of the current user from the local data store together with
   * a fetch from the remote data store.
   */
  Single<UserGameResourcesShort> getShortUserResources();
}
