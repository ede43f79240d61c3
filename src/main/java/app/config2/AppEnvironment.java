package app.config2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Set;

public interface AppEnvironment {
    /** The instance the application set, for Kotlin callers. */
    static AppEnvironment get() {
        return Companion.getInstance();
    }

    /**
     * Shortcut to the single holder, so every caller shares one instance slot.
     */
    InstanceHolder Companion = InstanceHolder.holder;

    /** The same holder under the name the phone verification component reads. */
    InstanceHolder HOLDER = InstanceHolder.holder;

    /** The same holder under the name the SelvaTec view model factories read. */
    InstanceHolder holder = InstanceHolder.holder;

    Locale getLocale();

    Set<AirshipSettings> getAirshipConfigs();

    ApiEndpoint getApiEndpoint();

    // Holds the process-wide environment, which must be set before it is read.
    public static final class InstanceHolder {
        public static AppEnvironment instance;
        static final InstanceHolder holder = new InstanceHolder();

        /**
         * Fails through Intrinsics if setInstance was never called; the trailing return is reached
         * only if that call returns.
         */
        public final AppEnvironment getInstance() {
            AppEnvironment appEnvironment = instance;
            if (appEnvironment != null) {
                return appEnvironment;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        /**
         * Rejects null. The public static field can still be assigned directly without this check.
         */
        public final void setInstance(AppEnvironment appEnvironment) {
            Intrinsics.checkNotNullParameter(appEnvironment, "<set-?>");
            instance = appEnvironment;
        }

        /** The environment the application set (see getInstance). */
        public final AppEnvironment get() {
            return getInstance();
        }

        private InstanceHolder() {
        }
    }
}
