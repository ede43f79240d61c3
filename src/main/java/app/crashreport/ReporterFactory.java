/*
 * Dagger factory for the crash-reporting log sink. Each get() resolves the Context, SentryMetaData
 * and UserAuthRepository providers and passes them through the static provideReporter to
 * ReporterModule.createReporter, which builds a new SentryReporter. Because the providers run on
 * every call, nothing is shared between two get() results unless the providers themselves share
 * it.
 */
package app.crashreport;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.logging.Logger;

import userauth.UserAuthRepository;

public final class ReporterFactory implements Factory<Logger.Sink> {
  private final ReporterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SentryMetaData> metaDataProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  public ReporterFactory(ReporterModule module, Provider<Context> contextProvider,
      Provider<SentryMetaData> metaDataProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metaDataProvider = metaDataProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
  }

  @Override
  public Logger.Sink get() {
    return provideReporter(module, contextProvider.get(), metaDataProvider.get(), userAuthRepositoryProvider.get());
  }

  /**
   * Static, so a component can call it without a factory instance, as AppComponent does with the
   * di2 factories; the not-null check turns a null from the module into an exception at injection
   * time.
   */
  public static Logger.Sink provideReporter(ReporterModule instance, Context context,
      SentryMetaData metaData, UserAuthRepository userAuthRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createReporter(context, metaData, userAuthRepository));
  }
}
