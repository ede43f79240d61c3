/*
 * Rating event that carries an optional error message. Two failures are equal when their messages
 * are equal, which includes both being null.
 */
package rating;

import text2.TextRef;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends RatingEvent {
    private final TextRef errorMessage;

    public Failure(TextRef errorMessage) {
        super(null);
        this.errorMessage = errorMessage;
    }

    public final TextRef getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure that = (Failure) other;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TextRef textRef = this.errorMessage;
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        return textRef == null ? 0 : textRef.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(errorMessage=" + this.errorMessage + ")";
    }
}
