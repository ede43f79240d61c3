package calrivik;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TicketOptionKt {
   /**
    * Only DateOption and DateTimeOption carry an instant, and every other option throws
    * IllegalStateException. A DateTimeOption may hold a null instant.
    */
   public static final Instant instant(TicketOption $this$instant) {
      Intrinsics.checkNotNullParameter($this$instant, "<this>");
      Instant result;
      if ($this$instant instanceof TicketOption.DateOption) {
         result = ((TicketOption.DateOption)$this$instant).getValue();
      } else {
         if (!($this$instant instanceof TicketOption.DateTimeOption)) {
            throw new IllegalStateException(("ZoneId is not available for " + Reflection.getOrCreateKotlinClass($this$instant.getClass())).toString());
         }

         result = ((TicketOption.DateTimeOption)$this$instant).getValue();
      }

      return result;
   }

   /**
    * Only DateOption and DateTimeOption carry a zone, and every other option throws
    * IllegalStateException.
    */
   public static final ZoneId zoneId(TicketOption $this$zoneId) {
      Intrinsics.checkNotNullParameter($this$zoneId, "<this>");
      ZoneId result;
      if ($this$zoneId instanceof TicketOption.DateOption) {
         result = ((TicketOption.DateOption)$this$zoneId).getZoneId();
      } else {
         if (!($this$zoneId instanceof TicketOption.DateTimeOption)) {
            throw new IllegalStateException(("ZoneId is not available for " + Reflection.getOrCreateKotlinClass($this$zoneId.getClass())).toString());
         }

         result = ((TicketOption.DateTimeOption)$this$zoneId).getZoneId();
      }

      return result;
   }

   /**
    * Only DateTimeOption has an hour and minute, and the pair may be null.
    */
   public static final Pair<Integer, Integer> hourMinuteOf(TicketOption $this$hourMinuteOf) {
      Intrinsics.checkNotNullParameter($this$hourMinuteOf, "<this>");
      if ($this$hourMinuteOf instanceof TicketOption.DateTimeOption) {
         return ((TicketOption.DateTimeOption)$this$hourMinuteOf).getHourMinute();
      } else {
         throw new IllegalStateException(("ZoneId is not available for " + Reflection.getOrCreateKotlinClass($this$hourMinuteOf.getClass())).toString());
      }
   }

   /**
    * Returns the option's current value as an untyped object. An unselected dropdown gives null,
    * and a DateTimeOption gives one combined instant.
    */
   public static final Object dateValueOf(TicketOption $this$dateValueOf) {
      Intrinsics.checkNotNullParameter($this$dateValueOf, "<this>");
      Object result;
      if ($this$dateValueOf instanceof TicketOption.BooleanOption) {
         result = ((TicketOption.BooleanOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof TicketOption.IntegerOption) {
         result = ((TicketOption.IntegerOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof TicketOption.NumberOption) {
         result = ((TicketOption.NumberOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof TicketOption.DropdownOption) {
         TicketOption.DropdownOption.Item item = ((TicketOption.DropdownOption)$this$dateValueOf).getValue();
         result = item != null ? item.getValue() : null;
      } else if ($this$dateValueOf instanceof TicketOption.StringOption) {
         result = ((TicketOption.StringOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof TicketOption.DateOption) {
         result = ((TicketOption.DateOption)$this$dateValueOf).getValue();
      } else {
         if (!($this$dateValueOf instanceof TicketOption.DateTimeOption)) {
            // Reached only if a new TicketOption subtype is added without a branch here.
            throw new NoWhenBranchMatchedException();
         }

         // The date in the option's zone, set to the selected hour and minute
         Pair dateTime = ((TicketOption.DateTimeOption)$this$dateValueOf).getHourMinute();
         // A missing hour-minute pair or date yields null, never a partly set time.
         if (dateTime != null) {
            Instant date = ((TicketOption.DateTimeOption)$this$dateValueOf).getValue();
            if (date != null) {
               // The zone is applied before the hour is set, so the hour is local time. With the
               // pair (9, 30), the result is 09:30 on that day in the option's zone, with seconds
               // kept from the stored instant.
               ZonedDateTime zonedDateTime = date.atZone(((TicketOption.DateTimeOption)$this$dateValueOf).getZoneId());
               if (zonedDateTime != null) {
                  zonedDateTime = zonedDateTime.withHour(((Number)dateTime.getFirst()).intValue());
                  if (zonedDateTime != null) {
                     zonedDateTime = zonedDateTime.withMinute(((Number)dateTime.getSecond()).intValue());
                     if (zonedDateTime != null) {
                        return zonedDateTime.toInstant();
                     }
                  }
               }
            }
         }

         result = null;
      }

      return result;
   }

   /**
    * The value's type must match the option exactly: Boolean, Integer, Float rather than Double, a
    * dropdown item, or String. Anything else throws IllegalStateException. A new copy is returned
    * and the receiver is left unchanged.
    */
   public static final TicketOption withValue(TicketOption $this$withValue, Object value) {
      Intrinsics.checkNotNullParameter($this$withValue, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      if ($this$withValue instanceof TicketOption.BooleanOption && value instanceof Boolean) {
         // Mask 31 is binary 11111, which keeps the first five fields and replaces only the value.
         return TicketOption.BooleanOption.copy$default((TicketOption.BooleanOption)$this$withValue, null, null, null, false, null, (Boolean)value, 31, null);
      } else if ($this$withValue instanceof TicketOption.IntegerOption && value instanceof Integer) {
         return TicketOption.IntegerOption.copy$default((TicketOption.IntegerOption)$this$withValue, null, null, null, false, null, (Integer)value, 31, null);
      } else if ($this$withValue instanceof TicketOption.NumberOption && value instanceof Float) {
         return TicketOption.NumberOption.copy$default((TicketOption.NumberOption)$this$withValue, null, null, null, false, null, (Float)value, 31, null);
      } else {
         // An item that is not one of the dropdown's items is rejected like any unsupported value
         if ($this$withValue instanceof TicketOption.DropdownOption && value instanceof TicketOption.DropdownOption.Item && ((TicketOption.DropdownOption)$this$withValue).getItems().contains(value)) {
            // Mask 63 keeps the first six fields, item list included, and replaces only the
            // selected item.
            return TicketOption.DropdownOption.copy$default((TicketOption.DropdownOption)$this$withValue, null, null, null, false, null, null, (TicketOption.DropdownOption.Item)value, 63, null);
         }

         if ($this$withValue instanceof TicketOption.StringOption && value instanceof String) {
            return TicketOption.StringOption.copy$default((TicketOption.StringOption)$this$withValue, null, null, null, false, null, (String)value, 31, null);
         }

         KClass valueClass = Reflection.getOrCreateKotlinClass(value.getClass());
         KClass stateClass = Reflection.getOrCreateKotlinClass($this$withValue.getClass());
         throw new IllegalStateException(("Try to put a " + valueClass + " with value " + value + " to an " + stateClass + " which is not supported...").toString());
      }
   }

   public static final TicketOption withDate(TicketOption $this$withDate, Instant date, String dateText) {
      Intrinsics.checkNotNullParameter($this$withDate, "<this>");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(dateText, "dateText");
      if ($this$withDate instanceof TicketOption.DateOption) {
         // Mask 159 is binary 10011111, which replaces only the date and the date text.
         return TicketOption.DateOption.copy$default((TicketOption.DateOption)$this$withDate, null, null, null, false, null, date, dateText, null, 159, null);
      } else if ($this$withDate instanceof TicketOption.DateTimeOption) {
         // Mask 863 is binary 1101011111, which replaces the date and the date text and keeps the
         // hour-minute pair.
         return TicketOption.DateTimeOption.copy$default((TicketOption.DateTimeOption)$this$withDate, null, null, null, false, null, date, null, dateText, null, null, 863, null);
      } else {
         KClass valueClass = Reflection.getOrCreateKotlinClass(date.getClass());
         // The message shows the option's current value, which can itself throw for an unknown
         // subtype.
         Object value = dateValueOf($this$withDate);
         KClass stateClass = Reflection.getOrCreateKotlinClass($this$withDate.getClass());
         throw new IllegalStateException(("Try to put a " + valueClass + " with value " + value + " to an " + stateClass + " which is not supported...").toString());
      }
   }
}
