/*
 * Answer option as shown among a question's results, with flags for being part of the answer and
 * for being correct; equality and hashing use only the id.
 */
package com.ellenix.biblemania.model.question.item;

public final class QuestionResultItem {
    private final long id;
    private final String title;
    private boolean partOfTheAnswer;
    private boolean correct;

    public QuestionResultItem(long id, String title, boolean partOfTheAnswer, boolean correct) {
        this.id = id;
        this.title = title;
        this.partOfTheAnswer = partOfTheAnswer;
        this.correct = correct;
    }

    public final boolean isCorrect() {
        return this.correct;
    }

    public final boolean isPartOfTheAnswer() {
        return this.partOfTheAnswer;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        // Items that share an id are equal even when their titles or flags differ, for example id
        // 3 titled A and id 3 titled B.
        return other instanceof QuestionResultItem && id == ((QuestionResultItem)other).id;
    }

    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    public String toString() {
        return "QuestionResultItem(id=" + this.id + ", title=" + this.title + ", partOfTheAnswer=" + this.partOfTheAnswer + ", correct=" + this.correct + ")";
    }
}
