/*
 * Creates a new session component from four process-wide dependency holders, fetched at call time.
 * Each call builds a separate component.
 */
package app.session2;

import app.core.CoreServiceLocator;
import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.startup.AppDependencies;

public final class SessionComponentKt {
    public static final SessionComponent createSessionComponent() {
        // All four setters are called, so the requirement checks in build pass.
        SessionComponent sessionComponent = AppComponent.builder()
            .setStorageModule(AppDependencies.Companion.getInstance())
            .setAuthModule(CoreServiceLocator.Companion.getInstance())
            .setPreferencesModule(ServiceLocator.Companion.getInstance())
            .setNetworkModule(ApiServiceHolder.get())
            .build();
        return sessionComponent;
    }
}
