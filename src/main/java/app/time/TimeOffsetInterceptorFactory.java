/*
 * Dagger factory that supplies the network interceptor. Each get fetches the offset provider and
 * asks the module to build an interceptor from it, and throws if the module returns null.
 */
package app.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class TimeOffsetInterceptorFactory implements Factory<Interceptor> {
  private final TimeFormatFactory module;
  /**
   * This is read on each get, not at construction, so the offset provider is resolved only when an
   * interceptor is built.
   */
  private final Provider<TimeOffsetProvider> offsetProvider;

  public TimeOffsetInterceptorFactory(
      TimeFormatFactory module, Provider<TimeOffsetProvider> offsetProvider) {
    this.module = module;
    this.offsetProvider = offsetProvider;
  }

  public static TimeOffsetInterceptorFactory create(
      TimeFormatFactory module, Provider<TimeOffsetProvider> offsetProvider) {
    return new TimeOffsetInterceptorFactory(module, offsetProvider);
  }

  public static Interceptor provideInterceptor(
      TimeFormatFactory module, TimeOffsetProvider timeOffsetProvider) {
    return Preconditions.checkNotNullFromProvides(module.createTimeOffsetFormatter(timeOffsetProvider));
  }

  public Interceptor get() {
    return provideInterceptor(this.module, this.offsetProvider.get());
  }
}
