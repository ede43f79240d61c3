/*
 * Exposes a process-wide ServiceLocator through a static Holder. The application must call
 * holder.setInstance once before any get(). Every later call returns that same stored object,
 * which hands out the startup and logout notifiers, an Action and a MarketingManager.
 */
package app.core.di;

import auth.session.Action;
import auth.session.LogoutNotifier;
import auth.session.StartupNotifier;

import kotlin.jvm.internal.Intrinsics;

import marketing.MarketingManager;

public interface ServiceLocator
{
    /** The instance the application set, for Kotlin callers. */
    static ServiceLocator get() {
        return holder.getInstance();
    }

    StartupNotifier getStartupNotifier();
    
    LogoutNotifier getLogoutNotifier();
    
    Action getAction();

    MarketingManager getInboxService();
    
    public static final Holder holder = Holder.INSTANCE;
    
    public static final class Holder
    {
        public static ServiceLocator instance;
        static final Holder INSTANCE = new Holder();
        
        private Holder() {
        }
        
        /**
         * Reads the shared static field. If it was never set, the Kotlin runtime throws
         * UninitializedPropertyAccessException naming "instance", so the trailing return null is
         * never reached.
         */
        public final ServiceLocator getInstance() {
            final ServiceLocator instance = Holder.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
        
        public final void setInstance(final ServiceLocator instance) {
            Intrinsics.checkNotNullParameter(instance, "<set-?>");
            Holder.instance = instance;
        }
    }
}
