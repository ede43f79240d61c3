package app.di;

import app.userprofile.UserProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public interface ServiceLocator {
    /** The instance the application set, for Kotlin callers. */
    static ServiceLocator get() {
        return holder.getInstance();
    }


    static final InstanceHolder holder = InstanceHolder.defaultHolder;

    /** The same holder under the name the session component reads. */
    InstanceHolder Companion = InstanceHolder.defaultHolder;

    public static final class InstanceHolder {
        static final InstanceHolder defaultHolder = new InstanceHolder();
        public static ServiceLocator instance;
        private InstanceHolder() {
        }

        /**
         * Throws UninitializedPropertyAccessException until setInstance has run, so the null
         * return below is never reached.
         */
        public final ServiceLocator getInstance() {
            ServiceLocator serviceLocator = instance;
            if (serviceLocator != null) {
                return serviceLocator;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(ServiceLocator serviceLocator) {
            // Null is rejected, so once set, instance stays non-null through this path.
            Intrinsics.checkNotNullParameter(serviceLocator, "<set-?>");
            instance = serviceLocator;
        }
    }

    UserProfileRepository getUserProfileRepository();

    /** The user profile repository, under the name the session component asks for. */
    default UserProfileRepository getRepository2() {
        return getUserProfileRepository();
    }
}
