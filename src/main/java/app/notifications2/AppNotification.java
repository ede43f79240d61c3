/*
 * Immutable value object for one in-app notification, holding an id, a type, title and message
 * text references, a recurring flag and an optional secondary action. Equality, hashing and string
 * form cover all six fields, so two instances built from equal parts compare equal and hash alike.
 * The nested action interface has two variants, one carrying a navigation destination and one a
 * URL string, each a value type compared only by its single field. The nested enum lists the four
 * notification types.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.navigation2.Destination;
import text2.TextRef;

public final class AppNotification {
    private final String id;
    private final boolean isRecurring;
    private final TextRef message;
    /**
     * Nullable: the only field the constructor does not null-check, and equals and hashCode both
     * allow for the null case.
     */
    private final NotificationAction secondaryAction;
    private final TextRef title;
    private final NotificationType type;

    /**
     * Rejects a null id, type, title or message at once, naming the parameter in the exception;
     * the secondary action may be null.
     */
    public AppNotification(String id, NotificationType notificationType, TextRef title, TextRef message, boolean isRecurring, NotificationAction notificationAction) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(notificationType, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.type = notificationType;
        this.title = title;
        this.message = message;
        this.isRecurring = isRecurring;
        this.secondaryAction = notificationAction;
    }

    public final String getId() {
        return this.id;
    }

    public final TextRef getMessage() {
        return this.message;
    }

    public final NotificationAction getSecondaryAction() {
        return this.secondaryAction;
    }

    public final TextRef getTitle() {
        return this.title;
    }

    public final NotificationType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNotification)) {
            return false;
        }
        AppNotification appNotification = (AppNotification) obj;
        // Type is compared by reference, which is enough for enum constants; the nullable action
        // goes through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, appNotification.id) || this.type != appNotification.type || !Intrinsics.areEqual(this.title, appNotification.title) || !Intrinsics.areEqual(this.message, appNotification.message) || this.isRecurring != appNotification.isRecurring || !Intrinsics.areEqual(this.secondaryAction, appNotification.secondaryAction)) {
            return false;
        }
        return true;
    }

    public final boolean isRecurring() {
        return this.isRecurring;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order, with int overflow simply wrapping;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With id, type, title and
        // message hashes a, b, c and d and isRecurring false, the value here is
        // ((((a*31+b)*31+c)*31+d)*31+1237)*31.
        int hashCode = ((((((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + Boolean.hashCode(this.isRecurring)) * 31;
        NotificationAction notificationAction = this.secondaryAction;
        // A null action adds 0, so a notification without an action hashes to exactly the partial
        // value computed above.
        return hashCode + (notificationAction == null ? 0 : notificationAction.hashCode());
    }

    @Override
    public String toString() {
        String id = this.id;
        NotificationType notificationType = this.type;
        TextRef title = this.title;
        TextRef message = this.message;
        boolean recurring = this.isRecurring;
        NotificationAction notificationAction = this.secondaryAction;
        // Output starts with the prefix Notification( and lists the fields in constructor order.
        return "Notification(id=" + id + ", type=" + notificationType + ", title=" + title + ", message=" + message + ", isRecurring=" + recurring + ", secondaryAction=" + notificationAction + ")";
    }

    /**
     * An OpenDestination never equals an OpenUrl, because each variant's equals checks its own
     * class before comparing its field.
     */
    public interface NotificationAction {

        public static final class OpenDestination implements NotificationAction {
            private final Destination destination;

            public OpenDestination(Destination destination) {
                Intrinsics.checkNotNullParameter(destination, "destination");
                this.destination = destination;
            }

            public final Destination getDestination() {
                return this.destination;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenDestination)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.destination, ((OpenDestination) obj).destination)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Delegates to the destination alone, matching equals, which compares only that
                // field.
                return this.destination.hashCode();
            }

            @Override
            public String toString() {
                Destination destination = this.destination;
                return "OpenDestination(destination=" + destination + ")";
            }
        }

        public static final class OpenUrl implements NotificationAction {
            private final String url;

            public OpenUrl(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenUrl)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.url, ((OpenUrl) obj).url)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses only the URL string, matching equals.
                return this.url.hashCode();
            }

            @Override
            public String toString() {
                String url = this.url;
                return "OpenUrl(url=" + url + ")";
            }
        }
    }

    public enum NotificationType {
        INFO,
        MAINTENANCE,
        WARNING,
        ERROR;

        /**
         * Kotlin enum entries list, built once from values() when the enum class initialises.
         */
        private static final EnumEntries<NotificationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
