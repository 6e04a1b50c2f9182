/*
 * Carries what using a lifeline returned, as a Gson-mapped object with nine fields bound to JSON
 * keys of the same names. The fields hold text, letter lists, a count, a list of CorrectLetter
 * objects and an answer id. Every field, lists included, starts as null, so a response that fills
 * only some of them leaves the rest null. Lists can be replaced whole or grown one item at a time,
 * and the add methods create a list on first use. equals, hashCode and toString all take in all
 * nine fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LifelineResult {
    @SerializedName("id")
    private Long id = null;

    @SerializedName("lifelineType")
    private LifelineType lifelineType = null;

    @SerializedName("hint")
    private String hint = null;

    @SerializedName("firstLetter")
    private String firstLetter = null;

    /**
     * Starts as null rather than as an empty list, so anyone calling getRescrambledLetters must
     * handle null when no key or item was given.
     */
    @SerializedName("rescrambledLetters")
    private List<String> rescrambledLetters = null;

    @SerializedName("correctAnswersNumber")
    private Integer correctAnswersNumber = null;

    @SerializedName("wrongLetters")
    private List<String> wrongLetters = null;

    @SerializedName("correctLetters")
    private List<CorrectLetter> correctLetters = null;

    @SerializedName("wrongAnswerId")
    private Long wrongAnswerId = null;

    /**
     * Null becomes "null", and a list prints through its own toString, e.g. [A, B]. Newlines in
     * nested text gain four spaces of indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first add, so correctLetters stays null until an item is added or a
     * list is set. Later adds append to whatever list is stored, which must support add.
     */
    public LifelineResult addCorrectLettersItem(CorrectLetter correctLettersItem) {
        if (this.correctLetters == null) {
            this.correctLetters = new ArrayList<CorrectLetter>();
        }
        this.correctLetters.add(correctLettersItem);
        return this;
    }

    /**
     * Uses the same lazy creation as addCorrectLettersItem; items keep their insertion order.
     */
    public LifelineResult addRescrambledLettersItem(String rescrambledLettersItem) {
        if (this.rescrambledLetters == null) {
            this.rescrambledLetters = new ArrayList<String>();
        }
        this.rescrambledLetters.add(rescrambledLettersItem);
        return this;
    }

    /**
     * Creates wrongLetters on first use in the same way; later calls append in order.
     */
    public LifelineResult addWrongLettersItem(String wrongLettersItem) {
        if (this.wrongLetters == null) {
            this.wrongLetters = new ArrayList<String>();
        }
        this.wrongLetters.add(wrongLettersItem);
        return this;
    }

    public LifelineResult correctAnswersNumber(Integer correctAnswersNumber) {
        this.correctAnswersNumber = correctAnswersNumber;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen here and by equals.
     */
    public LifelineResult correctLetters(List<CorrectLetter> correctLetters) {
        this.correctLetters = correctLetters;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (LifelineResult.class != o.getClass())) {
            return false;
        }
        LifelineResult lifelineResult = (LifelineResult) o;
        // A null list and an empty list are not equal. For example, an object whose wrongLetters
        // was never set differs from one given setWrongLetters(new ArrayList<>()), though neither
        // holds any letters.
        return Objects.equals(this.id, lifelineResult.id)
                && Objects.equals(this.lifelineType, lifelineResult.lifelineType)
                && Objects.equals(this.hint, lifelineResult.hint)
                && Objects.equals(this.firstLetter, lifelineResult.firstLetter)
                && Objects.equals(this.rescrambledLetters, lifelineResult.rescrambledLetters)
                && Objects.equals(this.correctAnswersNumber, lifelineResult.correctAnswersNumber)
                && Objects.equals(this.wrongLetters, lifelineResult.wrongLetters)
                && Objects.equals(this.correctLetters, lifelineResult.correctLetters)
                && Objects.equals(this.wrongAnswerId, lifelineResult.wrongAnswerId);
    }

    public LifelineResult firstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
        return this;
    }

    public Integer getCorrectAnswersNumber() {
        return correctAnswersNumber;
    }

    public List<CorrectLetter> getCorrectLetters() {
        return correctLetters;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getHint() {
        return hint;
    }

    public Long getId() {
        return id;
    }

    public LifelineType getLifelineType() {
        return lifelineType;
    }

    public List<String> getRescrambledLetters() {
        return rescrambledLetters;
    }

    public Long getWrongAnswerId() {
        return wrongAnswerId;
    }

    public List<String> getWrongLetters() {
        return wrongLetters;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals. A list's hash depends on its elements, so
        // mutating a stored list changes the hash of this object.
        return Objects.hash(id, lifelineType, hint, firstLetter, rescrambledLetters, correctAnswersNumber,
                wrongLetters, correctLetters, wrongAnswerId);
    }

    public LifelineResult hint(String hint) {
        this.hint = hint;
        return this;
    }

    public LifelineResult id(Long id) {
        this.id = id;
        return this;
    }

    public LifelineResult lifelineType(LifelineType lifelineType) {
        this.lifelineType = lifelineType;
        return this;
    }

    public LifelineResult rescrambledLetters(List<String> rescrambledLetters) {
        this.rescrambledLetters = rescrambledLetters;
        return this;
    }

    public void setCorrectAnswersNumber(Integer correctAnswersNumber) {
        this.correctAnswersNumber = correctAnswersNumber;
    }

    public void setCorrectLetters(List<CorrectLetter> correctLetters) {
        this.correctLetters = correctLetters;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLifelineType(LifelineType lifelineType) {
        this.lifelineType = lifelineType;
    }

    public void setRescrambledLetters(List<String> rescrambledLetters) {
        this.rescrambledLetters = rescrambledLetters;
    }

    public void setWrongAnswerId(Long wrongAnswerId) {
        this.wrongAnswerId = wrongAnswerId;
    }

    public void setWrongLetters(List<String> wrongLetters) {
        this.wrongLetters = wrongLetters;
    }

    @Override
    public String toString() {

        // Null lists print as null, and empty ones print as [].
        return "class LifelineResult {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    lifelineType: " + toIndentedString(lifelineType) + "\n" +
                "    hint: " + toIndentedString(hint) + "\n" +
                "    firstLetter: " + toIndentedString(firstLetter) + "\n" +
                "    rescrambledLetters: " + toIndentedString(rescrambledLetters) + "\n" +
                "    correctAnswersNumber: " + toIndentedString(correctAnswersNumber) + "\n" +
                "    wrongLetters: " + toIndentedString(wrongLetters) + "\n" +
                "    correctLetters: " + toIndentedString(correctLetters) + "\n" +
                "    wrongAnswerId: " + toIndentedString(wrongAnswerId) + "\n" +
                "}";
    }

    public LifelineResult wrongAnswerId(Long wrongAnswerId) {
        this.wrongAnswerId = wrongAnswerId;
        return this;
    }

    public LifelineResult wrongLetters(List<String> wrongLetters) {
        this.wrongLetters = wrongLetters;
        return this;
    }

}
