/*
 * Declares the asynchronous load of the default provider notification channels and its outcomes.
 * load takes a Kotlin coroutine Continuation that receives a Result: Success with the enabled
 * ChannelType values, or Error with a TextRef message for display. Both classes compare by value,
 * Error through its message and Success through List equality of its channels.
 */
package app.ride.notification;

import app.notification.ChannelType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

import java.util.List;

/** Loads the default provider notifications. */
public interface DefaultProviderNotificationsLoader {

    /**
     * Not sealed, so nothing in the language limits Result to Error and Success; a match over it
     * needs a fallback branch.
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
                // areEqual is null-safe, so two Errors with null messages are equal.
                return Intrinsics.areEqual(errorMessage, other.errorMessage);
            }

            @Override
            public int hashCode() {
                TextRef message = errorMessage;
                // A null message hashes to 0, consistent with that equality.
                return message == null ? 0 : message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(errorMessage=" + errorMessage + ")";
            }
        }

        final class Success implements Result {
            private final List<ChannelType> enabledDefaultProviderNotificationsList;

            @SuppressWarnings("unchecked")
            public Success(List<? extends ChannelType> enabledDefaultProviderNotificationsList) {
                // The unchecked cast only changes the declared element type; the caller's list is
                // stored as is, so later changes to it show through.
                this.enabledDefaultProviderNotificationsList =
                        (List<ChannelType>) enabledDefaultProviderNotificationsList;
            }

            public final List<ChannelType> getEnabledDefaultProviderNotificationsList() {
                return enabledDefaultProviderNotificationsList;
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
                return Intrinsics.areEqual(
                        enabledDefaultProviderNotificationsList,
                        other.enabledDefaultProviderNotificationsList);
            }

            @Override
            public int hashCode() {
                // Calls the list directly, so this expects the list to be non-null.
                return enabledDefaultProviderNotificationsList.hashCode();
            }

            @Override
            public String toString() {
                return "Success(enabledDefaultProviderNotificationsList="
                        + enabledDefaultProviderNotificationsList
                        + ")";
            }
        }
    }

    /** Loads the default provider notifications. */
    Object load(Continuation<? super Result> cc);
}
