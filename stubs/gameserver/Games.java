// Stand-in for the app's REST game server (the real one can't be had): levels, games, answers and lifelines.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static gameserver.GameState.obj;

/** Quiz Quest levels, Quiz Quest / Daily Challenge / bonus games, judging and lifelines. */
final class Games {
    static final String QUIZ_QUEST = "QUIZ_QUEST";
    static final String DAILY_CHALLENGE = "DAILY_CHALLENGE";
    static final String BONUS = "BONUS";
    private static final int CHALLENGE_POINTS = 20;
    private static final int DECOY_LETTERS = 3;

    enum Lifeline {
        ELIMINATE_WRONG_ANSWER(1, 30), HINT(2, 20), NUMBER_TO_SELECT(3, 20), RESCRAMBLE(4, 10),
        SHOW_FIRST_LETTER(5, 20), REVEAL_LETTERS(6, 40), ELIMINATE_LETTERS(7, 30);

        final long id;
        final int cost;

        Lifeline(long id, int cost) {
            this.id = id;
            this.cost = cost;
        }

        Map<String, Object> json() {
            return obj("id", id, "cost", cost, "lifelineType", name());
        }
    }

    /** A user's record on one level. */
    static final class LevelProgress {
        int tries;
        int bestCorrect;
        boolean completed;
        int bonusPoints;
        Game lastGame;
        Game lastBonusGame;
    }

    static final class Game {
        final UUID id = UUID.randomUUID();
        final String type;
        final UUID userId;
        final Content.Level level;
        final List<Content.Question> questions;
        final List<Assignment> assignments = new ArrayList<>();

        Game(String type, UUID userId, Content.Level level, List<Content.Question> questions) {
            this.type = type;
            this.userId = userId;
            this.level = level;
            this.questions = questions;
        }

        int potentialPoints() {
            if (level == null) {
                return CHALLENGE_POINTS;
            }
            switch (level.difficulty) {
                case "EASY": return 10;
                case "MEDIUM": return 20;
                case "HARD": return 30;
                default: return 40;
            }
        }

        int correct() {
            int correct = 0;
            for (Assignment assignment : assignments) {
                correct += assignment.accepted ? 1 : 0;
            }
            return correct;
        }
    }

    /** One question handed to the user, with what they did with it. */
    static final class Assignment {
        final long id;
        final Game game;
        final Content.Question question;
        final int number;
        String status = "ASSIGNED";
        boolean accepted;
        List<Long> userAnswers = new ArrayList<>();
        int coins;
        int points;
        final Set<Lifeline> applied = EnumSet.noneOf(Lifeline.class);
        final Set<Long> eliminated = new HashSet<>();
        final Set<Integer> revealed = new HashSet<>();
        final Random random;
        String letterBank;
        String decoys = "";

        Assignment(long id, Game game, Content.Question question, int number) {
            this.id = id;
            this.game = game;
            this.question = question;
            this.number = number;
            this.random = new Random(id);
            if (question.isWord()) {
                StringBuilder letters = new StringBuilder();
                String pattern = question.wordPattern();
                for (int i = 0; i < pattern.length(); i++) {
                    if (pattern.charAt(i) == '*') {
                        letters.append(question.word.charAt(i));
                    }
                }
                if ("FILL_THE_BLANK".equals(question.type)) {
                    StringBuilder decoyLetters = new StringBuilder();
                    while (decoyLetters.length() < DECOY_LETTERS) {
                        char c = (char) ('A' + random.nextInt(26));
                        if (question.word.indexOf(c) < 0 && decoyLetters.indexOf(String.valueOf(c)) < 0) {
                            decoyLetters.append(c);
                        }
                    }
                    decoys = decoyLetters.toString();
                    letters.append(decoys);
                }
                letterBank = shuffle(letters.toString());
            }
        }

        boolean isOpen() {
            return "ASSIGNED".equals(status);
        }

        String shuffle(String letters) {
            List<Character> chars = new ArrayList<>();
            for (char c : letters.toCharArray()) {
                chars.add(c);
            }
            String shuffled = letters;
            for (int tries = 0; tries < 5 && (shuffled.equals(letters) || shuffled.equals(letterBank)); tries++) {
                Collections.shuffle(chars, random);
                StringBuilder out = new StringBuilder();
                for (char c : chars) {
                    out.append(c);
                }
                shuffled = out.toString();
            }
            return shuffled;
        }
    }

    private final GameState state;
    private final Content content;
    private final Map<UUID, Game> games = new HashMap<>();
    private final Map<Long, Assignment> assignments = new HashMap<>();
    private long nextAssignmentId = 1;

    Games(GameState state) {
        this.state = state;
        this.content = state.content;
    }

    // ---- levels

    static boolean isUnlocked(Content content, GameState.User user, Content.Level level) {
        int index = content.levels.indexOf(level);
        if (index <= 0) {
            return index == 0;
        }
        LevelProgress previous = user.levels.get(content.levels.get(index - 1).id);
        return previous != null && previous.completed;
    }

    static int highestUnlockedLevel(Content content, GameState.User user) {
        int highest = 0;
        for (Content.Level level : content.levels) {
            if (isUnlocked(content, user, level)) {
                highest = level.levelNumber;
            }
        }
        return highest;
    }

    private static LevelProgress progress(GameState.User user, Content.Level level) {
        return user.levels.computeIfAbsent(level.id, id -> new LevelProgress());
    }

    List<Object> levels(GameState.User user, Integer page, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? Integer.MAX_VALUE : pageSize;
        long from = (long) (page == null || page < 1 ? 0 : page - 1) * size;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < content.levels.size(); i++) {
            Content.Level level = content.levels.get(i);
            if (i >= from && i - from < size) {
                list.add(obj("id", level.id, "levelNumber", level.levelNumber, "difficulty", level.difficulty,
                        "questionsAmount", level.questions.size(), "questionsToAnswer", level.questionsToAnswer,
                        "correctAnswers", progress(user, level).bestCorrect,
                        "isUnlocked", isUnlocked(content, user, level)));
            }
        }
        return list;
    }

    private Content.Level knownLevel(Long levelId) {
        Content.Level level = levelId == null ? null : content.level(levelId);
        if (level == null) {
            throw new ApiError(404, "no such level " + levelId);
        }
        return level;
    }

    Map<String, Object> levelResult(GameState.User user, Long levelId) {
        Content.Level level = knownLevel(levelId);
        LevelProgress progress = progress(user, level);
        Game last = progress.lastGame;
        Content.Level next = content.nextLevel(level);
        return obj("triesAmount", progress.tries, "completed", progress.completed,
                "questionsAmount", level.questions.size(), "questionsToPassAmount", level.questionsToAnswer,
                "correctAnswersAmount", last == null ? 0 : last.correct(),
                "reward", obj("coins", last == null ? 0 : coins(last), "points", last == null ? 0 : points(last),
                        "bonusGamePoints", progress.bonusPoints),
                "nextLevelId", next == null ? null : next.id);
    }

    Map<String, Object> levelResultDetails(GameState.User user, Long levelId) {
        LevelProgress progress = progress(user, knownLevel(levelId));
        return obj("questionsResults", results(progress.lastGame), "bonusQuestionsResults", results(progress.lastBonusGame));
    }

    // ---- games

    Map<String, Object> createGame(GameState.User user, String gameType, Long levelId) {
        if (QUIZ_QUEST.equals(gameType)) {
            Content.Level level = levelId == null ? null : content.level(levelId);
            if (level == null || !isUnlocked(content, user, level)) {
                throw new ApiError(422, "level is locked");
            }
            Game game = register(new Game(QUIZ_QUEST, user.id, level, level.questions));
            LevelProgress progress = progress(user, level);
            progress.tries++;
            progress.lastGame = game;
            return obj("id", game.id.toString(), "gameType", QUIZ_QUEST, "level", levelJson(level, game),
                    "isBonusGameAvailable", !level.bonusQuestions.isEmpty());
        }
        if (DAILY_CHALLENGE.equals(gameType)) {
            Content.Challenge challenge = content.dailyChallenge;
            if (challenge == null || !challenge.isScheduledBy(state.today())) {
                throw new ApiError(404, "no daily challenge today");
            }
            if (state.today().equals(user.challengeDay)) {
                throw new ApiError(400, "daily challenge already played today");
            }
            Game game = register(new Game(DAILY_CHALLENGE, user.id, null, challenge.questions));
            user.challengeDay = state.today();
            user.challengeGameId = null;
            return obj("id", game.id.toString(), "gameType", DAILY_CHALLENGE,
                    "challenge", obj("scheduledAt", challenge.scheduledAt, "questions", questionsJson(game)),
                    "isBonusGameAvailable", false);
        }
        throw new ApiError(400, "unknown gameType " + gameType);
    }

    /** The bonus round of a passed level (the last passed one when levelId is absent). */
    Map<String, Object> startBonusGame(GameState.User user, Long levelId) {
        Content.Level level = null;
        for (Content.Level candidate : content.levels) {
            LevelProgress progress = user.levels.get(candidate.id);
            boolean passed = progress != null && progress.completed;
            if (passed && (levelId == null || levelId == candidate.id)) {
                level = candidate;
            }
        }
        if (level == null || level.bonusQuestions.isEmpty()) {
            throw new ApiError(422, "no bonus game for level " + levelId);
        }
        Game game = register(new Game(BONUS, user.id, level, level.bonusQuestions));
        progress(user, level).lastBonusGame = game;
        return obj("id", game.id.toString(), "levelId", level.id, "questions", questionsJson(game));
    }

    private Game register(Game game) {
        games.put(game.id, game);
        return game;
    }

    private Game game(GameState.User user, String gameId, boolean bonus) {
        Game game;
        try {
            game = games.get(UUID.fromString(gameId));
        } catch (IllegalArgumentException e) {
            game = null;
        }
        if (game == null || !game.userId.equals(user.id) || BONUS.equals(game.type) != bonus) {
            throw new ApiError(404, "no such game " + gameId);
        }
        return game;
    }

    private Assignment assignment(GameState.User user, long assignmentId, boolean bonus) {
        Assignment assignment = assignments.get(assignmentId);
        if (assignment == null || !assignment.game.userId.equals(user.id)
                || BONUS.equals(assignment.game.type) != bonus) {
            throw new ApiError(404, "no such assignment " + assignmentId);
        }
        return assignment;
    }

    /** The open question of the game, else the next one; null (204) when none is left. */
    Map<String, Object> nextAssignment(GameState.User user, String gameId, boolean bonus) {
        Game game = game(user, gameId, bonus);
        Assignment open = null;
        for (Assignment assignment : game.assignments) {
            open = assignment.isOpen() ? assignment : open;
        }
        if (open == null) {
            if (game.assignments.size() >= game.questions.size()) {
                return null;
            }
            if (QUIZ_QUEST.equals(game.type) && !state.hasLives(user)) {
                throw new ApiError(422, "no lives", state.outOfLives(user));
            }
            int number = game.assignments.size() + 1;
            open = new Assignment(nextAssignmentId++, game, game.questions.get(number - 1), number);
            game.assignments.add(open);
            assignments.put(open.id, open);
        }
        return obj("id", open.id, "question", questionJson(open.question, open.number, game, open));
    }

    Map<String, Object> submit(GameState.User user, long assignmentId, JsonObject body, boolean bonus) {
        Assignment assignment = assignment(user, assignmentId, bonus);
        if (!assignment.isOpen()) {
            throw new ApiError(422, "answer already submitted");
        }
        List<Long> answers = new ArrayList<>();
        JsonElement list = body == null ? null : body.get("userAnswers");
        if (list instanceof JsonArray) {
            for (JsonElement element : (JsonArray) list) {
                answers.add(element.getAsLong());
            }
        }
        Game game = assignment.game;
        assignment.status = "ANSWERED";
        assignment.userAnswers = answers;
        assignment.accepted = isCorrect(assignment.question, answers);
        if (assignment.accepted) {
            assignment.points = game.potentialPoints();
            assignment.coins = game.potentialPoints() / 2;
            user.coins += assignment.coins;
            state.addPoints(user, assignment.points);
        } else if (QUIZ_QUEST.equals(game.type)) {
            state.loseLife(user);
        }
        recordProgress(user, game, assignment.points);
        if (DAILY_CHALLENGE.equals(game.type) && game.assignments.size() == game.questions.size()) {
            user.challengeGameId = game.id;
        }
        return resultJson(assignment);
    }

    Map<String, Object> skip(GameState.User user, long assignmentId) {
        Assignment assignment = assignment(user, assignmentId, false);
        if (!assignment.isOpen()) {
            throw new ApiError(422, "answer already submitted");
        }
        state.useSkip(user);
        assignment.status = "SKIPPED";
        return resultJson(assignment);
    }

    private void recordProgress(GameState.User user, Game game, int points) {
        if (game.level == null) {
            return;
        }
        LevelProgress progress = progress(user, game.level);
        if (BONUS.equals(game.type)) {
            progress.bonusPoints += points;
            return;
        }
        progress.bestCorrect = Math.max(progress.bestCorrect, game.correct());
        progress.completed |= game.correct() >= game.level.questionsToAnswer;
    }

    static boolean isCorrect(Content.Question question, List<Long> answers) {
        if (!question.isWord()) {
            Set<Long> correct = new HashSet<>();
            for (Content.Answer answer : question.answers) {
                if (answer.correct) {
                    correct.add(answer.id);
                }
            }
            return correct.equals(new HashSet<>(answers));
        }
        String given = lettersOf(answers);
        String pattern = question.wordPattern();
        int blanks = pattern.length() - pattern.replace("*", "").length();
        if (given.length() == blanks && blanks < pattern.length()) {
            StringBuilder filled = new StringBuilder();
            int next = 0;
            for (char c : pattern.toCharArray()) {
                filled.append(c == '*' ? given.charAt(next++) : c);
            }
            given = filled.toString();
        }
        return given.equalsIgnoreCase(question.word);
    }

    private static String lettersOf(List<Long> codes) {
        StringBuilder word = new StringBuilder();
        for (Long code : codes) {
            word.append((char) code.intValue());
        }
        return word.toString();
    }

    private static List<Long> codesOf(String word) {
        List<Long> codes = new ArrayList<>();
        for (char c : word.toCharArray()) {
            codes.add((long) c);
        }
        return codes;
    }

    Map<String, Object> gameResult(GameState.User user, String gameId) {
        Game game = game(user, gameId, false);
        int toPass = game.level != null ? game.level.questionsToAnswer : game.questions.size();
        return obj("correctAnswersAmount", game.correct(), "questionsAmount", game.questions.size(),
                "questionsToPassAmount", toPass, "reward", obj("coins", coins(game), "points", points(game)));
    }

    List<Object> gameResultDetails(GameState.User user, String gameId) {
        return results(game(user, gameId, false));
    }

    private static int coins(Game game) {
        int coins = 0;
        for (Assignment assignment : game.assignments) {
            coins += assignment.coins;
        }
        return coins;
    }

    private static int points(Game game) {
        int points = 0;
        for (Assignment assignment : game.assignments) {
            points += assignment.points;
        }
        return points;
    }

    private List<Object> results(Game game) {
        List<Object> results = new ArrayList<>();
        if (game != null) {
            for (Assignment assignment : game.assignments) {
                if (!assignment.isOpen()) {
                    results.add(resultJson(assignment));
                }
            }
        }
        return results;
    }

    // ---- lifelines

    static List<Lifeline> lifelinesOf(Content.Question question) {
        List<Lifeline> offered = new ArrayList<>();
        switch (question.type) {
            case "MULTIPLE_SELECTION":
                offered.add(Lifeline.NUMBER_TO_SELECT);
                offered.add(Lifeline.ELIMINATE_WRONG_ANSWER);
                break;
            case "MULTIPLE_CHOICE":
                offered.add(Lifeline.ELIMINATE_WRONG_ANSWER);
                break;
            case "FILL_THE_BLANK":
                offered.add(Lifeline.ELIMINATE_LETTERS);
                offered.add(Lifeline.REVEAL_LETTERS);
                if (question.wordPattern().charAt(0) == '*') {
                    offered.add(Lifeline.SHOW_FIRST_LETTER);
                }
                break;
            case "SCRAMBLE":
                offered.add(Lifeline.RESCRAMBLE);
                offered.add(Lifeline.SHOW_FIRST_LETTER);
                offered.add(Lifeline.REVEAL_LETTERS);
                break;
            default:
                break;
        }
        if (question.hint != null) {
            offered.add(Lifeline.HINT);
        }
        return offered;
    }

    /** currencyType COINS pays the lifeline's cost, NONE uses one of the user's own lifelines. */
    Map<String, Object> useLifeline(GameState.User user, long assignmentId, long lifelineId, String currencyType,
                                    boolean bonus) {
        Assignment assignment = assignment(user, assignmentId, bonus);
        Lifeline lifeline = null;
        for (Lifeline offered : lifelinesOf(assignment.question)) {
            lifeline = offered.id == lifelineId ? offered : lifeline;
        }
        if (lifeline == null || !assignment.isOpen()) {
            throw new ApiError(400, "lifeline " + lifelineId + " is not offered for this question");
        }
        if (assignment.applied.contains(lifeline)) {
            throw new ApiError(422, "lifeline already applied");
        }
        if ("COINS".equals(currencyType)) {
            if (user.coins < lifeline.cost) {
                throw new ApiError(400, "not enough coins");
            }
            user.coins -= lifeline.cost;
        } else if ("NONE".equals(currencyType)) {
            int owned = user.lifelines.getOrDefault(lifeline, 0);
            if (owned <= 0) {
                throw new ApiError(400, "no " + lifeline + " lifeline left");
            }
            user.lifelines.put(lifeline, owned - 1);
        } else {
            throw new ApiError(400, "unknown currencyType " + currencyType);
        }
        assignment.applied.add(lifeline);
        Map<String, Object> result = obj("id", lifeline.id, "lifelineType", lifeline.name());
        result.putAll(lifelineEffect(assignment, lifeline));
        return result;
    }

    private static Map<String, Object> lifelineEffect(Assignment assignment, Lifeline lifeline) {
        Content.Question question = assignment.question;
        switch (lifeline) {
            case ELIMINATE_WRONG_ANSWER: {
                List<Long> wrong = new ArrayList<>();
                for (Content.Answer answer : question.answers) {
                    if (!answer.correct && !assignment.eliminated.contains(answer.id)) {
                        wrong.add(answer.id);
                    }
                }
                long wrongId = wrong.get(assignment.random.nextInt(wrong.size()));
                assignment.eliminated.add(wrongId);
                return obj("wrongAnswerId", wrongId);
            }
            case NUMBER_TO_SELECT: {
                int correct = 0;
                for (Content.Answer answer : question.answers) {
                    correct += answer.correct ? 1 : 0;
                }
                return obj("correctAnswersNumber", correct);
            }
            case HINT:
                return obj("hint", question.hint);
            case RESCRAMBLE:
                assignment.letterBank = assignment.shuffle(assignment.letterBank);
                return obj("rescrambledLetters", lettersList(assignment.letterBank));
            case ELIMINATE_LETTERS:
                for (char decoy : assignment.decoys.toCharArray()) {
                    assignment.letterBank = assignment.letterBank.replace(String.valueOf(decoy), "");
                }
                return obj("wrongLetters", lettersList(assignment.decoys));
            case SHOW_FIRST_LETTER:
                assignment.revealed.add(0);
                return obj("firstLetter", String.valueOf(question.word.charAt(0)));
            default: {
                String pattern = question.wordPattern();
                List<Integer> hidden = new ArrayList<>();
                for (int i = 0; i < pattern.length(); i++) {
                    if (pattern.charAt(i) == '*' && !assignment.revealed.contains(i)) {
                        hidden.add(i);
                    }
                }
                int count = Math.max(1, pattern.length() / 3);
                List<Object> letters = new ArrayList<>();
                for (int i = 0; i < hidden.size() && letters.size() < count; i++) {
                    int position = hidden.get(i);
                    assignment.revealed.add(position);
                    letters.add(obj("position", position, "value", String.valueOf(question.word.charAt(position))));
                }
                return obj("correctLetters", letters);
            }
        }
    }

    private static List<String> lettersList(String letters) {
        List<String> list = new ArrayList<>();
        for (char c : letters.toCharArray()) {
            list.add(String.valueOf(c));
        }
        return list;
    }

    // ---- JSON shapes

    private Map<String, Object> levelJson(Content.Level level, Game game) {
        return obj("id", level.id, "levelNumber", level.levelNumber, "difficulty", level.difficulty,
                "status", "ACTIVE", "questionsToAnswer", level.questionsToAnswer,
                "numberOfQuestions", level.questions.size(), "numberOfBonusQuestions", level.bonusQuestions.size(),
                "questions", questionsJson(game));
    }

    private List<Object> questionsJson(Game game) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < game.questions.size(); i++) {
            list.add(questionJson(game.questions.get(i), i + 1, game, null));
        }
        return list;
    }

    /** A question as the user sees it: numbered within its game, without its correct answers. */
    private Map<String, Object> questionJson(Content.Question question, int number, Game game, Assignment assignment) {
        List<Object> answers = new ArrayList<>();
        for (Content.Answer answer : question.answers) {
            answers.add(obj("id", answer.id, "title", answer.text));
        }
        List<Object> lifelines = new ArrayList<>();
        for (Lifeline lifeline : lifelinesOf(question)) {
            lifelines.add(lifeline.json());
        }
        return obj("id", (long) number, "questionType", question.type, "title", question.title,
                "potentialPoints", game.potentialPoints(),
                "scripture", question.scripture, "passage", question.passage,
                "answers", answers, "lifelines", lifelines,
                "scrambleText", question.isWord() ? question.wordPattern() : null,
                "letterBank", assignment == null ? null : assignment.letterBank);
    }

    private Map<String, Object> resultJson(Assignment assignment) {
        Content.Question question = assignment.question;
        List<Long> correct = new ArrayList<>();
        if (question.isWord()) {
            correct = codesOf(question.word);
        } else {
            for (Content.Answer answer : question.answers) {
                if (answer.correct) {
                    correct.add(answer.id);
                }
            }
        }
        return obj("question", questionJson(question, assignment.number, assignment.game, assignment),
                "isAccepted", assignment.accepted, "status", assignment.status,
                "correctAnswers", correct, "userAnswers", assignment.userAnswers,
                "reward", obj("coins", assignment.coins, "points", assignment.points));
    }
}
