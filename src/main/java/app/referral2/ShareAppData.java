/*
 * Holds a description and a message as an immutable pair of TextRef values for sharing the app.
 * Equality, hashing and toString are defined over both fields.
 */
package app.referral2;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class ShareAppData {
    private final TextRef description;
    private final TextRef message;

    /**
     * Both arguments must be non-null. Either null throws before assignment, so the getters never
     * return null.
     */
    public ShareAppData(TextRef description, TextRef message) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(message, "message");
        this.description = description;
        this.message = message;
    }

    public final TextRef getDescription() {
        return this.description;
    }

    public final TextRef getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareAppData)) {
            return false;
        }
        ShareAppData other = (ShareAppData) o;
        // Equality relies on TextRef's own equals, so two instances match only as far as their
        // TextRef values do.
        return Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public int hashCode() {
        // Example: the hash is description.hashCode() * 31 + message.hashCode(). Order matters, so
        // swapping the two values usually gives a different hash.
        return (this.description.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        TextRef textRef = this.description;
        TextRef textRef2 = this.message;
        return "ShareAppData(description=" + textRef + ", message=" + textRef2 + ")";
    }
}
