package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The core services (start-up and logout notifiers, registration action, inbox) under the name the
 * session component asks for; the application sets the instance at start.
 */
public interface CoreServiceLocator extends app.core.di.ServiceLocator {

    Holder Companion = Holder.INSTANCE;

    final class Holder {
        static final Holder INSTANCE = new Holder();

        public static CoreServiceLocator instance;

        private Holder() {
        }

        /** Throws until setInstance has run. */
        public final CoreServiceLocator getInstance() {
            CoreServiceLocator locator = instance;
            if (locator != null) {
                return locator;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(CoreServiceLocator locator) {
            Intrinsics.checkNotNullParameter(locator, "<set-?>");
            instance = locator;
        }
    }
}
