/*
 * Immutable pair of message and subject text with value equality over both fields, either of which
 * may be null.
 */
package com.ellenix.biblemania.model.share;

import kotlin.jvm.internal.Intrinsics;

public final class ShareData {
    private final String message;
    private final String subject;

    public ShareData(String message, String subject) {
        this.message = message;
        this.subject = subject;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSubject() {
        return this.subject;
    }

    public boolean equals(Object other) {
        boolean result;

        // The same reference short-circuits to true before any field comparison.
        if (this != other) {
            if (other instanceof ShareData && Intrinsics.areEqual(this.message, ((ShareData)other).message) && Intrinsics.areEqual(this.subject, ((ShareData)other).subject)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Combines the parts as 31 * messageHash + subjectHash and counts null as 0, so two null
     * fields hash to 0 and a null message leaves only the subject's hash.
     */
    public int hashCode() {
        String value = this.message;
        int subjectHash = 0;
        int messageHash;
        if (value != null) {
            messageHash = value.hashCode();
        } else {
            messageHash = 0;
        }

        value = this.subject;
        if (value != null) {
            subjectHash = value.hashCode();
        }

        return messageHash * 31 + subjectHash;
    }

    public String toString() {
        return "ShareData(message=" + this.message + ", subject=" + this.subject + ")";
    }
}
