/*
 * Declares a suspending fetch of provider notifications that completes with a
 * ProviderNotificationsState. The state is either an Error with an optional message or a Success
 * with the available channel types. In both classes, equals, hashCode and toString depend only on
 * the single field, so two states of the same class with equal contents compare equal.
 */
package app.session2;

import app.notification.ChannelType;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public interface ProviderNotificationsSource {
    Object fetchNotifications(Continuation<? super ProviderNotificationsState> continuation);

    public interface ProviderNotificationsState {
        public final class Error implements ProviderNotificationsState {
            /**
             * May be null. equals and hashCode both allow for this, and a null message hashes to
             * 0.
             */
            private final TextRef errorMessage;

            public Error(TextRef textRef) {
                this.errorMessage = textRef;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error error = (Error) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                if (!Intrinsics.areEqual(this.errorMessage, error.errorMessage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                TextRef textRef = this.errorMessage;
                if (textRef == null) {
                    return 0;
                }
                return textRef.hashCode();
            }

            @Override
            public String toString() {
                return "Error(errorMessage=" + this.errorMessage + ")";
            }
        }

        public final class Success implements ProviderNotificationsState {
            private final List<ChannelType> availableProviderNotificationsList;

            public Success(List<? extends ChannelType> availableProviderNotificationsList) {
                // Stores the caller's list itself under an unchecked cast to the invariant type.
                // No copy is made, so later changes to that list show through the getter and
                // affect equals and hashCode.
                this.availableProviderNotificationsList = (List<ChannelType>) availableProviderNotificationsList;
            }

            public final List<ChannelType> getAvailableProviderNotificationsList() {
                return this.availableProviderNotificationsList;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                if (!Intrinsics.areEqual(this.availableProviderNotificationsList, success.availableProviderNotificationsList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Requires a non-null list; a null one makes this throw NullPointerException.
                return this.availableProviderNotificationsList.hashCode();
            }

            @Override
            public String toString() {
                return "Success(availableProviderNotificationsList=" + this.availableProviderNotificationsList + ")";
            }
        }
    }
}
