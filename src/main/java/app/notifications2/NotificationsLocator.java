/*
 * Static service locator. The holder, exposed as Companion, keeps one process-wide locator that
 * must be set with setInstance before getInstance is called. The locator itself only exposes the
 * notification sink.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

public interface NotificationsLocator {
    LocatorHolder Companion = LocatorHolder.INSTANCE;

    public static final class LocatorHolder {
        /**
         * Public static field, so it can also be assigned directly, outside setInstance.
         */
        public static NotificationsLocator instance;
        static final LocatorHolder INSTANCE = new LocatorHolder();

        public final NotificationsLocator getInstance() {
            NotificationsLocator notificationsLocator = instance;
            if (notificationsLocator != null) {
                return notificationsLocator;
            }
            // Throws because the locator was read before being set.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            // Never reached, since the preceding call always throws.
            return null;
        }

        public final void setInstance(NotificationsLocator notificationsLocator) {
            Intrinsics.checkNotNullParameter(notificationsLocator, "<set-?>");
            instance = notificationsLocator;
        }

        private LocatorHolder() {}
    }

    NotificationSink getSink();

}
