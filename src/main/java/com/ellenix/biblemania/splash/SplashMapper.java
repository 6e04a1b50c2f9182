/*
 * Maps a screen name string to the navigation screen to open and returns null for any name it does
 * not recognise.
 */
package com.ellenix.biblemania.splash;

import com.ellenix.biblemania.navigation.DailyChallengeIntent;
import com.ellenix.biblemania.navigation.LeaderboardIntent;
import com.ellenix.biblemania.navigation.SelectLevelScreen;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashMapper {
    static {
        new Companion(null);
    }

    @Nullable
    public final SupportAppScreen toScreen(@NotNull String screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        // The hash code picks a case and equals then confirms it, so a different string that
        // happens to share the hash still falls through to null.
        switch (screen.hashCode()) {
            case -38203555:
                if (screen.equals("Leaderboard")) {
                    return new LeaderboardIntent();
                }
                break;
            case -354790547:
                if (screen.equals("QuizQuest")) {
                    return new SelectLevelScreen();
                }
                break;
            case -1733667222:
                if (screen.equals("DailyChallenge")) {
                    return new DailyChallengeIntent();
                }
        }

        // Matching is exact and case-sensitive. "Leaderboard" gives a LeaderboardIntent, while
        // "leaderboard", or the empty string that onBranchError passes, ends here with null.
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
