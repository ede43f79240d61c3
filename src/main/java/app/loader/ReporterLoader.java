/*
 * Finds ReporterProvider implementations with Java's ServiceLoader and lets the first one found
 * create the SdkSettings; the application, listener, settings and environment are passed through
 * unchanged.
 */
package app.loader;

import android.app.Application;

import app.config2.AirshipSettings;

import app.clicks.Environment;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;

public final class ReporterLoader {

    /**
     * Creates the settings from the first {@link ReporterProvider} found by the {@link ServiceLoader}.
     */
    public static final SdkSettings load(
            Application application,
            SdkListener listener,
            AirshipSettings airshipSettings,
            Environment environment) {
        ServiceLoader<ReporterProvider> loader = ServiceLoader.load(ReporterProvider.class);
        // CollectionsKt.first throws when no provider is registered, so at least one
        // implementation must be available; when there are several, ServiceLoader's iteration
        // order decides which one is used.
        return CollectionsKt.first(loader).create(application, listener, airshipSettings, environment);
    }
}
