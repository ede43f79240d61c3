/*
 * Declares a suspending fetch of the notification state. It completes with either a UserProfile or
 * one of two error events. As a Kotlin suspend function, it returns either the result or the
 * coroutine suspension marker. The error events are singleton classes, also exposed as interface
 * constants, so all callers share the same instances.
 */
package app.session2;

import app.userprofile.UserProfile;
import app.util.result.Result;
import kotlin.coroutines.Continuation;

public interface ProviderNotificationsEvents {
    Object fetchNotificationsState(Continuation<? super Result<UserProfile, ? extends ProviderNotificationsEvent>> continuation);

    public interface ProviderNotificationsEvent {
        /** The single instances, under the names Kotlin callers use as values. */
        ProviderNotificationsEvent.Generic Generic = app.session2.ProviderNotificationsEvents.ProviderNotificationsEvent.Generic.Generic;
        ProviderNotificationsEvent.Interrupted Interrupted = app.session2.ProviderNotificationsEvents.ProviderNotificationsEvent.Interrupted.Interrupted;

        public final class Generic implements ProviderNotificationsEvent {
            /**
             * The private constructor leaves this field as the only instance. equals still accepts
             * any Generic, and hashCode returns a fixed constant to match.
             */
            public static final Generic Generic = new Generic();

            private Generic() {
            }

            @Override
            public boolean equals(java.lang.Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Generic)) {
                    return false;
                }
                return true;
            }

            @Override
            public java.lang.String toString() {
                return "Generic";
            }

            @Override
            public int hashCode() {
                return 191851784;
            }
        }

        public final class Interrupted implements ProviderNotificationsEvent {
            /**
             * Follows the same singleton pattern as Generic, with its own fixed hash and name.
             */
            public static final Interrupted Interrupted = new Interrupted();

            private Interrupted() {
            }

            @Override
            public boolean equals(java.lang.Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Interrupted)) {
                    return false;
                }
                return true;
            }

            @Override
            public java.lang.String toString() {
                return "Interrupted";
            }

            @Override
            public int hashCode() {
                return 115904755;
            }
        }
    }
}
