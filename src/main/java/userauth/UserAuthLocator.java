/*
 * Process-wide lookup for the UserAuthRepository: the application registers an implementation with
 * setLocator, and callers reach it through get(), Companion or HOLDER, which all refer to the same
 * LocatorCompanion.
 */
package userauth;

import kotlin.jvm.internal.Intrinsics;

public interface UserAuthLocator {
    /** The instance the application set, for Kotlin callers. */
    static UserAuthLocator get() {
        return Companion.getLocator();
    }

    LocatorCompanion Companion = LocatorCompanion.sharedInstance;

    /**
     * The same companion under the name the Kotlin factories use (HOLDER.get()).
     */
    LocatorCompanion HOLDER = Companion;

    UserAuthRepository getRepository();

    public static final class LocatorCompanion {
        /**
         * Public and static, so it can also be set directly; null until registered.
         */
        public static UserAuthLocator locatorInstance;
        static final LocatorCompanion sharedInstance = new LocatorCompanion();

        private LocatorCompanion() {
        }

        /**
         * Throws UninitializedPropertyAccessException naming "instance" when nothing is registered
         * yet; the return below is never reached.
         */
        public final UserAuthLocator getLocator() {
            UserAuthLocator userAuthLocator = locatorInstance;
            if (userAuthLocator != null) {
                return userAuthLocator;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final UserAuthLocator get() {
            return getLocator();
        }

        public final void setLocator(UserAuthLocator userAuthLocator) {
            Intrinsics.checkNotNullParameter(userAuthLocator, "<set-?>");
            locatorInstance = userAuthLocator;
        }
    }
}
