/*
 * Service interface that ReporterLoader discovers through ServiceLoader; an implementation turns
 * the application, listener, settings and environment into SdkSettings.
 */
package app.loader;

import android.app.Application;

import app.config2.AirshipSettings;

import app.clicks.Environment;

public interface ReporterProvider {

    SdkSettings create(
            Application application,
            SdkListener listener,
            AirshipSettings airshipSettings,
            Environment environment);
}
