/*
 * Declares the lookups, inserts, updates and bulk delete for a user's stored records, and builds
 * upserts for game info, resources, performance and lifelines on top of them. Each upsert blocks
 * on its Maybe lookup. If a row is found, it copies that row's id onto the given entity and
 * updates it; otherwise it inserts the entity and writes the generated id back. The passed entity
 * is mutated in both branches, so callers can read its rowId afterwards.
 */
package com.ellenix.biblemania.storage.dao;

import io.reactivex.Maybe;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.storage.entity.UserDb;
import com.ellenix.biblemania.storage.entity.UserGameInfoDb;
import com.ellenix.biblemania.storage.entity.UserLifelineDb;
import com.ellenix.biblemania.storage.entity.UserPerformanceDb;
import com.ellenix.biblemania.storage.entity.UserResourcesDb;


import io.reactivex.Completable;

import java.util.List;

public abstract class UserDataDao {

    /**
     * Each upsert reads these lookups with blockingGet() and treats a null result as no stored row.
     */
    public abstract Maybe<UserDb> findUser(String userId);

    /**
     * upsertLifeline passes the entity's own type here, so each lifeline type is looked up
     * separately for the user.
     */
    public abstract Maybe<UserLifelineDb> findLifeline(String userId,
                                                     LifelineType type);

    public abstract Maybe<UserGameInfoDb> findGameInfo(String userId);

    public abstract Maybe<List<UserLifelineDb>> findLifelines(String userId);

    public abstract Maybe<UserPerformanceDb> findPerformance(String userId);

    public abstract Maybe<UserResourcesDb> findResources(String userId);

    public abstract void insertUser(UserDb user);

    /**
     * The returned long is the generated row id that the upserts store back on the entity.
     */
    public abstract long insertGameInfo(UserGameInfoDb struct);

    public abstract long insertPerformance(UserPerformanceDb struct);

    public abstract long insertResources(UserResourcesDb struct);

    public abstract long insertLifeline(UserLifelineDb struct);

    public abstract void updateGameInfo(UserGameInfoDb struct);

    public abstract void updatePerformance(UserPerformanceDb struct);

    public abstract void updateResources(UserResourcesDb struct);

    public abstract void updateLifeline(UserLifelineDb struct);

    public abstract Completable deleteAll();

    /**
     * Upsert methods: update the stored row when one exists, otherwise insert and keep the generated row id
     */

    public final void upsertGameInfo(String userId, UserGameInfoDb gameInfo) {
        UserGameInfoDb existing = findGameInfo(userId).blockingGet();
        // getRowId returns a primitive, so rowId is null only when the lookup found no row. A
        // stored row with id 7 sets rowId to 7 and takes the update branch.
        Long rowId = existing != null ? existing.getRowId() : null;

        if (rowId != null) {
            gameInfo.setRowId(rowId);
            updateGameInfo(gameInfo);
        } else {
            // On an insert that returns 1, the entity's rowId becomes 1, so the in-memory entity
            // matches the row just written.
            long generatedRowId = insertGameInfo(gameInfo);
            gameInfo.setRowId(generatedRowId);
        }
    }

    public final void upsertResources(String userId, UserResourcesDb resources) {
        UserResourcesDb existing = findResources(userId).blockingGet();
        Long rowId = existing != null ? existing.getRowId() : null;
        if (rowId != null) {
            resources.setRowId(rowId);
            updateResources(resources);
        } else {
            long resourcesRowId = insertResources(resources);
            resources.setRowId(resourcesRowId);
        }
    }

    public final void upsertPerformance(String userId, UserPerformanceDb performance) {
        UserPerformanceDb existing = findPerformance(userId).blockingGet();
        Long rowId = existing != null ? existing.getRowId() : null;
        if (rowId != null) {
            performance.setRowId(rowId);
            updatePerformance(performance);
        } else {
            long generatedRowId = insertPerformance(performance);
            performance.setRowId(generatedRowId);
        }
    }

    public final void upsertLifeline(String userId, UserLifelineDb lifeline) {
        // The lookup uses the userId argument together with the entity's type; the entity's
        // userResourcesId plays no part in finding the existing row.
        UserLifelineDb existing = findLifeline(userId, lifeline.getType()).blockingGet();
        Long rowId = existing != null ? existing.getRowId() : null;
        if (rowId != null) {
            lifeline.setRowId(rowId);
            updateLifeline(lifeline);
        } else {
            long generatedRowId = insertLifeline(lifeline);
            lifeline.setRowId(generatedRowId);
        }
    }

}
