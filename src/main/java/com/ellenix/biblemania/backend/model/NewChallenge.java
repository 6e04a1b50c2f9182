/*
 * Describes a challenge to be created: a scheduled time held as a Long and an ordered list of
 * Question objects, each mapped to JSON by its SerializedName key. Callers build it either by
 * chaining scheduledAt, questions and addQuestionsItem, which all return this, or through the void
 * setters. equals, hashCode and toString cover both fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewChallenge {
    @SerializedName("scheduledAt")
    private Long scheduledAt = null;

    /**
     * Starts as an empty list so addQuestionsItem can append right away. After setQuestions or
     * questions is given null, addQuestionsItem throws NullPointerException.
     */
    @SerializedName("questions")
    private List<Question> questions = new ArrayList<>();

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    public NewChallenge addQuestionsItem(Question questionsItem) {
        this.questions.add(questionsItem);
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

        NewChallenge _this = (NewChallenge) obj;

        return Objects.equals(this.scheduledAt, _this.scheduledAt) && Objects.equals(this.questions, _this.questions);
    }

    /**
     * Returns the stored list itself, not a copy, so additions made through it change this object
     * and its hashCode.
     */
    public List<Question> getQuestions() {
        return this.questions;
    }

    public Long getScheduledAt() {
        return this.scheduledAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.scheduledAt, this.questions);
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public NewChallenge questions(List<Question> questions) {
        this.questions = questions;
        return this;
    }

    public NewChallenge scheduledAt(Long scheduledAt) {
        this.scheduledAt = scheduledAt;
        return this;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setScheduledAt(Long scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    @Override
    public String toString() {
        return "class NewChallenge {\n"
                + "    scheduledAt: " + this.toIndentedString(this.scheduledAt) + "\n"
                + "    questions: " + this.toIndentedString(this.questions) + "\n"
                + "}";

    }
}
