package app.notifications3;

import fz.s_2;

public interface NotificationComponent {
    Companion COMPANION = Companion.INSTANCE;

    NotificationTextFactory getTextFactory();

    /**
     * Process-wide holder. setInstance must run before getInstance, because the field starts null.
     * A later setInstance call replaces the earlier component.
     */
    final class Companion {
        public static NotificationComponent instance;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final NotificationComponent getInstance() {
            NotificationComponent notificationComponent = Companion.instance;
            if (notificationComponent == null) {
                s_2.u("instance");
            }
            return notificationComponent;
        }

        public final void setInstance(NotificationComponent notificationComponent) {
            s_2.g(notificationComponent, "<set-?>");
            Companion.instance = notificationComponent;
        }
    }
}
