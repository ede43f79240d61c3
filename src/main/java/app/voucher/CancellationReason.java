/*
 * Immutable value holding a reason id and its text, with equality, hash and text form over both
 * fields.
 */
package app.voucher;

import kotlin.jvm.internal.Intrinsics;

public final class CancellationReason {
    private final String id;
    private final String text;

    public CancellationReason(String id, String text) {
        // Both arguments must be non-null, or the Kotlin parameter check throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancellationReason)) {
            return false;
        }
        CancellationReason cancellationReason = (CancellationReason) other;
        if (!Intrinsics.areEqual(this.id, cancellationReason.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, cancellationReason.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hashes as id * 31 + text, so equal pairs hash alike, while swapping id and
        // text usually gives a different hash.
        return (this.id.hashCode() * 31) + this.text.hashCode();
    }

    public String toString() {
        return "CancellationReason(id=" + this.id + ", text=" + this.text + ')';
    }
}
