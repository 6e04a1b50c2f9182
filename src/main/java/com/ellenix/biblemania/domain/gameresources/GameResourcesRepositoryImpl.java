package com.ellenix.biblemania.domain.gameresources;

import com.ellenix.biblemania.domain.model.lifeline.Lifeline;
import com.ellenix.biblemania.domain.model.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;

import e.c.b_2;
import e.c.m;
import e.c.s.h_2;

import java.util.concurrent.Callable;

import kotlin.h.c.g_2;
import kotlin.h.c.k;

/**
 * Reads and writes the current user's game resources, keyed by the name from authLocalStore,
 * through a local and a remote store.
 */
public final class GameResourcesRepositoryImpl implements GameResourcesRepository {

  private final LocalUserStore authLocalStore;
  private final LocalDataStore userLocalStore;
  private final RemoteDataStore userRemoteStore;

  static {
    new Companion(null);
  }

  public GameResourcesRepositoryImpl(
      LocalUserStore authLocalStore, LocalDataStore userLocalStore, RemoteDataStore userRemoteStore) {
    k.b(authLocalStore, "authLocalStore");
    k.b(userLocalStore, "userLocalStore");
    k.b(userRemoteStore, "userRemoteStore");

    this.authLocalStore = authLocalStore;
    this.userLocalStore = userLocalStore;
    this.userRemoteStore = userRemoteStore;
  }

  @Override
  public m<UserGameResourcesFull> fetchUserResources() {
    // The name is read once and captured, so the save uses the same key as the remote fetch.
    final String userName = authLocalStore.getName();
    return userRemoteStore
        .getUserGameResourcesFull(userName)
        .a(
            new h_2<UserGameResourcesFull, m<UserGameResourcesFull>>() {
              public final m<UserGameResourcesFull> apply(UserGameResourcesFull resources) {
                k.b(resources, "resources");
                return userLocalStore.saveBookmark(userName, resources);
              }
            });
  }

  @Override
  public m<UserGameResourcesShort> getShortUserResources() {
    // fetchShortUserResources() runs as an argument, so the remote chain and its user name are
    // built now, whatever the local store returns.
    m<UserGameResourcesShort> result =
        userLocalStore.getUserResourcesShort(authLocalStore.getName()).a(fetchShortUserResources());
    k.a(result, "userLocalStore.getUserRe…UserGameResourcesShort())");
    return result;
  }

  public m<UserGameResourcesShort> fetchShortUserResources() {
    final String userName = authLocalStore.getName();
    return userRemoteStore
        .getUserGameResourcesShort(userName)
        .a(
            new h_2<UserGameResourcesShort, m<UserGameResourcesShort>>() {
              public final m<UserGameResourcesShort> apply(UserGameResourcesShort resources) {
                k.b(resources, "resources");
                return userLocalStore.saveAnnotation(userName, resources);
              }
            });
  }

  @Override
  public m<UserGameResourcesFull> getUserResources() {
    // fetchUserResources() runs while building this chain, so the user name is read at this call,
    // not later.
    m<UserGameResourcesFull> result =
        userLocalStore.getUserResourcesFull(authLocalStore.getName()).a(fetchUserResources());
    k.a(result, "userLocalStore.getUserRe…hUserGameResourcesFull())");
    return result;
  }

  @Override
  public b_2 refill(String refillType) {
    k.b(refillType, "refillType");
    return userRemoteStore.deleteHighlight(refillType);
  }

  public b_2 updateLives(int newLives) {
    return userLocalStore.updateInt(authLocalStore.getName(), newLives);
  }

  @Override
  public b_2 refillPremium(boolean userIsPremium) {
    // Only two refill types are sent from here: "PREMIUM_HOURS" for premium users, "NONE"
    // otherwise.
    return (userIsPremium) ? (refill("PREMIUM_HOURS")) : (refill("NONE"));
  }

  /**
   * Adds the given amount of coins to the resources, never going below zero.
   */
  @Override
  public m<UserGameResourcesFull> addLives(final UserGameResourcesFull userResources,
      final int lifeAmount) {
    k.b(userResources, "userResources");
    // userResources is changed in place and the same instance is returned.
    m result = m.c(new Callable<UserGameResourcesFull>() {
      @Override
      public final UserGameResourcesFull call() {
        // Works on the coin count; a negative lifeAmount spends coins. Example: 30 coins plus -50
        // clamps to 0 rather than -20.
        int newLives = userResources.getCoins() + lifeAmount;
        if (newLives < 0) {
          newLives = 0;
        }
        userResources.setCoins(newLives);
        saveLives(newLives);
        return userResources;
      }
    });
    k.a(result, "Single.fromCallable {\n  …  userResources\n        }");
    return result;
  }

  public b_2 saveLives(int newCoins) {
    return userLocalStore.saveInt(authLocalStore.getName(), newCoins);
  }

  public b_2 saveLifeline(LifelineType lifelineType, int newLifelineCount) {
    k.b(lifelineType, "lifelineType");
    return userLocalStore.saveStyled(authLocalStore.getName(),
        lifelineType,
        newLifelineCount);
  }

  @Override
  public m<UserGameResourcesFull> consumeLifeline(Lifeline lifeline,
      UserGameResourcesFull userResources, boolean useMyCoins) {
    k.b(lifeline, "lifeline");
    k.b(userResources, "userResources");

    // A lifeline type missing from the map counts as zero owned.
    UserLifelineInfo lifelineInfo = userResources.getLifelines().get(lifeline.getType());
    int lifelineCount = lifelineInfo != null ? lifelineInfo.getCount() : 0;

    // Paying with coins wins: the owned lifeline count stays untouched even when it is positive.
    if (useMyCoins) {
      return addLives(userResources, -lifeline.getPrice());
    } else if (lifelineInfo == null || lifelineCount <= 0) {
      m result = m.a(userResources);
      k.a(result, "Single.just(userResources)");
      return result;
    } else {
      // The count drops in memory before the save is built, so the caller's object shows the spend
      // first.
      int newLifelineCount = lifelineCount - 1;
      lifelineInfo.setCount(newLifelineCount);
      m result =
          saveLifeline(lifelineInfo.getType(), newLifelineCount)
          .a(new ReturnLifelineResourcesCallable(userResources));
      k.a(result, "updateUserLifelineCount(…oSingle { userResources }");
      return result;
    }
  }

  @Override
  public m<UserGameResourcesFull> consumeLives(UserGameResourcesFull userResources,
      int lifeAmount) {
    k.b(userResources, "userResources");

    // Example: 2 lives minus 3 gives 0, not -1; a negative lifeAmount adds lives.
    int newLives = userResources.getLives() - lifeAmount;
    if (newLives < 0) {
      newLives = 0;
    }
    // Set before updateLives is built, so holders of userResources see the new count at once.
    userResources.setLives(newLives);

    m result =
        updateLives(newLives)
            .a(new ReturnResourcesCallable(userResources));
    k.a(result, "updateUserLives(newLives…oSingle { userResources }");
    return result;
  }

  /**
   * Always returns the instance passed at construction.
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
   * Returns the instance passed at construction once the lifeline count is saved.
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
   * Holds no state; the static initializer creates one instance and discards it.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(g_2 marker) {
      this();
    }
  }
}
