/*
 * Holds the application-wide analytics component in one static slot. The application stores it
 * with Holder.setInstance, and get() then returns it for reaching the consent source and the
 * tracker. Reading it before it is set throws.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public interface AnalyticsComponent {
    /** The instance the application set, for Kotlin callers. */
    static AnalyticsComponent get() {
        return holder.getInstance();
    }

    TrackingConsentSource getTrackingConfiguration();

    AnalyticsTracker getAnalyticsTracker();

    Holder holder = Holder.INSTANCE;
    public static final class Holder {
        public static AnalyticsComponent instance;

        public final AnalyticsComponent getInstance() {
            // Reads the static field once, so the null check and the return use the same value.
            AnalyticsComponent instance = Holder.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(AnalyticsComponent instance) {
            Intrinsics.checkNotNullParameter(instance, "<set-?>");
            Holder.instance = instance;
        }

        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
