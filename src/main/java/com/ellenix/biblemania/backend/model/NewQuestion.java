/*
 * Describes a question to be created: its QuestionType, a title and description, the optional text
 * fields scrambleText, letterBank, scripture and passage, and lists of Scoring, NewAnswer and
 * NewLifeline items, each mapped to JSON by its SerializedName key. Nothing here ties fields to
 * the question type, so any field may be set or left null whatever the type. The lists start empty
 * and grow through the add methods, or are replaced whole by the list setters. Chaining methods
 * return this, so a question can be built in one expression. equals, hashCode and toString walk
 * all ten fields in the same order.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewQuestion {
    @SerializedName("questionType")
    private QuestionType questionType = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("scrambleText")
    private String scrambleText = null;

    @SerializedName("letterBank")
    private String letterBank = null;

    @SerializedName("scripture")
    private String scripture = null;

    @SerializedName("passage")
    private String passage = null;

    /**
     * The three list fields start as empty ArrayLists so the add methods work on a new object.
     * Passing null to a list setter makes the matching add method throw NullPointerException
     * afterwards.
     */
    @SerializedName("scorings")
    private List<Scoring> scorings = new ArrayList<>();

    /**
     * Holds NewAnswer objects, whose own equals and toString are used when this question is
     * compared or printed. Nothing here limits how many answers are marked correct.
     */
    @SerializedName("answers")
    private List<NewAnswer> answers = new ArrayList<>();

    @SerializedName("lifelines")
    private List<NewLifeline> lifelines = new ArrayList<>();

    /**
     * Formats one value for toString. Null becomes null, and each newline in a nested value is
     * followed by four spaces, so a list whose elements print over several lines, such as
     * NewAnswer items, stays indented under its key.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends in call order, so the answers serialize in the order they were added. Duplicates are
     * kept.
     */
    public NewQuestion addAnswersItem(NewAnswer answersItem) {
        this.answers.add(answersItem);
        return this;
    }

    public NewQuestion addLifelinesItem(NewLifeline lifelinesItem) {
        this.lifelines.add(lifelinesItem);
        return this;
    }

    public NewQuestion addScoringsItem(Scoring scoringsItem) {
        this.scorings.add(scoringsItem);
        return this;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list also
     * change this question.
     */
    public NewQuestion answers(List<NewAnswer> answers) {
        this.answers = answers;
        return this;
    }

    public NewQuestion description(String description) {
        this.description = description;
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

        NewQuestion _this = (NewQuestion) obj;

        // Lists compare element by element and in order, so two questions with the same answers in
        // a different order are not equal.
        return Objects.equals(this.questionType, _this.questionType)
                && Objects.equals(this.title, _this.title)
                && Objects.equals(this.description, _this.description)
                && Objects.equals(this.scrambleText, _this.scrambleText)
                && Objects.equals(this.letterBank, _this.letterBank)
                && Objects.equals(this.scripture, _this.scripture)
                && Objects.equals(this.passage, _this.passage)
                && Objects.equals(this.scorings, _this.scorings)
                && Objects.equals(this.answers, _this.answers)
                && Objects.equals(this.lifelines, _this.lifelines);
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this question directly.
     */
    public List<NewAnswer> getAnswers() {
        return this.answers;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLetterBank() {
        return this.letterBank;
    }

    public List<NewLifeline> getLifelines() {
        return this.lifelines;
    }

    public String getPassage() {
        return this.passage;
    }

    public QuestionType getQuestionType() {
        return this.questionType;
    }

    public List<Scoring> getScorings() {
        return this.scorings;
    }

    public String getScrambleText() {
        return this.scrambleText;
    }

    public String getScripture() {
        return this.scripture;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields, list contents included. Changing any answer, scoring or
        // lifeline after the question is placed in a hash-based collection changes its hash.
        return Objects.hash(this.questionType, this.title, this.description, this.scrambleText, this.letterBank, this.scripture, this.passage, this.scorings, this.answers, this.lifelines);
    }

    public NewQuestion letterBank(String letterBank) {
        this.letterBank = letterBank;
        return this;
    }

    public NewQuestion lifelines(List<NewLifeline> lifelines) {
        this.lifelines = lifelines;
        return this;
    }

    public NewQuestion passage(String passage) {
        this.passage = passage;
        return this;
    }

    public NewQuestion questionType(QuestionType questionType) {
        this.questionType = questionType;
        return this;
    }

    public NewQuestion scorings(List<Scoring> scorings) {
        this.scorings = scorings;
        return this;
    }

    public NewQuestion scrambleText(String scrambleText) {
        this.scrambleText = scrambleText;
        return this;
    }

    public NewQuestion scripture(String scripture) {
        this.scripture = scripture;
        return this;
    }

    public void setAnswers(List<NewAnswer> answers) {
        this.answers = answers;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLetterBank(String letterBank) {
        this.letterBank = letterBank;
    }

    public void setLifelines(List<NewLifeline> lifelines) {
        this.lifelines = lifelines;
    }

    public void setPassage(String passage) {
        this.passage = passage;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    public void setScorings(List<Scoring> scorings) {
        this.scorings = scorings;
    }

    public void setScrambleText(String scrambleText) {
        this.scrambleText = scrambleText;
    }

    public void setScripture(String scripture) {
        this.scripture = scripture;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewQuestion title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "class NewQuestion {\n"
                + "    questionType: " + this.toIndentedString(this.questionType) + "\n"
                + "    title: " + this.toIndentedString(this.title) + "\n"
                + "    description: " + this.toIndentedString(this.description) + "\n"
                + "    scrambleText: " + this.toIndentedString(this.scrambleText) + "\n"
                + "    letterBank: " + this.toIndentedString(this.letterBank) + "\n"
                + "    scripture: " + this.toIndentedString(this.scripture) + "\n"
                + "    passage: " + this.toIndentedString(this.passage) + "\n"
                + "    scorings: " + this.toIndentedString(this.scorings) + "\n"
                + "    answers: " + this.toIndentedString(this.answers) + "\n"
                + "    lifelines: " + this.toIndentedString(this.lifelines) + "\n"
                + "}";

    }
}
