/*
 * Helpers over the Option hierarchy that read or replace an option's value according to its
 * concrete subtype. The readers (instant, zoneId, hourMinuteOf and dateValueOf) branch with
 * instanceof and throw when the subtype lacks what is asked for. dateValueOf also merges a
 * DateTimeOption's instant, zone and hour-minute into a single Instant. The writers (withValue and
 * withDate) return the result of CalriVikModels.copyDefault carrying the new value, and throw
 * IllegalStateException when the value's type does not fit the option.
 */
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
    * Only DateOption and DateTimeOption hold an instant; every other subtype throws
    * IllegalStateException, so callers must know the subtype beforehand.
    */
   public static final Instant instant(Option $this$instant) {
      Intrinsics.checkNotNullParameter($this$instant, "<this>");
      Instant result;
      if ($this$instant instanceof Option.DateOption) {
         result = ((Option.DateOption)$this$instant).getValue();
      } else {
         if (!($this$instant instanceof Option.DateTimeOption)) {
            throw new IllegalStateException(("ZoneId is not available for " + Reflection.getOrCreateKotlinClass($this$instant.getClass())).toString());
         }

         result = ((Option.DateTimeOption)$this$instant).getValue();
      }

      return result;
   }

   /**
    * Same dispatch as instant: the zone comes from a DateOption or DateTimeOption, and any other
    * subtype throws IllegalStateException.
    */
   public static final ZoneId zoneId(Option $this$zoneId) {
      Intrinsics.checkNotNullParameter($this$zoneId, "<this>");
      ZoneId result;
      if ($this$zoneId instanceof Option.DateOption) {
         result = ((Option.DateOption)$this$zoneId).getZoneId();
      } else {
         if (!($this$zoneId instanceof Option.DateTimeOption)) {
            throw new IllegalStateException(("ZoneId is not available for " + Reflection.getOrCreateKotlinClass($this$zoneId.getClass())).toString());
         }

         result = ((Option.DateTimeOption)$this$zoneId).getZoneId();
      }

      return result;
   }

   /**
    * Only DateTimeOption carries an hour-minute pair, and the pair it returns may itself be null;
    * every other subtype throws.
    */
   public static final Pair<Integer, Integer> hourMinuteOf(Option $this$hourMinuteOf) {
      Intrinsics.checkNotNullParameter($this$hourMinuteOf, "<this>");
      if ($this$hourMinuteOf instanceof Option.DateTimeOption) {
         return ((Option.DateTimeOption)$this$hourMinuteOf).getHourMinute();
      } else {
         throw new IllegalStateException(("ZoneId is not available for " + Reflection.getOrCreateKotlinClass($this$hourMinuteOf.getClass())).toString());
      }
   }

   /**
    * Returns the option's current value as a plain Object whose runtime type depends on the
    * subtype: Boolean, Integer, Float, the dropdown item's value, String or Instant. Any null
    * stored value is returned as null.
    */
   public static final Object dateValueOf(Option $this$dateValueOf) {
      Intrinsics.checkNotNullParameter($this$dateValueOf, "<this>");
      Object result;
      if ($this$dateValueOf instanceof Option.BooleanOption) {
         result = ((Option.BooleanOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof Option.IntegerOption) {
         result = ((Option.IntegerOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof Option.NumberOption) {
         result = ((Option.NumberOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof Option.DropdownOption) {
         Option.DropdownOption.DropdownItem item = ((Option.DropdownOption)$this$dateValueOf).getValue();
         // A dropdown with no selected item yields null, not an exception.
         result = item != null ? item.getValue() : null;
      } else if ($this$dateValueOf instanceof Option.StringOption) {
         result = ((Option.StringOption)$this$dateValueOf).getValue();
      } else if ($this$dateValueOf instanceof Option.DateOption) {
         result = ((Option.DateOption)$this$dateValueOf).getValue();
      } else {
         if (!($this$dateValueOf instanceof Option.DateTimeOption)) {
            throw new NoWhenBranchMatchedException();
         }

         // The date in the option's zone, set to the selected hour and minute
         Pair dateTime = ((Option.DateTimeOption)$this$dateValueOf).getHourMinute();
         // Worked example: a stored instant reading 17:45:12 in the option's zone, with
         // hour-minute (9, 30), gives 09:30:12 on that same local day. Seconds and nanoseconds are
         // kept, because only the hour and the minute are replaced.
         if (dateTime != null) {
            Instant date = ((Option.DateTimeOption)$this$dateValueOf).getValue();
            if (date != null) {
               ZonedDateTime zonedDateTime = date.atZone(((Option.DateTimeOption)$this$dateValueOf).getZoneId());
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

         // Reached when either the hour-minute pair or the instant is missing, so a half-filled
         // date-time reads as null.
         result = null;
      }

      return result;
   }

   /**
    * The value must be non-null and must match the option exactly by boxed type. For example, a
    * Double given to a NumberOption or a Long given to an IntegerOption falls through to the
    * exception. Date options are never accepted here; they go through withDate.
    */
   public static final Option withValue(Option $this$withValue, Object value) {
      Intrinsics.checkNotNullParameter($this$withValue, "<this>");
      Intrinsics.checkNotNullParameter(value, "value");
      if ($this$withValue instanceof Option.BooleanOption && value instanceof Boolean) {
         return CalriVikModels.copyDefault((Option.BooleanOption)$this$withValue, null, null, null, false, null, (Boolean)value, 31, null);
      } else if ($this$withValue instanceof Option.IntegerOption && value instanceof Integer) {
         return CalriVikModels.copyDefault((Option.IntegerOption)$this$withValue, null, null, null, false, null, (Integer)value, 31, null);
      } else if ($this$withValue instanceof Option.NumberOption && value instanceof Float) {
         return CalriVikModels.copyDefault((Option.NumberOption)$this$withValue, null, null, null, false, null, (Float)value, 31, null);
      } else {
         // An item that is not one of the dropdown's items is rejected like any unsupported value
         if ($this$withValue instanceof Option.DropdownOption && value instanceof Option.DropdownOption.DropdownItem && ((Option.DropdownOption)$this$withValue).getItems().contains(value)) {
            return CalriVikModels.copyDefault((Option.DropdownOption)$this$withValue, null, null, null, false, null, null, (Option.DropdownOption.DropdownItem)value, 63, null);
         }

         if ($this$withValue instanceof Option.StringOption && value instanceof String) {
            return CalriVikModels.copyDefault((Option.StringOption)$this$withValue, null, null, null, false, null, (String)value, 31, null);
         }

         // The message names both classes and the rejected value, which makes a mismatched call
         // easy to find in logs.
         KClass valueClass = Reflection.getOrCreateKotlinClass(value.getClass());
         KClass stateClass = Reflection.getOrCreateKotlinClass($this$withValue.getClass());
         throw new IllegalStateException(("Try to put a " + valueClass + " with value " + value + " to an " + stateClass + " which is not supported...").toString());
      }
   }

   /**
    * Replaces the instant and its display text on a DateOption or DateTimeOption, leaving the
    * DateTimeOption's hour-minute untouched.
    */
   public static final Option withDate(Option $this$withDate, Instant date, String dateText) {
      Intrinsics.checkNotNullParameter($this$withDate, "<this>");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(dateText, "dateText");
      if ($this$withDate instanceof Option.DateOption) {
         return CalriVikModels.copyDefault((Option.DateOption)$this$withDate, null, null, null, false, null, date, dateText, null, 159, null);
      } else if ($this$withDate instanceof Option.DateTimeOption) {
         return CalriVikModels.copyDefault((Option.DateTimeOption)$this$withDate, null, null, null, false, null, date, null, dateText, null, null, 863, null);
      } else {
         // Building the message calls dateValueOf first, so for an Option subtype that none of its
         // branches cover, a NoWhenBranchMatchedException is thrown instead of this
         // IllegalStateException.
         KClass valueClass = Reflection.getOrCreateKotlinClass(date.getClass());
         Object value = dateValueOf($this$withDate);
         KClass stateClass = Reflection.getOrCreateKotlinClass($this$withDate.getClass());
         throw new IllegalStateException(("Try to put a " + valueClass + " with value " + value + " to an " + stateClass + " which is not supported...").toString());
      }
   }
}
