/*
 * A registration outcome carrying an error message that may be absent; two failures are equal when
 * their messages are equal.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class Failure implements RegistrationAction {
    /**
     * May be null, since the constructor does not check it. hashCode returns 0 for null, and
     * equals treats two null messages as equal.
     */
    private final TextRef message;

    public boolean equals(Object objectOther) {
        if (this == objectOther) {
            return true;
        }
        if (!(objectOther instanceof Failure)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((Failure) objectOther).message);
    }

    public int hashCode() {
        TextRef textRef = this.message;
        if (textRef == null) {
            return 0;
        }
        return textRef.hashCode();
    }

    public String toString() {
        TextRef textRef = this.message;
        return "Failure(message=" + textRef + ')';
    }

    public Failure(TextRef textRef) {
        this.message = textRef;
    }

    public final TextRef getMessage() {
        return this.message;
    }
}
