/*
 * Immutable value holder for a text, a count kept as a string, and two flags for count visibility
 * and skip-question. Equality, hashing and toString all cover the same four fields, so equal
 * instances always hash alike.
 */
package com.ellenix.biblemania.ui.lifeline;

import kotlin.jvm.internal.Intrinsics;

public final class LifelineViewInfo {
    private final String count;
    private final boolean countVisible;
    private final boolean isSkipQuestion;
    private final String text;

    public final String getCount() {
        return this.count;
    }

    public final boolean isCountVisible() {
        return this.countVisible;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSkipQuestion() {
        return this.isSkipQuestion;
    }

    public LifelineViewInfo(String text, String count, boolean countVisible, boolean isSkipQuestion) {
        // Only text and count are null-checked; the two booleans are primitives and need no check.
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(count, "count");
        this.text = text;
        this.count = count;
        this.countVisible = countVisible;
        this.isSkipQuestion = isSkipQuestion;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the other object must be a
        // LifelineViewInfo with equal text and count and with both flags equal.
        if (this != obj) {
            if (obj instanceof LifelineViewInfo) {
                LifelineViewInfo lifelineViewInfo = (LifelineViewInfo) obj;
                if (Intrinsics.areEqual((Object) this.text, (Object) lifelineViewInfo.text) && Intrinsics.areEqual((Object) this.count, (Object) lifelineViewInfo.count)) {
                    if (this.countVisible == lifelineViewInfo.countVisible) {
                        if (this.isSkipQuestion == lifelineViewInfo.isSkipQuestion) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Each step adds a field's hash and then multiplies by 31. For example, text "a" (97),
        // count "1" (49), countVisible true and isSkipQuestion false give 97*31=3007, then
        // (3007+49)*31=94736, then (94736+1)*31=2936847, plus 0.
        int textHash = (text != null ? text.hashCode() : 0) * 31;
        String count = this.count;
        int countHash = (textHash + (count != null ? count.hashCode() : 0)) * 31;
        int countVisibleHash = (countHash + (this.countVisible ? 1 : 0)) * 31;
        return countVisibleHash + (this.isSkipQuestion ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LifelineViewInfo(text=" + this.text + ", count=" + this.count + ", countVisible=" + this.countVisible + ", isSkipQuestion=" + this.isSkipQuestion + ")";
    }
}
