/*
 * Holds one answer option, its text and whether it is correct, which Gson maps to and from the
 * JSON keys named in the SerializedName annotations. Each field has a void setter and a chaining
 * setter that returns this. equals, hashCode and toString all read the same two fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class NewAnswer {
    @SerializedName("text")
    private String text = null;

    @SerializedName("isCorrect")
    private Boolean isCorrect = null;

    /**
     * Formats one field for toString. Null prints as the word null, and every line break inside a
     * nested value gets four extra spaces, so "a\nb" prints as "a\n    b" and stays aligned under
     * its key.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NewAnswer _this = (NewAnswer) obj;

        return Objects.equals(this.text, _this.text) && Objects.equals(this.isCorrect, _this.isCorrect);
    }

    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.isCorrect);
    }

    public NewAnswer isCorrect(Boolean isCorrect) {
        this.isCorrect = isCorrect;
        return this;
    }

    public Boolean isIsCorrect() {
        return this.isCorrect;
    }

    public void setIsCorrect(Boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setText(String text) {
        this.text = text;
    }

    public NewAnswer text(String text) {
        this.text = text;
        return this;
    }

    @Override
    public String toString() {
        return "class NewAnswer {\n"
                + "    text: " + this.toIndentedString(this.text) + "\n"
                + "    isCorrect: " + this.toIndentedString(this.isCorrect) + "\n"
                + "}";

    }
}
