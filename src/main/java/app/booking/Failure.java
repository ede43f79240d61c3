/*
 * Carries the failed result of cancelling a ride as a CancelRideOutcome holding a possibly null
 * user message. Equality and hash code depend only on that message.
 */
package app.booking;

import text2.TextRef;

public final class Failure extends CancelRideOutcome {
    private final TextRef userMessage;

    public Failure(TextRef userMessage) {
        super(null);
        this.userMessage = userMessage;
    }

    public final TextRef getUserMessage() {
        return this.userMessage;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Failure) && kotlin.jvm.internal.Intrinsics.areEqual(this.userMessage, ((Failure) obj).userMessage);
        }
        return true;
    }

    public int hashCode() {
        TextRef textRef = this.userMessage;
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        if (textRef == null) {
            return 0;
        }
        return textRef.hashCode();
    }

    public String toString() {
        return "Failure(userMessage=" + this.userMessage + ")";
    }
}
