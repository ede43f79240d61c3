package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;

public interface BootstrapProvider {
    /** The instance the application set, for Kotlin callers. */
    static BootstrapProvider get() {
        return COMPANION.getInstance();
    }


    Companion COMPANION = Companion.INSTANCE;

    /** The same companion under the name the referral component's Java callers use. */
    Companion holder = Companion.INSTANCE;

    BootstrapSource getBootstrapRepository();

    final class Companion {
        /**
         * Must be set through setInstance before getInstance is called.
         */
        public static BootstrapProvider instance;
        static final Companion INSTANCE = new Companion();

        public final BootstrapProvider getInstance() {
            BootstrapProvider provider = Companion.instance;
            if (provider != null) {
                return provider;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            // Never reached: the call above always throws. It is there only to satisfy the return.
            return null;
        }

        public final void setInstance(BootstrapProvider provider) {
            Companion.instance = provider;
        }

        private Companion() {}
    }
}
