// Stand-in for the app's REST game server (the real one can't be had): where it writes the leaderboard.
package gameserver;

/**
 * Receives the leaderboard records that the game server writes when users' points change, as the
 * real server writes them into the Firebase database at leaderboard/&lt;board&gt;/&lt;userId&gt;.
 */
public interface LeaderboardSink {
    /** Board "global" (all points) or "weekly" (points since Monday); rank starts at 1. */
    void write(String board, String userId, String nickname, long points, long rank);
}
