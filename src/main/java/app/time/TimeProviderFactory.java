/*
 * Dagger factory that obtains the time provider from the module on every get. It has no
 * dependencies of its own and throws if the module yields null.
 */
package app.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeProviderFactory implements Factory<TimeProvider> {
  private final TimeFormatFactory module;

  public TimeProviderFactory(TimeFormatFactory module) {
    this.module = module;
  }

  public static TimeProviderFactory create(TimeFormatFactory module) {
    return new TimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(TimeFormatFactory module) {
    return Preconditions.checkNotNullFromProvides(module.createTimeProvider());
  }

  public TimeProvider get() {
    return provideTimeProvider(this.module);
  }
}
