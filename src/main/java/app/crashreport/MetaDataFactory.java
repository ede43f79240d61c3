/*
 * Dagger factory that builds SentryMetaData. get() pulls the app id, app version and Environment
 * from their providers on each call and hands them to the static provideMetaData, which delegates
 * to ReporterModule.createMetaData. Nothing is cached, so every get() yields a new object.
 */
package app.crashreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.clicks.Environment;

import javax.inject.Provider;

public final class MetaDataFactory implements Factory<SentryMetaData> {
  private final ReporterModule module;

  private final Provider<String> appIdProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<Environment> environmentProvider;

  public MetaDataFactory(ReporterModule module, Provider<String> appIdProvider,
      Provider<String> appVersionProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SentryMetaData get() {
    return provideMetaData(module, appIdProvider.get(), appVersionProvider.get(), environmentProvider.get());
  }

  public static SentryMetaData provideMetaData(ReporterModule instance, String appId,
      String appVersion, Environment environment) {
    // A null result from the module is turned into an exception here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.createMetaData(appId, appVersion, environment));
  }
}
