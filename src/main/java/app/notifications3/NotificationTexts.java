package app.notifications3;

import fz.s_2;
import text2.TextRef;

/**
 * Value holder for a notification's title and message; both are required.
 */
final class NotificationTexts {
    private final TextRef title;
    private final TextRef message;

    public NotificationTexts(TextRef title, TextRef message) {
        s_2.g(title, "title");
        s_2.g(message, "message");
        this.title = title;
        this.message = message;
    }

    public final TextRef getTitle() {
        return this.title;
    }

    public final TextRef getMessage() {
        return this.message;
    }

    /**
     * Two instances are equal when both title and message match. hashCode combines the same two
     * fields, so equal instances hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotificationTexts)) {
                return false;
            }
            NotificationTexts notificationTexts = (NotificationTexts) obj;
            if (!s_2.b(this.title, notificationTexts.title) || !s_2.b(this.message, notificationTexts.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "NotificationTexts(title=" + this.title + ", message=" + this.message + ")";
    }
}
