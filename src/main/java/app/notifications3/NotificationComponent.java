/*
 * Keeps one shared NotificationComponent in a static field of its Companion, through which callers
 * reach the NotificationTextFactory. setInstance must run before getInstance: reading the field
 * while it is null throws Kotlin's UninitializedPropertyAccessException, and setInstance itself
 * refuses a null argument.
 */
package app.notifications3;

import kotlin.jvm.internal.Intrinsics;

public interface NotificationComponent {
    Companion COMPANION = Companion.INSTANCE;

    NotificationTextFactory getTextFactory();

    final class Companion {
        public static NotificationComponent instance;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final NotificationComponent getInstance() {
            NotificationComponent notificationComponent = Companion.instance;
            if (notificationComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return notificationComponent;
        }

        public final void setInstance(NotificationComponent notificationComponent) {
            Intrinsics.checkNotNullParameter(notificationComponent, "<set-?>");
            Companion.instance = notificationComponent;
        }
    }
}
