/*
 * Dagger factory that supplies FirebaseAnalytics by passing the provided Application to
 * AnalyticsModule.provideFirebaseAnalytics. The static method runs the same path for callers that
 * already hold the values.
 */
package analytics;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AnalyticsModule module;
    private final Provider<Application> applicationProvider;

    public FirebaseAnalyticsFactory(AnalyticsModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static FirebaseAnalyticsFactory create(AnalyticsModule module, Provider<Application> applicationProvider) {
        return new FirebaseAnalyticsFactory(module, applicationProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule module, Application application) {
        // Rejects a null result with NullPointerException, as Dagger requires for non-null
        // provides methods.
        return Preconditions.checkNotNullFromProvides(
                module.provideFirebaseAnalytics(application));
    }

    @Override
    public FirebaseAnalytics get() {
        // Reads the Application provider on every call rather than caching it.
        return provideFirebaseAnalytics(module, applicationProvider.get());
    }
}
