/*
 * Immutable value pairing a title and a message TextRef, both required to be non-null at
 * construction. Equality, hashing and the printed form all derive from exactly these two fields,
 * so two instances built from equal references compare equal.
 */
package app.notifications3;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class NotificationTexts {
    private final TextRef title;
    private final TextRef message;

    public NotificationTexts(TextRef title, TextRef message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    public final TextRef getTitle() {
        return this.title;
    }

    public final TextRef getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotificationTexts)) {
                return false;
            }
            NotificationTexts notificationTexts = (NotificationTexts) obj;
            if (!Intrinsics.areEqual(this.title, notificationTexts.title) || !Intrinsics.areEqual(this.message, notificationTexts.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as title * 31 + message, which matches equals; a title hash of 2
        // and a message hash of 5 give 67.
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "NotificationTexts(title=" + this.title + ", message=" + this.message + ")";
    }
}
