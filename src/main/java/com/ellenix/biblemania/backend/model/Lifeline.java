/*
 * Carries one lifeline's identifier, cost, type and hint text as a Gson-mapped object whose fields
 * bind to JSON keys of the same names. Fields start as null, so absent keys stay null. Each field
 * can be set through a chaining method that returns this or through a void setter, and equals,
 * hashCode and toString cover all four fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class Lifeline {
    @SerializedName("id")
    private Long id = null;

    @SerializedName("cost")
    private Integer cost = null;

    /**
     * Read and written as the type's string value through LifelineType.Adapter; unknown strings
     * become null.
     */
    @SerializedName("lifelineType")
    private LifelineType lifelineType = null;

    @SerializedName("hint")
    private String hint = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public Lifeline cost(Integer cost) {
        this.cost = cost;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so a subclass instance is never equal.
        if ((o == null) || (Lifeline.class != o.getClass())) {
            return false;
        }
        Lifeline lifeline = (Lifeline) o;
        return Objects.equals(this.id, lifeline.id)
                && Objects.equals(this.cost, lifeline.cost)
                && Objects.equals(this.lifelineType, lifeline.lifelineType)
                && Objects.equals(this.hint, lifeline.hint);
    }

    public Integer getCost() {
        return cost;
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

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal lifelines share a hash code.
        return Objects.hash(id, cost, lifelineType, hint);
    }

    public Lifeline hint(String hint) {
        this.hint = hint;
        return this;
    }

    public Lifeline id(Long id) {
        this.id = id;
        return this;
    }

    public Lifeline lifelineType(LifelineType lifelineType) {
        this.lifelineType = lifelineType;
        return this;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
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

    @Override
    public String toString() {

        return "class Lifeline {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    cost: " + toIndentedString(cost) + "\n" +
                "    lifelineType: " + toIndentedString(lifelineType) + "\n" +
                "    hint: " + toIndentedString(hint) + "\n" +
                "}";
    }

}
