/*
 * Immutable answer option of a classic question, with an id, a position and a title; the
 * constructor rejects a null title with an exception. equals and hashCode use all three fields,
 * though only id and title have getters.
 */
package com.ellenix.biblemania.domain.game.question.classic;

import kotlin.jvm.internal.Intrinsics;

public final class ClassicQuestionAnswer {
    private final long id;
    private final int position;
    private final String title;

    public ClassicQuestionAnswer(long id, int position, String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.id = id;
        this.position = position;
        this.title = title;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof ClassicQuestionAnswer) {
                    ClassicQuestionAnswer that = (ClassicQuestionAnswer)other;
                    if (this.id == that.id && this.position == that.position && Intrinsics.areEqual(this.title, that.title)) {
                        break matches;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // XORing the id's upper and lower halves folds the long into an int. For example, id 7 at
        // position 1 gives 7*31 + 1 = 218 before the title's hash is mixed in.
        int hash = (int)(this.id ^ this.id >>> 32);
        int result = hash * 31 + this.position;
        String titleValue = this.title;
        if (titleValue != null) {
            hash = titleValue.hashCode();
        } else {
            hash = 0;
        }

        return result * 31 + hash;
    }

    @Override
    public String toString() {
        return "ClassicQuestionAnswer(id=" + this.id + ", position=" + this.position + ", title=" + this.title + ")";
    }
}
