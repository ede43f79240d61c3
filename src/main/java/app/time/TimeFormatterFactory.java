/*
 * Dagger factory for the time formatter. On each get it takes the time provider, context and
 * locale from their providers, in that order, and passes them to the module's createTimeFormatter.
 */
package app.time;

import android.content.Context;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeFormatterFactory implements Factory<TimeFormatter> {
  private final Provider<Context> context;
  /**
   * The locale comes through a provider, so each get reads it at that moment rather than at
   * construction.
   */
  private final Provider<Locale> locale;
  private final TimeFormatFactory module;
  private final Provider<TimeProvider> timeProvider;

  public TimeFormatterFactory(
      TimeFormatFactory module,
      Provider<TimeProvider> timeProvider,
      Provider<Context> context,
      Provider<Locale> locale) {
    this.module = module;
    this.timeProvider = timeProvider;
    this.context = context;
    this.locale = locale;
  }

  public static TimeFormatterFactory create(
      TimeFormatFactory module,
      Provider<TimeProvider> timeProvider,
      Provider<Context> context,
      Provider<Locale> locale) {
    return new TimeFormatterFactory(module, timeProvider, context, locale);
  }

  public static TimeFormatter provideTimeFormatter(
      TimeFormatFactory module,
      TimeProvider timeProvider,
      Context context,
      Locale locale) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null formatter.
    return Preconditions.checkNotNullFromProvides(module.createTimeFormatter(timeProvider, context, locale));
  }

  public TimeFormatter get() {
    return provideTimeFormatter(
        this.module, this.timeProvider.get(), this.context.get(), this.locale.get());
  }
}
