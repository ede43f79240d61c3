/*
 * TermsResult for an unexpected failure that may carry a TextRef message. Equality and hash depend
 * only on that message, and a null message is allowed.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

/** Unknown error. May include a [message]. */
public final class UnknownError implements TermsSource.TermsResult {
    private final TextRef message;
    public UnknownError(TextRef message) {
        this.message = message;
    }
    public final TextRef getMessage() {
        return message;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownError)) return false;
        UnknownError that = (UnknownError) other;
        // Two instances with null messages are equal.
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        TextRef msg = message;
        // A null message hashes to 0, matching the null-tolerant equals.
        int result = msg == null ? 0 : msg.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "UnknownError(message=" + message + ")";
    }
}
