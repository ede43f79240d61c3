/*
 * Keeps one process-wide ServiceRegistry in a static field. set stores it, and getInstance returns
 * it or throws if set has not run yet, so set must be called first.
 */
package app.registry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide slot for the application's main component, set once at start.
 */
public interface ServiceRegistry {
    Holder holder = Holder.INSTANCE;

    final class Holder {
        public static ServiceRegistry instance;
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public final ServiceRegistry getInstance() {
            ServiceRegistry serviceRegistry = instance;
            if (serviceRegistry != null) {
                return serviceRegistry;
            }
            // This throws UninitializedPropertyAccessException naming instance whenever the field
            // is still null, so the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void set(ServiceRegistry serviceRegistry) {
            Intrinsics.checkNotNullParameter(serviceRegistry, "<set-?>");
            instance = serviceRegistry;
        }
    }
}
