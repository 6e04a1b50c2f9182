/*
 * Holds every field that any kind of question may use, and has no setters. questionType names the
 * kind, and the getters for fields the server leaves out of the JSON return null, so callers must
 * check those fields before using them.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A question as the backend sends it: classic questions carry answers, word questions the scramble text and letter bank.
 */
public class Question {

    @SerializedName("id")
    private Long id;

    /**
     * Matched to a QuestionType constant by name; a name with no matching constant gives null.
     */
    @SerializedName("questionType")
    private QuestionType questionType;

    @SerializedName("title")
    private String title;

    /**
     * Boxed, so a question sent without points reads as null, not 0.
     */
    @SerializedName("potentialPoints")
    private Integer potentialPoints;

    /**
     * Uses the same Lifeline type that UserLifeline wraps with a count.
     */
    @SerializedName("lifelines")
    private List<Lifeline> lifelines;

    @SerializedName("answers")
    private List<Answer> answers;

    /**
     * Read together with letterBank; both are kept exactly as the server sends them.
     */
    @SerializedName("scrambleText")
    private String scrambleText;

    @SerializedName("letterBank")
    private String letterBank;

    @SerializedName("scripture")
    private String scripture;

    @SerializedName("passage")
    private String passage;

    public Long getId() {
        return id;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPotentialPoints() {
        return potentialPoints;
    }

    public List<Lifeline> getLifelines() {
        return lifelines;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public String getScrambleText() {
        return scrambleText;
    }

    public String getLetterBank() {
        return letterBank;
    }

    public String getScripture() {
        return scripture;
    }

    public String getPassage() {
        return passage;
    }
}
