/*
 * Keeps a user's game resources in step between a local store and a remote store, keyed by the id
 * authLocalStore returns. Reads try the local store first and fall back to a remote fetch whose
 * result is saved locally before it is emitted. Spending methods clamp counts at zero, mutate the
 * passed UserGameResourcesFull object, write the new value locally and then emit that same object.
 * Refills go straight to the remote store.
 */
package com.ellenix.biblemania.domain.gameresources;

import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GameResourcesRepositoryImpl implements GameResourcesRepository {

  /**
   * Source of the current user id; each method re-reads it rather than caching it in a field.
   */
  private final LocalUserStore authLocalStore;
  private final LocalDataStore userLocalStore;
  private final RemoteDataStore userRemoteStore;

  static {
    // Builds and discards a Companion instance; the class keeps no static state.
    new Companion(null);
  }

  public GameResourcesRepositoryImpl(
      LocalUserStore authLocalStore, LocalDataStore userLocalStore, RemoteDataStore userRemoteStore) {
    // Each constructor argument fails fast on null through the Kotlin runtime check, which names
    // the offending argument.
    Intrinsics.checkParameterIsNotNull(authLocalStore, "authLocalStore");
    Intrinsics.checkParameterIsNotNull(userLocalStore, "userLocalStore");
    Intrinsics.checkParameterIsNotNull(userRemoteStore, "userRemoteStore");

    this.authLocalStore = authLocalStore;
    this.userLocalStore = userLocalStore;
    this.userRemoteStore = userRemoteStore;
  }

  @Override
  public Single<UserGameResourcesFull> fetchUserResources() {
    // The id is captured once in a final local, so the remote fetch and the local save use the
    // same key.
    final String userName = authLocalStore.getUserIdOrEmpty();
    return userRemoteStore
        .fetchReferences(userName)
        .flatMap(
            new Function<UserGameResourcesFull, Single<UserGameResourcesFull>>() {
              public final Single<UserGameResourcesFull> apply(UserGameResourcesFull resources) {
                Intrinsics.checkParameterIsNotNull(resources, "resources");
                // Emits whatever the local save returns, so a failed save fails the whole fetch.
                return userLocalStore.saveReferences(userName, resources);
              }
            });
  }

  @Override
  public Single<UserGameResourcesShort> getShortUserResources() {
    // The remote fallback Single is built at once but only subscribed when the local lookup
    // completes without a record.
    Single<UserGameResourcesShort> result =
        userLocalStore.loadRecord(authLocalStore.getUserIdOrEmpty()).switchIfEmpty(fetchShortUserResources());
    Intrinsics.checkExpressionValueIsNotNull(result, "userLocalStore.getUserRe…UserGameResourcesShort())");
    return result;
  }

  /**
   * Remote fallback for getShortUserResources; caches the fetched record locally under the same
   * captured id before emitting it.
   */
  public Single<UserGameResourcesShort> fetchShortUserResources() {
    final String userName = authLocalStore.getUserIdOrEmpty();
    return userRemoteStore
        .fetchReadingPlan(userName)
        .flatMap(
            new Function<UserGameResourcesShort, Single<UserGameResourcesShort>>() {
              public final Single<UserGameResourcesShort> apply(UserGameResourcesShort resources) {
                Intrinsics.checkParameterIsNotNull(resources, "resources");
                return userLocalStore.saveResources(userName, resources);
              }
            });
  }

  @Override
  public Single<UserGameResourcesFull> getUserResources() {
    // Same local-first pattern as getShortUserResources, falling back to fetchUserResources when
    // nothing is stored locally.
    Single<UserGameResourcesFull> result =
        userLocalStore.loadReferences(authLocalStore.getUserIdOrEmpty()).switchIfEmpty(fetchUserResources());
    Intrinsics.checkExpressionValueIsNotNull(result, "userLocalStore.getUserRe…hUserGameResourcesFull())");
    return result;
  }

  @Override
  public Completable refill(String refillType) {
    Intrinsics.checkParameterIsNotNull(refillType, "refillType");
    // The refill type string is passed through unchanged; completion or error comes straight from
    // the remote store.
    return userRemoteStore.deleteHighlight(refillType);
  }

  /**
   * Called by consumeLives; writes the lives value through updateInt, whereas saveLives writes
   * coins through saveInt.
   */
  public Completable updateLives(int newLives) {
    return userLocalStore.updateInt(authLocalStore.getUserIdOrEmpty(), newLives);
  }

  @Override
  public Completable refillPremium(boolean userIsPremium) {
    // true maps to PREMIUM_HOURS and false to NONE.
    return (userIsPremium) ? (refill("PREMIUM_HOURS")) : (refill("NONE"));
  }

  /**
   * Adds the given amount of coins to the resources, never going below zero.
   */
  @Override
  public Single<UserGameResourcesFull> addLives(final UserGameResourcesFull userResources,
      final int lifeAmount) {
    Intrinsics.checkParameterIsNotNull(userResources, "userResources");
    // Work is deferred until subscription, so the coin change and local write run once per
    // subscriber: subscribing twice with 5 coins and amount -2 leaves 1.
    Single result = Single.fromCallable(new Callable<UserGameResourcesFull>() {
      @Override
      public final UserGameResourcesFull call() {
        int newLives = userResources.getCoins() + lifeAmount;
        // Clamp at zero, for example 3 coins plus -8 gives -5, stored as 0.
        if (newLives < 0) {
          newLives = 0;
        }
        userResources.setCoins(newLives);
        // Blocks the subscribing thread until the write finishes; a write error is rethrown and
        // becomes the Single's error, after the object already holds the new count.
        saveLives(newLives).blockingAwait();
        return userResources;
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable {\n  …  userResources\n        }");
    return result;
  }

  /**
   * Persists the coin count for the current user; addLives calls it inside its callable.
   */
  public Completable saveLives(int newCoins) {
    return userLocalStore.saveInt(authLocalStore.getUserIdOrEmpty(), newCoins);
  }

  /**
   * Writes a single lifeline type's count for the current user; consumeLifeline passes the
   * already-decremented value.
   */
  public Completable saveLifeline(LifelineType lifelineType, int newLifelineCount) {
    Intrinsics.checkParameterIsNotNull(lifelineType, "lifelineType");
    return userLocalStore.saveStyled(authLocalStore.getUserIdOrEmpty(),
        lifelineType,
        newLifelineCount);
  }

  @Override
  public Single<UserGameResourcesFull> consumeLifeline(Lifeline lifeline,
      UserGameResourcesFull userResources, boolean useMyCoins) {
    Intrinsics.checkParameterIsNotNull(lifeline, "lifeline");
    Intrinsics.checkParameterIsNotNull(userResources, "userResources");

    // Lifelines are looked up by type; a missing entry is treated as a count of zero.
    UserLifelineInfo lifelineInfo = userResources.getLifelines().get(lifeline.getType());
    int lifelineCount = lifelineInfo != null ? lifelineInfo.getCount() : 0;

    // Paying with coins skips the lifeline count and deducts the price via addLives, clamped at
    // zero: 3 coins and price 5 leave 0.
    if (useMyCoins) {
      return addLives(userResources, -lifeline.getPrice());
    } else if (lifelineInfo == null || lifelineCount <= 0) {
      Single result = Single.just(userResources);
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(userResources)");
      return result;
    } else {
      // The count drops at call time, before any subscription, for example 2 becomes 1 and that
      // value is saved.
      int newLifelineCount = lifelineCount - 1;
      lifelineInfo.setCount(newLifelineCount);
      Single result =
          saveLifeline(lifelineInfo.getType(), newLifelineCount)
          .toSingle(new ReturnLifelineResourcesCallable(userResources));
      Intrinsics.checkExpressionValueIsNotNull(result, "updateUserLifelineCount(…oSingle { userResources }");
      return result;
    }
  }

  @Override
  public Single<UserGameResourcesFull> consumeLives(UserGameResourcesFull userResources,
      int lifeAmount) {
    Intrinsics.checkParameterIsNotNull(userResources, "userResources");

    // Unlike addLives, the change happens immediately at call time; 3 lives minus 5 gives -2,
    // clamped to 0.
    int newLives = userResources.getLives() - lifeAmount;
    if (newLives < 0) {
      newLives = 0;
    }
    userResources.setLives(newLives);

    // Emits the same mutated object once updateLives completes, or the write's error.
    Single result =
        updateLives(newLives)
            .toSingle(new ReturnResourcesCallable(userResources));
    Intrinsics.checkExpressionValueIsNotNull(result, "updateUserLives(newLives…oSingle { userResources }");
    return result;
  }

  /**
   * Hands back the captured resources, letting consumeLives turn its Completable write into a
   * Single of that object.
   */
  final class ReturnResourcesCallable<V> implements Callable<UserGameResourcesFull> {

    final UserGameResourcesFull resources;

    @Override
    public final UserGameResourcesFull call() {
      return resources;
    }

    ReturnResourcesCallable(UserGameResourcesFull resources) {
      this.resources = resources;
    }
  }

  /**
   * Same role as ReturnResourcesCallable, used by consumeLifeline after the lifeline count is
   * saved.
   */
  final class ReturnLifelineResourcesCallable<V> implements Callable<UserGameResourcesFull> {

    final UserGameResourcesFull resources;

    @Override
    public final UserGameResourcesFull call() {
      return resources;
    }

    ReturnLifelineResourcesCallable(UserGameResourcesFull resources) {
      this.resources = resources;
    }
  }

  /**
   * Has no members beyond its constructors; the public one takes a marker argument and delegates
   * to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
