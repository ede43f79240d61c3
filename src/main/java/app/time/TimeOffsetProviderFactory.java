/*
 * Dagger factory for the offset provider. Each get resolves the time provider and passes it to the
 * module's createTimeOffsetProvider, rejecting a null result.
 */
package app.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeOffsetProviderFactory implements Factory<TimeOffsetProvider> {
  private final TimeFormatFactory module;
  /**
   * Resolved through a Provider on every get, so whether each call sees the same time provider
   * depends on how that provider is bound.
   */
  private final Provider<TimeProvider> timeProvider;

  public TimeOffsetProviderFactory(TimeFormatFactory module, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
  }

  public static TimeOffsetProviderFactory create(
      TimeFormatFactory module, Provider<TimeProvider> timeProvider) {
    return new TimeOffsetProviderFactory(module, timeProvider);
  }

  public static TimeOffsetProvider provideTimeOffsetProvider(
      TimeFormatFactory module, TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(module.createTimeOffsetProvider(timeProvider));
  }

  public TimeOffsetProvider get() {
    return provideTimeOffsetProvider(this.module, this.timeProvider.get());
  }
}
