/*
 * Holds a user's overall rank, overall score and quiz-quest level as a Gson model, where each
 * field is read from and written to the JSON key in its SerializedName annotation. An instance can
 * be filled through the chaining methods, which return this, so new
 * UserPerformance().overallRank(3).overallScore(120) builds one in a single expression. It can
 * also be filled through the plain setters, which do the same assignment without returning
 * anything. All three fields start as null to mean "absent", and equals, hashCode and toString
 * each cover all three.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserPerformance {

    /**
     * Boxed Integer rather than int, so a key missing from the JSON leaves null instead of turning
     * into 0; callers that unbox must check for null first.
     */
    @SerializedName("overallRank")
    private Integer overallRank = null;
    
    @SerializedName("overallScore")
    private Integer overallScore = null;
    
    @SerializedName("quizQuestLevel")
    private Integer quizQuestLevel = null;
    
    public UserPerformance overallRank(Integer overallRank) {
        this.overallRank = overallRank;
        return this;
    }
    
    /**
     * Pushes every line after the first of a value's text four spaces to the right so nested
     * output lines up inside the braces toString prints; for example "a\nb" becomes "a\n    b",
     * and null is written as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof, so an instance of a subclass never
        // equals a plain UserPerformance.
        if (o == null || UserPerformance.class != o.getClass()) {
            return false;
        }
        UserPerformance userPerformance = (UserPerformance) o;
        return Objects.equals(overallRank, userPerformance.overallRank) &&
                Objects.equals(overallScore, userPerformance.overallScore) &&
                Objects.equals(quizQuestLevel, userPerformance.quizQuestLevel);
    }
    
    /**
     * Get overallRank
     *
     * @return overallRank
     **/
    public Integer getOverallRank() {
        return overallRank;
    }
    
    /**
     * Get overallScore
     *
     * @return overallScore
     **/
    public Integer getOverallScore() {
        return overallScore;
    }
    
    /**
     * Get quizQuestLevel
     *
     * @return quizQuestLevel
     **/
    public Integer getQuizQuestLevel() {
        return quizQuestLevel;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so two equal objects always get equal
        // hash codes.
        return Objects.hash(overallRank, overallScore, quizQuestLevel);
    }
    
    public UserPerformance overallScore(Integer overallScore) {
        this.overallScore = overallScore;
        return this;
    }
    
    public UserPerformance quizQuestLevel(Integer quizQuestLevel) {
        this.quizQuestLevel = quizQuestLevel;
        return this;
    }
    
    public void setOverallRank(Integer overallRank) {
        this.overallRank = overallRank;
    }
    
    public void setOverallScore(Integer overallScore) {
        this.overallScore = overallScore;
    }
    
    public void setQuizQuestLevel(Integer quizQuestLevel) {
        this.quizQuestLevel = quizQuestLevel;
    }
    
    @Override
    public String toString() {
        return "class UserPerformance {\n" +
                "    overallRank: " + toIndentedString(overallRank) + "\n" +
                "    overallScore: " + toIndentedString(overallScore) + "\n" +
                "    quizQuestLevel: " + toIndentedString(quizQuestLevel) + "\n" +
                "}";
    }
}
