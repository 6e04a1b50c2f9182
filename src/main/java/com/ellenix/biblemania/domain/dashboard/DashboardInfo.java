/*
 * Bundles the user's game info, short resource summary, performance figures and a shared-today
 * flag into one immutable snapshot for the dashboard. The constructor rejects a null for any of
 * the three object fields, and equals and hashCode cover all four fields. A static Placeholders
 * instance offers a ready-made snapshot built from fixed literal values.
 */
package com.ellenix.biblemania.domain.dashboard;

import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardInfo {

    /**
     * Shared entry point to the placeholder builder; it holds no state, so one instance serves
     * every caller.
     */
    public static final Placeholders factory = new Placeholders((DefaultConstructorMarker)null);
    private final UserGameInfo gameInfo;
    private final UserGameResourcesShort gameResources;
    private final UserPerformance2 performance;

    /**
     * The only primitive field; it takes part in equals and hashCode like the others.
     */
    private final boolean isSharedToday;

    public DashboardInfo(UserGameInfo gameInfo, UserGameResourcesShort gameResources, UserPerformance2 performance, boolean isSharedToday) {
        // Each of these throws if its argument is null, before any field is set.
        Intrinsics.checkParameterIsNotNull(gameInfo, "gameInfo");
        Intrinsics.checkParameterIsNotNull(gameResources, "gameResources");
        Intrinsics.checkParameterIsNotNull(performance, "performance");
        this.gameInfo = gameInfo;
        this.gameResources = gameResources;
        this.performance = performance;
        this.isSharedToday = isSharedToday;
    }

    public final UserGameInfo getGameInfo() {
        return this.gameInfo;
    }

    public final UserGameResourcesShort getGameResources() {
        return this.gameResources;
    }

    public final boolean isSharedToday() {
        return this.isSharedToday;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DashboardInfo) {
                DashboardInfo info = (DashboardInfo)other;
                if(Intrinsics.areEqual(this.gameInfo, info.gameInfo) && Intrinsics.areEqual(this.gameResources, info.gameResources) && Intrinsics.areEqual(this.performance, info.performance) && this.isSharedToday == info.isSharedToday) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        UserGameInfo gameInfo = this.gameInfo;
        // Starts at 0 so a null performance leaves it at 0 without an else branch.
        int performanceHash = 0;
        int gameInfoHash;
        if(gameInfo != null) {
            gameInfoHash = gameInfo.hashCode();
        } else {
            gameInfoHash = 0;
        }

        UserGameResourcesShort gameResources = this.gameResources;
        int gameResourcesHash;
        if(gameResources != null) {
            gameResourcesHash = gameResources.hashCode();
        } else {
            gameResourcesHash = 0;
        }

        UserPerformance2 performance = this.performance;
        if(performance != null) {
            performanceHash = performance.hashCode();
        }

        // The flag contributes 1 when true and 0 when false.
        int sharedHash = this.isSharedToday ? 1 : 0;

        // Folds with the 31 multiplier: gameInfo's hash is weighted by 31^3 = 29791, resources by
        // 961, performance by 31 and the flag by 1.
        return ((gameInfoHash * 31 + gameResourcesHash) * 31 + performanceHash) * 31 + sharedHash;
    }

    public String toString() {
        return "DashboardInfo(gameInfo=" + this.gameInfo + ", gameResources=" + this.gameResources + ", performance=" + this.performance + ", isSharedToday=" + this.isSharedToday + ")";
    }

    public static final class Placeholders {
        private Placeholders() {
        }

        // Synthetic constructor used by Kotlin callers
        public Placeholders(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final DashboardInfo placeholder() {
            // Builds a new snapshot on each call from literal arguments, with the shared-today
            // flag set to true.
            return new DashboardInfo(new UserGameInfo(true, 1, false, ""), new UserGameResourcesShort(0, 0, null, false, 0), new UserPerformance2(0, 0), true);
        }
    }
}
