/*
 * Declares the asynchronous load of the user's notification channels. load's Kotlin Continuation
 * receives a Result: Success with the user's ChannelType list, or Error with a TextRef message.
 * Both compare by value and both hash null fields to 0, so instances with null fields can still go
 * into hash-based collections.
 */
package app.ride.notification;

import app.notification.ChannelType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

import java.util.List;

public interface UserNotificationsLoader {

    /**
     * An open interface rather than a sealed one; code matching on Result should handle types
     * other than Error and Success.
     */
    interface Result {
        final class Error implements Result {
            private final TextRef errorMessage;

            public Error(TextRef errorMessage) {
                this.errorMessage = errorMessage;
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
                // Null-safe: Errors whose messages are both null are equal.
                return Intrinsics.areEqual(errorMessage, other.errorMessage);
            }

            @Override
            public int hashCode() {
                TextRef message = errorMessage;
                return message == null ? 0 : message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(errorMessage=" + errorMessage + ")";
            }
        }

        final class Success implements Result {
            private final List<ChannelType> userNotificationsList;

            @SuppressWarnings("unchecked")
            public Success(List<? extends ChannelType> userNotificationsList) {
                // The list reference is stored as given; the cast changes only its declared
                // element type.
                this.userNotificationsList = (List<ChannelType>) userNotificationsList;
            }

            public final List<ChannelType> getUserNotificationsList() {
                return userNotificationsList;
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
                // Lists compare with List equality, so the same elements in the same order make
                // equal Successes.
                return Intrinsics.areEqual(userNotificationsList, other.userNotificationsList);
            }

            @Override
            public int hashCode() {
                List<ChannelType> list = userNotificationsList;
                // A null list hashes to 0, matching equals, where two null lists are equal.
                return list == null ? 0 : list.hashCode();
            }

            @Override
            public String toString() {
                return "Success(userNotificationsList=" + userNotificationsList + ")";
            }
        }
    }

    /** Loads the user notifications. */
    Object load(Continuation<? super Result> cc);
}
