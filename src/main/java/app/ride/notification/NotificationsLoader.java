/*
 * Declares the asynchronous load of the enabled notification channels. load hands its Kotlin
 * Continuation a Result: either Success holding the list of enabled ChannelType values, or Error
 * holding a TextRef message. Each outcome compares by value through its single field.
 */
package app.ride.notification;

import app.notification.ChannelType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

import java.util.List;

public interface NotificationsLoader {

    /**
     * An open interface: other Result implementations are possible, so a check for Error and
     * Success alone may not cover every value.
     */
    interface Result {
        final class Error implements Result {
            private final TextRef errorMessage;

            public Error(TextRef errorMessage) {
                this.errorMessage = errorMessage;
            }

            public final TextRef getErrorMessage() {
                return errorMessage;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                // areEqual tolerates null, so two Errors without a message are equal.
                return Intrinsics.areEqual(errorMessage, other.errorMessage);
            }

            @Override
            public int hashCode() {
                TextRef message = errorMessage;
                // A null message hashes to 0 to stay consistent with equals.
                return message == null ? 0 : message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(errorMessage=" + errorMessage + ")";
            }
        }

        final class Success implements Result {
            private final List<ChannelType> enabledNotificationsList;

            @SuppressWarnings("unchecked")
            public Success(List<? extends ChannelType> enabledNotificationsList) {
                // Keeps the caller's list itself; the cast changes only its static element type.
                this.enabledNotificationsList = (List<ChannelType>) enabledNotificationsList;
            }

            public final List<ChannelType> getEnabledNotificationsList() {
                return enabledNotificationsList;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                return Intrinsics.areEqual(enabledNotificationsList, other.enabledNotificationsList);
            }

            @Override
            public int hashCode() {
                // Dereferences the list, so Success expects a non-null list.
                return enabledNotificationsList.hashCode();
            }

            @Override
            public String toString() {
                return "Success(enabledNotificationsList=" + enabledNotificationsList + ")";
            }
        }
    }

    /** Loads the notifications. */
    Object load(Continuation<? super Result> cc);
}
