/*
 * Immutable carrier that pairs one value with an instant and the formatters and resources needed
 * to turn it into display text. RidePresenter.wrap builds one for each emitted state or signal, so
 * the mapper functions it feeds get the value and its tools in a single argument. Every field is
 * set once in the constructor and only read back through the getters.
 */
package app.ride;

import android.content.res.Resources;

import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.time.RangeFormatter;
import app.time.TimeFormatter;
import address.AddressFormatter;

import java.time.Instant;

public final class FormattedValue<T> {
   private final T value;
   /**
    * The instant supplied at construction; RidePresenter passes timeProvider.getNow() at wrap
    * time, so two values wrapped at different moments carry different instants.
    */
   private final Instant now;
   private final Resources resources;
   private final TimeFormatter timeFormatter;
   private final RangeFormatter timeRangeFormatter;
   private final AddressFormatter addressFormatter;
   private final FormatMoneyAction formatMoneyAction;
   private final PaymentMethodMapper formatPaymentMethodAction;

   public FormattedValue(
      T value,
      Instant now,
      Resources resources,
      TimeFormatter timeFormatter,
      RangeFormatter timeRangeFormatter,
      AddressFormatter addressFormatter,
      FormatMoneyAction formatMoneyAction,
      PaymentMethodMapper formatPaymentMethodAction
   ) {
      this.value = value;
      this.now = now;
      this.resources = resources;
      this.timeFormatter = timeFormatter;
      this.timeRangeFormatter = timeRangeFormatter;
      this.addressFormatter = addressFormatter;
      this.formatMoneyAction = formatMoneyAction;
      this.formatPaymentMethodAction = formatPaymentMethodAction;
   }

   public final AddressFormatter getAddressFormatter() {
      return this.addressFormatter;
   }

   /**
    * Getter names differ from the fields: getMoneyAction returns formatMoneyAction and
    * getPaymentAction returns formatPaymentMethodAction.
    */
   public final FormatMoneyAction getMoneyAction() {
      return this.formatMoneyAction;
   }

   public final PaymentMethodMapper getPaymentAction() {
      return this.formatPaymentMethodAction;
   }

   public final Instant getNow() {
      return this.now;
   }

   public final Resources getResources() {
      return this.resources;
   }

   public final TimeFormatter getTimeFormatter() {
      return this.timeFormatter;
   }

   public final RangeFormatter getTimeRangeFormatter() {
      return this.timeRangeFormatter;
   }

   public final T getValue() {
      return this.value;
   }
}
