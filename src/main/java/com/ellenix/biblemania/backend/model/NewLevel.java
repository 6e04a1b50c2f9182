/*
 * Describes a level to be created: its LevelDifficulty, a level number, a list of main questions
 * and a separate list of bonus questions, each mapped to JSON by its SerializedName key. Both
 * lists start empty. They grow through addQuestionsItem and addBonusQuestionsItem, or are replaced
 * whole by the chaining and void setters. All chaining methods return this. equals, hashCode and
 * toString use all four fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewLevel {
    @SerializedName("difficulty")
    private LevelDifficulty difficulty = null;

    @SerializedName("levelNumber")
    private Integer levelNumber = null;

    /**
     * Empty by default so items can be appended at once. If setQuestions or questions replaces it
     * with null, addQuestionsItem throws NullPointerException; the same holds for bonusQuestions.
     */
    @SerializedName("questions")
    private List<Question> questions = new ArrayList<>();

    @SerializedName("bonusQuestions")
    private List<Question> bonusQuestions = new ArrayList<>();

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the end, keeping insertion order, and keeps duplicates. If the list was replaced
     * by an unmodifiable one, add throws UnsupportedOperationException.
     */
    public NewLevel addBonusQuestionsItem(Question bonusQuestionsItem) {
        this.bonusQuestions.add(bonusQuestionsItem);
        return this;
    }

    public NewLevel addQuestionsItem(Question questionsItem) {
        this.questions.add(questionsItem);
        return this;
    }

    public NewLevel bonusQuestions(List<Question> bonusQuestions) {
        this.bonusQuestions = bonusQuestions;
        return this;
    }

    public NewLevel difficulty(LevelDifficulty difficulty) {
        this.difficulty = difficulty;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NewLevel _this = (NewLevel) obj;

        // List fields compare element by element and in order, so the same questions in a
        // different order make two levels unequal.
        return Objects.equals(this.difficulty, _this.difficulty)
                && Objects.equals(this.levelNumber, _this.levelNumber)
                && Objects.equals(this.questions, _this.questions)
                && Objects.equals(this.bonusQuestions, _this.bonusQuestions);
    }

    public List<Question> getBonusQuestions() {
        return this.bonusQuestions;
    }

    public LevelDifficulty getDifficulty() {
        return this.difficulty;
    }

    public Integer getLevelNumber() {
        return this.levelNumber;
    }

    /**
     * Returns the live list, not a copy, so callers that modify it change this level's equals and
     * hashCode results.
     */
    public List<Question> getQuestions() {
        return this.questions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.difficulty, this.levelNumber, this.questions, this.bonusQuestions);
    }

    public NewLevel levelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
        return this;
    }

    public NewLevel questions(List<Question> questions) {
        this.questions = questions;
        return this;
    }

    public void setBonusQuestions(List<Question> bonusQuestions) {
        this.bonusQuestions = bonusQuestions;
    }

    public void setDifficulty(LevelDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setLevelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public String toString() {
        return "class NewLevel {\n"
                + "    difficulty: " + this.toIndentedString(this.difficulty) + "\n"
                + "    levelNumber: " + this.toIndentedString(this.levelNumber) + "\n"
                + "    questions: " + this.toIndentedString(this.questions) + "\n"
                + "    bonusQuestions: " + this.toIndentedString(this.bonusQuestions) + "\n"
                + "}";

    }
}
