package app.services2;

import fz.s_2;

public interface AppComponentHolder {
    Companion COMPANION = Companion.INSTANCE;

    GetRideAction getRideAction();

    final class Companion {
        /**
         * Public and writable, so assigning it directly skips the check done in setInstance.
         */
        public static AppComponentHolder instance;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * setInstance must have run first. Otherwise control reaches s_2.u, and null follows if
         * that returns.
         */
        public final AppComponentHolder getInstance() {
            AppComponentHolder appComponentHolder = instance;
            if (appComponentHolder != null) {
                return appComponentHolder;
            }
            s_2.u("instance");
            return null;
        }

        public final void setInstance(AppComponentHolder appComponentHolder) {
            s_2.g(appComponentHolder, "<set-?>");
            instance = appComponentHolder;
        }
    }
}
