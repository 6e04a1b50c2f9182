/*
 * Describes a lifeline to attach to a new question: an Integer cost, a LifelineType and a hint
 * string, each mapped to JSON through its SerializedName key. It is filled through chaining
 * methods that return this or through void setters. Nothing checks the values, so cost may be
 * null, zero or negative.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class NewLifeline {
    /**
     * A boxed Integer, so an unset cost stays null rather than 0. Unboxing the result of getCost
     * into an int while it is null throws NullPointerException.
     */
    @SerializedName("cost")
    private Integer cost = null;

    @SerializedName("lifelineType")
    private LifelineType lifelineType = null;

    @SerializedName("hint")
    private String hint = null;

    /**
     * Null prints as null, and line breaks in nested values gain four spaces of indent, so a
     * multi-line lifelineType or hint stays aligned in toString output.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    public NewLifeline cost(Integer cost) {
        this.cost = cost;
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

        NewLifeline _this = (NewLifeline) obj;

        return Objects.equals(this.cost, _this.cost)
                && Objects.equals(this.lifelineType, _this.lifelineType)
                && Objects.equals(this.hint, _this.hint);
    }

    public Integer getCost() {
        return this.cost;
    }

    public String getHint() {
        return this.hint;
    }

    public LifelineType getLifelineType() {
        return this.lifelineType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.cost, this.lifelineType, this.hint);
    }

    public NewLifeline hint(String hint) {
        this.hint = hint;
        return this;
    }

    public NewLifeline lifelineType(LifelineType lifelineType) {
        this.lifelineType = lifelineType;
        return this;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLifelineType(LifelineType lifelineType) {
        this.lifelineType = lifelineType;
    }

    @Override
    public String toString() {
        return "class NewLifeline {\n"
                + "    cost: " + this.toIndentedString(this.cost) + "\n"
                + "    lifelineType: " + this.toIndentedString(this.lifelineType) + "\n"
                + "    hint: " + this.toIndentedString(this.hint) + "\n"
                + "}";

    }
}
