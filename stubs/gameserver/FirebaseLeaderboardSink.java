// Stand-in for the app's REST game server (the real one can't be had): its leaderboard in the Firebase database.
package gameserver;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Writes each leaderboard record into the Firebase Realtime Database at
 * leaderboard/&lt;board&gt;/&lt;userId&gt; as {nickname, points, rank}, where the app reads it.
 */
final class FirebaseLeaderboardSink implements LeaderboardSink {
    @Override
    public void write(String board, String userId, String nickname, long points, long rank) {
        FirebaseDatabase.getInstance().getReference("leaderboard").child(board).child(userId)
                .setValue(GameState.obj("nickname", nickname, "points", points, "rank", rank));
    }
}
