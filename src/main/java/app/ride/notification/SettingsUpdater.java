/*
 * Declares the asynchronous update of notification settings: load takes a
 * NotificationSettingsUpdate and a Kotlin Continuation that receives either Success or an Error
 * carrying a TextRef message for display. Success has no state, so one shared instance stands for
 * every successful update.
 */
package app.ride.notification;

import app.notifications.NotificationSettingsUpdate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

/** A loader that updates the notifications settings. */
public interface SettingsUpdater {

    /**
     * Not sealed, so matching on it needs a branch beyond Error and Success.
     */
    interface Result {
        /**
         * The notifications channels update failed; errorMessage is the error message to display.
         */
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
                // Two Errors are equal when their messages are, including when both are null.
                return Intrinsics.areEqual(errorMessage, other.errorMessage);
            }

            @Override
            public int hashCode() {
                // A null message hashes to 0, matching the null-safe equals.
                TextRef message = errorMessage;
                return message == null ? 0 : message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(errorMessage=" + errorMessage + ")";
            }
        }

        /** The notifications update was successful. */
        final class Success implements Result {
            /**
             * The private constructor keeps this the only Success, so identity checks also work.
             */
            public static final Success INSTANCE = new Success();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A fixed hash agrees with equals, under which every Success is equal.
                return 582453830;
            }

            @Override
            public String toString() {
                return "Success";
            }

            private Success() {}
        }
    }

    /** Updates the notification settings. */
    Object load(NotificationSettingsUpdate settingsUpdate, Continuation<? super Result> cc);
}
