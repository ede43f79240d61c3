/*
 * Global access point for the token sync. The application stores a provider through
 * InstanceHolder.setInstance and get returns it, so setInstance must run before any get call.
 */
package app.fcm2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static provider of [FcmTokenSync].
 */
public interface FcmTokenSyncProvider {
    /** The instance the application set, for Kotlin callers. */
    static FcmTokenSyncProvider get() {
        return Companion.getInstance();
    }


    InstanceHolder Companion = InstanceHolder.INSTANCE;

    FcmTokenSync getTokenSync();

    final class InstanceHolder {
        public static FcmTokenSyncProvider instance;
        static final InstanceHolder INSTANCE = new InstanceHolder();

        public final FcmTokenSyncProvider getInstance() {
            // An unset instance makes Intrinsics throw UninitializedPropertyAccessException, so
            // the null return that follows is never reached.
            FcmTokenSyncProvider current = InstanceHolder.instance;
            if (current != null) {
                return current;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(FcmTokenSyncProvider instance) {
            InstanceHolder.instance = instance;
        }

        private InstanceHolder() {
        }
    }
}
