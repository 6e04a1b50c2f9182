// Stand-in for the app's REST game server (the real one can't be had): users, sessions and resources, in memory.
package gameserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Per-user state of the game server: accounts, tokens, coins, lives, gifts, purchases, leaderboard. */
final class GameState {
    static final int MAX_LIVES = 5;
    static final long LIVES_REFILL_MILLIS = 30 * 60 * 1000L;
    static final int SKIPS_PER_DAY = 3;
    static final int START_COINS = 100;
    static final int START_LIFELINES = 1;
    static final int REFILL_COST = 100;
    static final int SHARE_COINS = 25;
    static final int DEEPLINK_COINS = 50;
    /** Coins for the day's free-coins video: a VIP's and everyone else's. */
    static final int VIP_FREE_COINS = 25;
    static final int FREE_COINS = 20;
    static final int[] GIFT_COINS = {20, 30, 40, 50, 60, 80, 100};
    static final int LAST_GIFT_LIVES = 2;
    static final long ACCESS_MILLIS = 60 * 60 * 1000L;
    static final long REFRESH_MILLIS = 30L * 24 * 60 * 60 * 1000L;

    final Clock clock;
    final Content content;
    private final Map<UUID, User> users = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, String> written = new HashMap<>();
    private LeaderboardSink sink = new FirebaseLeaderboardSink();

    GameState(Clock clock, Content content) {
        this.clock = clock;
        this.content = content;
    }

    static final class User {
        final UUID id;
        final String email;
        String nickname;
        int coins = START_COINS;
        int lives = MAX_LIVES;
        Long refillAt;
        long points;
        long weeklyPoints;
        LocalDate week;
        boolean paid;
        final Map<Games.Lifeline, Integer> lifelines = new LinkedHashMap<>();
        LocalDate skipsDay;
        int skipsUsed;
        LocalDate giftDay;
        int giftStreak;
        LocalDate videoRefillDay;
        LocalDate sharedDay;
        boolean deeplinkClaimed;
        LocalDate freeCoinsDay;
        LocalDate challengeDay;
        /** The day's challenge once its last question is answered. */
        UUID challengeGameId;
        final Map<Long, Games.LevelProgress> levels = new HashMap<>();
        String pushToken;
        final List<String> feedbacks = new ArrayList<>();
        final Set<String> subscriptions = new HashSet<>();

        User(UUID id, String email) {
            this.id = id;
            this.email = email;
            this.nickname = "Player " + id.toString().substring(0, 4);
            for (Games.Lifeline lifeline : Games.Lifeline.values()) {
                lifelines.put(lifeline, START_LIFELINES);
            }
        }
    }

    private static final class Session {
        final UUID userId;
        final long expiresAt;

        Session(UUID userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    long now() {
        return clock.millis();
    }

    // ---- accounts and tokens

    static UUID userIdFor(String signInToken) {
        return UUID.nameUUIDFromBytes(("user:" + signInToken).getBytes(StandardCharsets.UTF_8));
    }

    User user(UUID id) {
        return users.get(id);
    }

    Map<String, Object> signUp(String signInToken, String email) {
        UUID id = userIdFor(requireToken(signInToken));
        if (users.containsKey(id)) {
            throw new ApiError(400, "user already signed up");
        }
        for (User other : users.values()) {
            if (email != null && email.equals(other.email)) {
                throw new ApiError(422, "a user with this email already exists");
            }
        }
        users.put(id, new User(id, email));
        return issueTokens(id);
    }

    Map<String, Object> logIn(String signInToken) {
        UUID id = userIdFor(requireToken(signInToken));
        if (!users.containsKey(id)) {
            throw new ApiError(404, "no such user");
        }
        return issueTokens(id);
    }

    /** New tokens for a refresh token, which stays valid until it expires: requests that meet an expired access token at once may each refresh. */
    Map<String, Object> refresh(String refreshToken) {
        Session session = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (session == null || session.expiresAt <= now()) {
            throw new ApiError(401, "invalid refresh token");
        }
        return issueTokens(session.userId);
    }

    /** The user of a valid access token ("Authorization: <token>", "Bearer " allowed), else 401. */
    User authenticate(String authorization) {
        String token = authorization == null ? null : authorization.replaceFirst("^Bearer ", "").trim();
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.expiresAt <= now() || !users.containsKey(session.userId)) {
            throw new ApiError(401, "unauthorized");
        }
        return users.get(session.userId);
    }

    void logOut(User user, String pushToken) {
        if (pushToken != null && pushToken.equals(user.pushToken)) {
            user.pushToken = null;
        }
        accessTokens.values().removeIf(session -> session.userId.equals(user.id));
        refreshTokens.values().removeIf(session -> session.userId.equals(user.id));
    }

    void subscribePush(User user, JsonObject body) {
        if (body == null || !body.has("subscribePushToken")) {
            throw new ApiError(400, "subscribePushToken is required");
        }
        String token = body.get("subscribePushToken").getAsString();
        if (token.equals(user.pushToken)) {
            throw new ApiError(422, "push token already subscribed");
        }
        user.pushToken = token;
    }

    private static String requireToken(String signInToken) {
        if (signInToken == null || signInToken.trim().isEmpty()) {
            throw new ApiError(401, "firebaseToken is required");
        }
        return signInToken;
    }

    private Map<String, Object> issueTokens(UUID userId) {
        String access = "access-" + UUID.randomUUID();
        String refresh = "refresh-" + UUID.randomUUID();
        long accessExpiresAt = now() + ACCESS_MILLIS;
        long refreshExpiresAt = now() + REFRESH_MILLIS;
        accessTokens.put(access, new Session(userId, accessExpiresAt));
        refreshTokens.put(refresh, new Session(userId, refreshExpiresAt));
        return obj("accessToken", access, "refreshToken", refresh,
                "expiresAt", accessExpiresAt, "refreshExpiresAt", refreshExpiresAt);
    }

    // ---- user, resources, dashboard

    Map<String, Object> userJson(User user) {
        return obj("id", user.id.toString(), "nickname", user.nickname, "email", user.email,
                "status", "ACTIVE", "resources", resources(user), "performance", performance(user));
    }

    Map<String, Object> resources(User user) {
        List<Object> lifelines = new ArrayList<>();
        for (Map.Entry<Games.Lifeline, Integer> entry : user.lifelines.entrySet()) {
            lifelines.add(obj("lifeline", entry.getKey().json(), "lifelineCount", entry.getValue()));
        }
        refillByTime(user);
        return obj("lives", user.lives, "skips", skipsLeft(user), "coins", user.coins, "points", user.points,
                "refillAt", user.refillAt, "isPremium", user.paid, "lifelines", lifelines);
    }

    Map<String, Object> performance(User user) {
        return obj("overallRank", rank(user, false), "overallScore", user.points,
                "quizQuestLevel", Games.highestUnlockedLevel(content, user));
    }

    Map<String, Object> dashboard(User user) {
        int today = giftDayOfWeek(user);
        boolean earnedToday = today().equals(user.giftDay);
        List<Object> gifts = new ArrayList<>();
        for (int day = 1; day <= GIFT_COINS.length; day++) {
            String status = day < today || (day == today && earnedToday) ? "EARNED"
                    : day == today ? "AVAILABLE" : "LOCKED";
            gifts.add(gift(day, status, 1));
        }
        boolean challengeFinished = today().equals(user.challengeDay) && user.challengeGameId != null;
        return obj("userResources", resources(user),
                "dailyChallengeInfo", obj("gameId", challengeFinished ? user.challengeGameId.toString() : null),
                "dailyGifts", obj("isEarned", earnedToday, "gifts", gifts),
                "leaderboardInfo", performance(user),
                "isSharedToday", today().equals(user.sharedDay));
    }

    String changeNickname(User user, String desired) {
        if (desired == null || desired.trim().isEmpty()) {
            throw new ApiError(400, "nickname is empty");
        }
        user.nickname = desired.trim();
        publishLeaderboard();
        return user.nickname;
    }

    // ---- daily gift: a seven-day streak; a missed day starts it again

    private int giftDayOfWeek(User user) {
        LocalDate today = today();
        if (today.equals(user.giftDay)) {
            return user.giftStreak;
        }
        if (today.minusDays(1).equals(user.giftDay)) {
            return user.giftStreak % GIFT_COINS.length + 1;
        }
        return 1;
    }

    private Map<String, Object> gift(int day, String status, int factor) {
        List<Object> rewards = new ArrayList<>();
        rewards.add(obj("type", "COIN", "amount", GIFT_COINS[day - 1] * factor));
        if (day == GIFT_COINS.length) {
            rewards.add(obj("type", "LIVE", "amount", LAST_GIFT_LIVES * factor));
        }
        return obj("dayOfTheWeek", day, "status", status, "rewards", rewards);
    }

    Map<String, Object> todaysGift(User user) {
        boolean earned = today().equals(user.giftDay);
        return gift(giftDayOfWeek(user), earned ? "EARNED" : "AVAILABLE", 1);
    }

    /** grabType NONE (or absent) or VIDEO; a video or a premium account doubles the gift. */
    Map<String, Object> grabGift(User user, String grabType) {
        String type = grabType == null ? "NONE" : grabType;
        if (!type.equals("NONE") && !type.equals("VIDEO")) {
            throw new ApiError(422, "unknown grabType " + grabType);
        }
        if (today().equals(user.giftDay)) {
            throw new ApiError(400, "today's gift already grabbed");
        }
        int day = giftDayOfWeek(user);
        int factor = type.equals("VIDEO") || user.paid ? 2 : 1;
        user.coins += GIFT_COINS[day - 1] * factor;
        if (day == GIFT_COINS.length) {
            user.lives += LAST_GIFT_LIVES * factor;
        }
        user.giftDay = today();
        user.giftStreak = day;
        return gift(day, "EARNED", factor);
    }

    // ---- lives and skips

    private void refillByTime(User user) {
        if (user.refillAt != null && now() >= user.refillAt) {
            user.lives = Math.max(user.lives, MAX_LIVES);
            user.refillAt = null;
        }
    }

    boolean hasLives(User user) {
        refillByTime(user);
        return user.lives > 0;
    }

    void loseLife(User user) {
        refillByTime(user);
        user.lives = Math.max(0, user.lives - 1);
        if (user.lives < MAX_LIVES && user.refillAt == null) {
            user.refillAt = now() + LIVES_REFILL_MILLIS;
        }
    }

    /** The 422 body of a next-question call without lives: the ways to refill. */
    Map<String, Object> outOfLives(User user) {
        int missing = MAX_LIVES - user.lives;
        return obj("refillByCoins", obj("amount", missing, "cost", REFILL_COST),
                "refillByVideo", obj("amount", missing, "permitted", !today().equals(user.videoRefillDay)),
                "refillByPremiumRefills", obj("amount", user.paid ? missing : 0),
                "refillAt", user.refillAt);
    }

    /** refillType COINS, VIDEO (once a day), PREMIUM_HOURS (premium accounts) or NONE (the timer). */
    void refillLives(User user, String refillType) {
        refillByTime(user);
        String type = refillType == null ? "" : refillType;
        switch (type) {
            case "NONE":
                return;
            case "COINS":
                if (user.coins < REFILL_COST) {
                    throw new ApiError(400, "not enough coins");
                }
                user.coins -= REFILL_COST;
                break;
            case "VIDEO":
                if (today().equals(user.videoRefillDay)) {
                    throw new ApiError(422, "refill video already watched today");
                }
                user.videoRefillDay = today();
                break;
            case "PREMIUM_HOURS":
                if (!user.paid) {
                    throw new ApiError(400, "not a premium account");
                }
                break;
            default:
                throw new ApiError(400, "unknown refillType " + refillType);
        }
        user.lives = Math.max(user.lives, MAX_LIVES);
        user.refillAt = null;
    }

    int skipsLeft(User user) {
        return today().equals(user.skipsDay) ? SKIPS_PER_DAY - user.skipsUsed : SKIPS_PER_DAY;
    }

    void useSkip(User user) {
        if (skipsLeft(user) <= 0) {
            throw new ApiError(409, "today's skips are used");
        }
        if (!today().equals(user.skipsDay)) {
            user.skipsDay = today();
            user.skipsUsed = 0;
        }
        user.skipsUsed++;
    }

    // ---- rewards: share, deeplink, free coins for a video

    void share(User user, String shareType) {
        if (shareType == null || shareType.isEmpty()) {
            throw new ApiError(400, "shareType is required");
        }
        if (!today().equals(user.sharedDay)) {
            user.sharedDay = today();
            user.coins += SHARE_COINS;
        }
    }

    Map<String, Object> grabDeeplinkReward(User user) {
        if (user.deeplinkClaimed) {
            throw new ApiError(422, "deeplink reward already claimed");
        }
        user.deeplinkClaimed = true;
        user.coins += DEEPLINK_COINS;
        return obj("type", "COIN", "amount", DEEPLINK_COINS);
    }

    /** The day's free coins for a video, once a day; refused (422) once they are taken. */
    Map<String, Object> dailyReward(User user) {
        if (today().equals(user.freeCoinsDay)) {
            throw new ApiError(422, "no free coins available");
        }
        return obj("type", "COIN", "amount", user.paid ? VIP_FREE_COINS : FREE_COINS);
    }

    Map<String, Object> grabDailyReward(User user) {
        Map<String, Object> reward = dailyReward(user);
        user.freeCoinsDay = today();
        user.coins += (Integer) reward.get("amount");
        return reward;
    }

    // ---- purchases: the store verification answers unpaid unless a test set the user paid

    void setPaid(UUID userId, boolean paid) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no such user " + userId);
        }
        user.paid = paid;
    }

    void setLives(UUID userId, int lives) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no such user " + userId);
        }
        user.lives = lives;
        if (lives < MAX_LIVES && user.refillAt == null) {
            user.refillAt = now() + LIVES_REFILL_MILLIS;
        }
    }

    void makePurchase(User user, String productId, String token) {
        if (productId == null || token == null) {
            throw new ApiError(400, "productId and token are required");
        }
        if (!user.paid) {
            throw new ApiError(402, "store verification: not paid");
        }
        String digits = productId.replaceAll("^.*?(\\d+)\\D*$", "$1");
        user.coins += digits.matches("\\d+") ? Integer.parseInt(digits) : 0;
    }

    void subscribe(User user, JsonObject body) {
        if (body == null || !body.has("token")) {
            throw new ApiError(400, "token is required");
        }
        if (!user.paid) {
            throw new ApiError(402, "store verification: not paid");
        }
        if (!user.subscriptions.add(body.get("token").getAsString())) {
            throw new ApiError(422, "subscription already applied");
        }
    }

    // ---- feedback and devotion

    Map<String, Object> feedback(User user, JsonObject body) {
        String message = body != null && body.has("message") ? body.get("message").getAsString() : "";
        if (message.trim().isEmpty()) {
            throw new ApiError(400, "message is empty");
        }
        user.feedbacks.add(message);
        return obj("id", (long) user.feedbacks.size(), "message", message);
    }

    Map<String, Object> devotion() {
        if (content.devotions.isEmpty()) {
            throw new ApiError(500, "no devotion");
        }
        Content.Devotion d = content.devotions.get((int) (today().toEpochDay() % content.devotions.size()));
        return obj("verse", d.verse, "scripture", d.scripture, "studyTitle", d.studyTitle, "study", d.study,
                "prayerTitle", d.prayerTitle, "prayer", d.prayer);
    }

    // ---- points and the leaderboard

    void addPoints(User user, int points) {
        if (points == 0) {
            return;
        }
        LocalDate week = currentWeek();
        if (!week.equals(user.week)) {
            user.week = week;
            user.weeklyPoints = 0;
        }
        user.points += points;
        user.weeklyPoints += points;
        publishLeaderboard();
    }

    private LocalDate currentWeek() {
        return today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private long boardPoints(User user, boolean weekly) {
        if (!weekly) {
            return user.points;
        }
        return currentWeek().equals(user.week) ? user.weeklyPoints : 0;
    }

    /** Users by points, highest first; equal points keep sign-up order. */
    private List<User> ranking(boolean weekly) {
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort((a, b) -> Long.compare(boardPoints(b, weekly), boardPoints(a, weekly)));
        return ranked;
    }

    long rank(User user, boolean weekly) {
        return ranking(weekly).indexOf(user) + 1;
    }

    void setLeaderboardSink(LeaderboardSink sink) {
        this.sink = sink;
        written.clear();
        publishLeaderboard();
    }

    /** Writes each record that changed since it was last written. */
    private void publishLeaderboard() {
        for (boolean weekly : Arrays.asList(false, true)) {
            String board = weekly ? "weekly" : "global";
            List<User> ranked = ranking(weekly);
            for (int i = 0; i < ranked.size(); i++) {
                User user = ranked.get(i);
                long points = boardPoints(user, weekly);
                String key = board + "/" + user.id;
                String record = user.nickname + "|" + points + "|" + (i + 1);
                if (user.points > 0 && !record.equals(written.get(key))) {
                    written.put(key, record);
                    sink.write(board, user.id.toString(), user.nickname, points, i + 1);
                }
            }
        }
    }
}
