/*
 * Implements ReporterProvider by checking the required arguments and returning a new
 * NoOpPushHandler on each call.
 */
package app.notifications4;

import android.app.Application;
import app.clicks.Environment;
import app.config2.AirshipSettings;
import app.loader.ReporterProvider;
import app.loader.SdkSettings;
import app.loader.SdkListener;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpPushHandlerFactory implements ReporterProvider {
    @Override
    public SdkSettings create(Application application, SdkListener listener, AirshipSettings airshipSettings, Environment environment) {
        // airshipSettings is the only parameter without a check, so a null value for it is
        // accepted.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(environment, "environment");
        return new NoOpPushHandler();
    }
}
