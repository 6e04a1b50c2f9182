/*
 * Describes a level's settings and counts without its question content, as a Gson-mapped object
 * whose fields bind to the JSON keys of the same names. All eight fields start as null, so
 * anything absent from the JSON stays null. The status field is written and read as its plain
 * string through the LevelStatus adapter. Each field has a chaining setter that returns this and a
 * void setter. equals, hashCode and toString all cover the same eight fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LevelWithoutQuestions {
    /**
     * Boxed Long, so an unset id is null and distinct from 0.
     */
    @SerializedName("id")
    private Long id = null;

    /**
     * Serialized as the enum's string value through LevelStatus.Adapter; a string that is not a
     * LevelStatus value reads back as null.
     */
    @SerializedName("status")
    private LevelStatus status = null;

    @SerializedName("difficulty")
    private LevelDifficulty difficulty = null;

    @SerializedName("levelNumber")
    private Integer levelNumber = null;

    @SerializedName("batchCount")
    private Integer batchCount = null;

    @SerializedName("questionsToAnswer")
    private Integer questionsToAnswer = null;

    @SerializedName("numberOfQuestions")
    private Integer numberOfQuestions = null;

    @SerializedName("numberOfBonusQuestions")
    private Integer numberOfBonusQuestions = null;

    /**
     * Null prints as null, and newlines in a nested value's text get four extra spaces so
     * multi-line output nests inside this block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining form, e.g. new LevelWithoutQuestions().id(5L).levelNumber(3).batchCount(2), where
     * each call returns the same object.
     */
    public LevelWithoutQuestions batchCount(Integer batchCount) {
        this.batchCount = batchCount;
        return this;
    }

    public LevelWithoutQuestions difficulty(LevelDifficulty difficulty) {
        this.difficulty = difficulty;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal to this type.
        if ((o == null) || (LevelWithoutQuestions.class != o.getClass())) {
            return false;
        }
        LevelWithoutQuestions levelWithoutQuestions = (LevelWithoutQuestions) o;
        // Through Objects.equals, null fields on both sides count as equal; one null and one set
        // value do not.
        return Objects.equals(this.id, levelWithoutQuestions.id)
                && Objects.equals(this.status, levelWithoutQuestions.status)
                && Objects.equals(this.difficulty, levelWithoutQuestions.difficulty)
                && Objects.equals(this.levelNumber, levelWithoutQuestions.levelNumber)
                && Objects.equals(this.batchCount, levelWithoutQuestions.batchCount)
                && Objects.equals(this.questionsToAnswer, levelWithoutQuestions.questionsToAnswer)
                && Objects.equals(this.numberOfQuestions, levelWithoutQuestions.numberOfQuestions)
                && Objects.equals(this.numberOfBonusQuestions, levelWithoutQuestions.numberOfBonusQuestions);
    }

    public Integer getBatchCount() {
        return batchCount;
    }

    public LevelDifficulty getDifficulty() {
        return difficulty;
    }

    public Long getId() {
        return id;
    }

    public Integer getLevelNumber() {
        return levelNumber;
    }

    public Integer getNumberOfBonusQuestions() {
        return numberOfBonusQuestions;
    }

    public Integer getNumberOfQuestions() {
        return numberOfQuestions;
    }

    public Integer getQuestionsToAnswer() {
        return questionsToAnswer;
    }

    public LevelStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals so that equal objects hash alike; keep the two in
        // step when adding a field.
        return Objects.hash(id, status, difficulty, levelNumber, batchCount, questionsToAnswer,
                numberOfQuestions, numberOfBonusQuestions);
    }

    public LevelWithoutQuestions id(Long id) {
        this.id = id;
        return this;
    }

    public LevelWithoutQuestions levelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
        return this;
    }

    public LevelWithoutQuestions numberOfBonusQuestions(Integer numberOfBonusQuestions) {
        this.numberOfBonusQuestions = numberOfBonusQuestions;
        return this;
    }

    public LevelWithoutQuestions numberOfQuestions(Integer numberOfQuestions) {
        this.numberOfQuestions = numberOfQuestions;
        return this;
    }

    public LevelWithoutQuestions questionsToAnswer(Integer questionsToAnswer) {
        this.questionsToAnswer = questionsToAnswer;
        return this;
    }

    public void setBatchCount(Integer batchCount) {
        this.batchCount = batchCount;
    }

    public void setDifficulty(LevelDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
    }

    public void setNumberOfBonusQuestions(Integer numberOfBonusQuestions) {
        this.numberOfBonusQuestions = numberOfBonusQuestions;
    }

    public void setNumberOfQuestions(Integer numberOfQuestions) {
        this.numberOfQuestions = numberOfQuestions;
    }

    public void setQuestionsToAnswer(Integer questionsToAnswer) {
        this.questionsToAnswer = questionsToAnswer;
    }

    public void setStatus(LevelStatus status) {
        this.status = status;
    }

    public LevelWithoutQuestions status(LevelStatus status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {

        // The status line prints the enum's string value, because LevelStatus.toString returns it.
        return "class LevelWithoutQuestions {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    difficulty: " + toIndentedString(difficulty) + "\n" +
                "    levelNumber: " + toIndentedString(levelNumber) + "\n" +
                "    batchCount: " + toIndentedString(batchCount) + "\n" +
                "    questionsToAnswer: " + toIndentedString(questionsToAnswer) + "\n" +
                "    numberOfQuestions: " + toIndentedString(numberOfQuestions) + "\n" +
                "    numberOfBonusQuestions: " + toIndentedString(numberOfBonusQuestions) + "\n" +
                "}";
    }

}
