/*
 * Dagger factory for the range formatter. On each get it pulls a time formatter from its provider
 * and passes it to the module's createTimeTextFormatter, which must not return null.
 */
package app.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RangeFormatterFactory implements Factory<RangeFormatter> {
  private final TimeFormatFactory module;
  /**
   * Only the time formatter goes through a Provider, so it is requested again on every get, while
   * the module is fixed at construction.
   */
  private final Provider<TimeFormatter> timeFormatter;

  public RangeFormatterFactory(TimeFormatFactory module, Provider<TimeFormatter> timeFormatter) {
    this.module = module;
    this.timeFormatter = timeFormatter;
  }

  public static RangeFormatterFactory create(
      TimeFormatFactory module, Provider<TimeFormatter> timeFormatter) {
    return new RangeFormatterFactory(module, timeFormatter);
  }

  public static RangeFormatter provideRangeFormatter(
      TimeFormatFactory module, TimeFormatter timeFormatter) {
    return Preconditions.checkNotNullFromProvides(module.createTimeTextFormatter(timeFormatter));
  }

  public RangeFormatter get() {
    return provideRangeFormatter(this.module, this.timeFormatter.get());
  }
}
