// Stand-in for the app's REST game server (the real one can't be had): its quiz content, read from content.json.
package gameserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The levels, daily challenge and devotions of content.json; answers get their ids at load. */
final class Content {
    static final String FILE = "stubs/gameserver/content.json";

    List<Level> levels = new ArrayList<>();
    Challenge dailyChallenge;
    List<Devotion> devotions = new ArrayList<>();

    static final class Level {
        long id;
        int levelNumber;
        String difficulty;
        int questionsToAnswer;
        List<Question> questions = new ArrayList<>();
        List<Question> bonusQuestions = new ArrayList<>();
    }

    static final class Challenge {
        String scheduledAt;
        List<Question> questions = new ArrayList<>();

        boolean isScheduledBy(LocalDate day) {
            return !day.isBefore(LocalDate.parse(scheduledAt));
        }
    }

    static final class Question {
        String type;
        String title;
        String hint;
        String scripture = "";
        String passage = "";
        List<Answer> answers = new ArrayList<>();
        /** Word questions: the answer word, and the pattern of given letters ('*' = blank). */
        String word;
        String pattern;

        boolean isWord() {
            return "SCRAMBLE".equals(type) || "FILL_THE_BLANK".equals(type);
        }

        String wordPattern() {
            if (pattern != null) {
                return pattern;
            }
            StringBuilder stars = new StringBuilder();
            for (int i = 0; i < word.length(); i++) {
                stars.append('*');
            }
            return stars.toString();
        }
    }

    static final class Answer {
        long id;
        String text;
        boolean correct;
    }

    static final class Devotion {
        String verse;
        String scripture;
        String studyTitle;
        String study;
        String prayerTitle;
        String prayer;
    }

    /** Reads the file by its path from the project root, else from the class path. */
    static Content load() throws IOException {
        File file = new File(FILE);
        InputStream in = file.isFile() ? Files.newInputStream(file.toPath())
                : Content.class.getResourceAsStream("content.json");
        if (in == null) {
            throw new IOException("game server content not found: " + file.getAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Content content = new Gson().fromJson(reader, Content.class);
            content.numberAnswers();
            return content;
        }
    }

    /** Gives every answer its own id, in file order. */
    private void numberAnswers() {
        List<Question> all = new ArrayList<>();
        for (Level level : levels) {
            all.addAll(level.questions);
            all.addAll(level.bonusQuestions);
        }
        if (dailyChallenge != null) {
            all.addAll(dailyChallenge.questions);
        }
        long answerId = 1;
        for (Question question : all) {
            for (Answer answer : question.answers) {
                answer.id = answerId++;
            }
        }
    }

    Level level(long id) {
        for (Level level : levels) {
            if (level.id == id) {
                return level;
            }
        }
        return null;
    }

    /** The level after the given one, or null after the last. */
    Level nextLevel(Level level) {
        int index = levels.indexOf(level);
        return index + 1 < levels.size() ? levels.get(index + 1) : null;
    }
}
