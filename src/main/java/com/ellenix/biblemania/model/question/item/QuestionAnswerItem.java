/*
 * Selectable answer option whose identity is its id alone. The enabled and selected flags are
 * mutable view state and play no part in equals or hashCode.
 */
package com.ellenix.biblemania.model.question.item;

public final class QuestionAnswerItem {

    private final long id;
    private final String title;
    /**
     * Toggled through setters; changing it does not move the item within hash-based collections.
     */
    private boolean enabled;
    private boolean selected;

    public QuestionAnswerItem(long id, String title, boolean enabled, boolean selected) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        return other instanceof QuestionAnswerItem && id == ((QuestionAnswerItem)other).id;
    }

    public int hashCode() {
        // A Long hash XORs the high and low 32 bits, so id 5 hashes to 5 and id 2^32 hashes to 1.
        return Long.valueOf(id).hashCode();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        return "QuestionAnswerItem(id=" + this.id + ", title=" + this.title + ", enabled=" + this.enabled + ", selected=" + this.selected + ")";
    }
}
