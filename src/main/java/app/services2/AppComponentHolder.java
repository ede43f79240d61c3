package app.services2;

import kotlin.jvm.internal.Intrinsics;

public interface AppComponentHolder {
    /** The instance the application set, for Kotlin callers. */
    static AppComponentHolder get() {
        return COMPANION.getInstance();
    }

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
         * setInstance must have run first. Otherwise control reaches Intrinsics.throwUninitializedPropertyAccessException, and null follows if
         * that returns.
         */
        public final AppComponentHolder getInstance() {
            AppComponentHolder appComponentHolder = instance;
            if (appComponentHolder != null) {
                return appComponentHolder;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(AppComponentHolder appComponentHolder) {
            Intrinsics.checkNotNullParameter(appComponentHolder, "<set-?>");
            instance = appComponentHolder;
        }
    }
}
