/*
 * Returns the module's app version string and throws through checkNotNullFromProvides if it is
 * null.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideModuleNameFactory {

    public static String provideAppName(RideModule module) {
        String appName = module.getAppVersion();
        return Preconditions.checkNotNullFromProvides(appName);
    }

}
