/*
 * Dagger factory for BookingTimeLabelFormatter. Each get resolves the time formatter from its
 * provider and builds a new label formatter around it. newInstance does the same from a formatter
 * the caller already has.
 */
package ride.creation;

import app.time.TimeFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeFormatterProvider implements Factory<BookingTimeLabelFormatter> {
   private final Provider<TimeFormatter> provider;

   public TimeFormatterProvider(Provider<TimeFormatter> provider) {
      this.provider = provider;
   }

   public static TimeFormatterProvider create(Provider<TimeFormatter> provider) {
      return new TimeFormatterProvider(provider);
   }

   public static BookingTimeLabelFormatter newInstance(TimeFormatter timeFormatter) {
      return new BookingTimeLabelFormatter(timeFormatter);
   }

   @Override
   public BookingTimeLabelFormatter get() {
      return newInstance(this.provider.get());
   }
}
