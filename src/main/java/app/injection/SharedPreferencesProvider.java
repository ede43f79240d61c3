/*
 * Builds the SharedPreferences by combining the module with a separately injected Application
 * provider. On each get() it pulls the Application from that provider first and then passes it to
 * the module. The result is the package-named private preferences file, and Dagger's check rejects
 * a null result.
 */
package app.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesProvider(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application comes from the injected provider, evaluated on every get(), not from the
    // module's stored field. Both normally refer to the same application instance.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesProvider create(AppModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferences2(application));
  }
}
