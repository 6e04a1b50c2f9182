/*
 * Holds the per-question results of a solved level as two Gson-mapped lists, one for regular
 * questions and one for bonus questions. Both lists start as empty ArrayLists, so the add methods
 * work on a fresh object. A key missing from the JSON leaves an empty list rather than null.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Level solved questions results.
 */
public class LevelResultDetails {
    @SerializedName("questionsResults")
    private List<QuestionResult> questionsResults = new ArrayList<QuestionResult>();

    @SerializedName("bonusQuestionsResults")
    private List<QuestionResult> bonusQuestionsResults = new ArrayList<QuestionResult>();

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list is currently stored. It fails if that list was replaced by null or
     * by a list that does not support add.
     */
    public LevelResultDetails addBonusQuestionsResultsItem(QuestionResult bonusQuestionsResultsItem) {
        this.bonusQuestionsResults.add(bonusQuestionsResultsItem);
        return this;
    }

    public LevelResultDetails addQuestionsResultsItem(QuestionResult questionsResultsItem) {
        this.questionsResults.add(questionsResultsItem);
        return this;
    }

    /**
     * Stores the given reference, not a copy, so later changes to the caller's list show up here
     * and in equals.
     */
    public LevelResultDetails bonusQuestionsResults(List<QuestionResult> bonusQuestionsResults) {
        this.bonusQuestionsResults = bonusQuestionsResults;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (LevelResultDetails.class != o.getClass())) {
            return false;
        }
        LevelResultDetails levelResultDetails = (LevelResultDetails) o;
        // Lists are compared element by element in order, so the same results in a different order
        // make the objects unequal.
        return Objects.equals(this.questionsResults, levelResultDetails.questionsResults)
                && Objects.equals(this.bonusQuestionsResults, levelResultDetails.bonusQuestionsResults);
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<QuestionResult> getBonusQuestionsResults() {
        return bonusQuestionsResults;
    }

    public List<QuestionResult> getQuestionsResults() {
        return questionsResults;
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionsResults, bonusQuestionsResults);
    }

    public LevelResultDetails questionsResults(List<QuestionResult> questionsResults) {
        this.questionsResults = questionsResults;
        return this;
    }

    public void setBonusQuestionsResults(List<QuestionResult> bonusQuestionsResults) {
        this.bonusQuestionsResults = bonusQuestionsResults;
    }

    public void setQuestionsResults(List<QuestionResult> questionsResults) {
        this.questionsResults = questionsResults;
    }

    @Override
    public String toString() {

        return "class LevelResultDetails {\n" +
                "    questionsResults: " + toIndentedString(questionsResults) + "\n" +
                "    bonusQuestionsResults: " + toIndentedString(bonusQuestionsResults) + "\n" +
                "}";
    }

}
