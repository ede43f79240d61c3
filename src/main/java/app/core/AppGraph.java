/*
 * Keeps one application-wide AppGraph in a static field so code without injection can reach its
 * LockControl settings. setInstance must run before getInstance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface AppGraph {

    LockControl getSettings();

    AppGraphInstanceHolder Companion = AppGraphInstanceHolder.INSTANCE;

    final class AppGraphInstanceHolder {

        public static AppGraph instance;

        static final AppGraphInstanceHolder INSTANCE = new AppGraphInstanceHolder();

        /**
         * Throws Kotlin's UninitializedPropertyAccessException when setInstance has not run or was
         * given null, so callers never receive null.
         */
        public final AppGraph getInstance() {
            AppGraph instance = AppGraphInstanceHolder.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(AppGraph appGraph) {
            AppGraphInstanceHolder.instance = appGraph;
        }

        private AppGraphInstanceHolder() {}
    }
}
