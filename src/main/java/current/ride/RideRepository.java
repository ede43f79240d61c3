/*
 * Defines a source of the RideApi plus a process-wide slot holding one RideRepository. Before any
 * get() the slot must be filled through COMPANION.setInstance, because getInstance throws while it
 * is still empty. setInstance rejects null, and each later call replaces the stored repository.
 */
package current.ride;

import kotlin.jvm.internal.Intrinsics;

public interface RideRepository {
    /** The instance the application set, for Kotlin callers. */
    static RideRepository get() {
        return COMPANION.getInstance();
    }

    RideRepository.Companion COMPANION = RideRepository.Companion.INSTANCE;

    RideApi getRideApi();

    public static final class Companion {
        public static RideRepository instance;
        static final RideRepository.Companion INSTANCE;

        static {
            Companion companion = new Companion();
            INSTANCE = companion;
        }

        private Companion() {
        }

        public final RideRepository getInstance() {
            RideRepository current = instance;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                current = null;
            }

            return current;
        }

        public final void setInstance(RideRepository repository) {
            Intrinsics.checkNotNullParameter(repository, "<set-?>");
            instance = repository;
        }
    }
}
