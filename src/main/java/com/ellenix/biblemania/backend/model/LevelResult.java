/*
 * Holds the outcome of playing one level as a Gson-mapped data object, with each field bound by
 * @SerializedName to the JSON key of the same name. Every field starts as null, so a key missing
 * from the JSON stays null rather than becoming 0 or false. Each field can be set through a
 * chaining method that returns this or through a void setter, and both write the same field.
 * equals, hashCode and toString read all seven fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class LevelResult {
    /**
     * Boxed Integer rather than int, so an absent value is null and can be told apart from zero.
     */
    @SerializedName("triesAmount")
    private Integer triesAmount = null;

    @SerializedName("completed")
    private Boolean completed = null;

    @SerializedName("questionsAmount")
    private Integer questionsAmount = null;

    @SerializedName("questionsToPassAmount")
    private Integer questionsToPassAmount = null;

    @SerializedName("correctAnswersAmount")
    private Integer correctAnswersAmount = null;

    /**
     * Nested object; toIndentedString indents its own multi-line toString output under this one.
     */
    @SerializedName("reward")
    private Reward reward = null;

    @SerializedName("nextLevelId")
    private Long nextLevelId = null;

    /**
     * Prepares a field for toString. Null becomes the text null, and each newline in a nested
     * value's text gets four extra spaces so its lines sit inside this block, e.g. "a\nb" becomes
     * "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining setter that returns this so calls can be strung together, as in new
     * LevelResult().completed(true).correctAnswersAmount(8).
     */
    public LevelResult completed(Boolean completed) {
        this.completed = completed;
        return this;
    }

    public LevelResult correctAnswersAmount(Integer correctAnswersAmount) {
        this.correctAnswersAmount = correctAnswersAmount;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to a LevelResult.
        if ((o == null) || (LevelResult.class != o.getClass())) {
            return false;
        }
        LevelResult levelResult = (LevelResult) o;
        // Objects.equals treats two nulls as equal, so two results with the same fields unset
        // compare equal; one null and one set value do not.
        return Objects.equals(this.triesAmount, levelResult.triesAmount)
                && Objects.equals(this.completed, levelResult.completed)
                && Objects.equals(this.questionsAmount, levelResult.questionsAmount)
                && Objects.equals(this.questionsToPassAmount, levelResult.questionsToPassAmount)
                && Objects.equals(this.correctAnswersAmount, levelResult.correctAnswersAmount)
                && Objects.equals(this.reward, levelResult.reward)
                && Objects.equals(this.nextLevelId, levelResult.nextLevelId);
    }

    public Integer getCorrectAnswersAmount() {
        return correctAnswersAmount;
    }

    public Long getNextLevelId() {
        return nextLevelId;
    }

    public Integer getQuestionsAmount() {
        return questionsAmount;
    }

    public Integer getQuestionsToPassAmount() {
        return questionsToPassAmount;
    }

    public Reward getReward() {
        return reward;
    }

    public Integer getTriesAmount() {
        return triesAmount;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps equal objects at equal
        // hash codes; when adding a field, update both.
        return Objects.hash(triesAmount, completed, questionsAmount, questionsToPassAmount,
                correctAnswersAmount, reward, nextLevelId);
    }

    /**
     * Returns the boxed value, which may be null; unboxing it in an if or other boolean expression
     * then throws NullPointerException.
     */
    public Boolean isCompleted() {
        return completed;
    }

    public LevelResult nextLevelId(Long nextLevelId) {
        this.nextLevelId = nextLevelId;
        return this;
    }

    public LevelResult questionsAmount(Integer questionsAmount) {
        this.questionsAmount = questionsAmount;
        return this;
    }

    public LevelResult questionsToPassAmount(Integer questionsToPassAmount) {
        this.questionsToPassAmount = questionsToPassAmount;
        return this;
    }

    public LevelResult reward(Reward reward) {
        this.reward = reward;
        return this;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public void setCorrectAnswersAmount(Integer correctAnswersAmount) {
        this.correctAnswersAmount = correctAnswersAmount;
    }

    public void setNextLevelId(Long nextLevelId) {
        this.nextLevelId = nextLevelId;
    }

    public void setQuestionsAmount(Integer questionsAmount) {
        this.questionsAmount = questionsAmount;
    }

    public void setQuestionsToPassAmount(Integer questionsToPassAmount) {
        this.questionsToPassAmount = questionsToPassAmount;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public void setTriesAmount(Integer triesAmount) {
        this.triesAmount = triesAmount;
    }

    @Override
    public String toString() {

        // Builds multi-line debug text with one field per line, each indented four spaces.
        return "class LevelResult {\n" +
                "    triesAmount: " + toIndentedString(triesAmount) + "\n" +
                "    completed: " + toIndentedString(completed) + "\n" +
                "    questionsAmount: " + toIndentedString(questionsAmount) + "\n" +
                "    questionsToPassAmount: " + toIndentedString(questionsToPassAmount) + "\n" +
                "    correctAnswersAmount: " + toIndentedString(correctAnswersAmount) + "\n" +
                "    reward: " + toIndentedString(reward) + "\n" +
                "    nextLevelId: " + toIndentedString(nextLevelId) + "\n" +
                "}";
    }

    public LevelResult triesAmount(Integer triesAmount) {
        this.triesAmount = triesAmount;
        return this;
    }

}
