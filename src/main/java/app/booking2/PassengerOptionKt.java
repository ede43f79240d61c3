/*
 * Lets callers treat the three passenger option kinds as one. The helpers read the value as an
 * untyped Object, test whether it counts as unset, check for the public transport ticket id and
 * return a copy holding a new value. Each helper branches on the concrete subtype. The read and
 * empty checks throw NoWhenBranchMatchedException for any other subtype. withValue throws
 * IllegalStateException when the value's type does not suit the option.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public final class PassengerOptionKt {
    /**
     * Returns whatever the subtype holds, such as the Integer of a count option or the String of a
     * detailed ticket, possibly null; callers must cast it to use it.
     */
    public static final Object getValue(PassengerOption passengerOption) {
        Intrinsics.checkNotNullParameter(passengerOption, "<this>");
        if (passengerOption instanceof PassengerOption.PassengerTicketBasic) {
            return ((PassengerOption.PassengerTicketBasic) passengerOption).getValue();
        }
        if (passengerOption instanceof PassengerOption.CountOption) {
            return ((PassengerOption.CountOption) passengerOption).getValue();
        }
        if (passengerOption instanceof PassengerOption.PassengerTicketDetailed) {
            return ((PassengerOption.PassengerTicketDetailed) passengerOption).getValue();
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final boolean isEmptyOption(PassengerOption passengerOption) {
        Intrinsics.checkNotNullParameter(passengerOption, "<this>");
        if (!(passengerOption instanceof PassengerOption.PassengerTicketBasic)) {
            if (passengerOption instanceof PassengerOption.CountOption) {
                Integer value = ((PassengerOption.CountOption) passengerOption).getValue();
                // A null count and a count of 0 are both empty; any other number, negative ones
                // included, is not.
                return value == null || value.intValue() == 0;
            } else if (!(passengerOption instanceof PassengerOption.PassengerTicketDetailed)) {
                throw new NoWhenBranchMatchedException();
            } else {
                String value2 = ((PassengerOption.PassengerTicketDetailed) passengerOption).getValue();
                // isBlank treats text made only of whitespace as empty, the same as null.
                return value2 == null || StringsKt.isBlank(value2);
            }
        } else {
            // A basic ticket counts as empty unless its value is exactly Boolean.TRUE, so both
            // null and false mean empty.
            return !Intrinsics.areEqual(((PassengerOption.PassengerTicketBasic) passengerOption).getValue(), Boolean.TRUE);
        }
    }

    public static final boolean isPublicTransportTicket(PassengerOption passengerOption) {
        Intrinsics.checkNotNullParameter(passengerOption, "<this>");
        // Only the id decides this; the subtype and the value play no part.
        return Intrinsics.areEqual(passengerOption.getId(), "public_transport_ticket");
    }

    /**
     * The value must be non-null and must suit the subtype: Boolean for a basic ticket, any Number
     * for a count, String for a detailed ticket.
     */
    public static final PassengerOption withValue(PassengerOption passengerOption, Object value) {
        Intrinsics.checkNotNullParameter(passengerOption, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        if ((passengerOption instanceof PassengerOption.PassengerTicketBasic) && (value instanceof Boolean)) {
            // The first four fields keep the original's values
            // and only the value takes the new one.
            return ((PassengerOption.PassengerTicketBasic) passengerOption).copy(passengerOption.getId(), passengerOption.getType(), passengerOption.getName(), passengerOption.getTicketInfo(), (Boolean) value);
        }
        if ((passengerOption instanceof PassengerOption.CountOption) && (value instanceof Number)) {
            // Any Number is narrowed with intValue, so 2.9 becomes 2 and a Long outside the int
            // range wraps around.
            return ((PassengerOption.CountOption) passengerOption).copy(passengerOption.getId(), passengerOption.getType(), passengerOption.getName(), passengerOption.getTicketInfo(), ((Number) value).intValue());
        }
        if ((passengerOption instanceof PassengerOption.PassengerTicketDetailed) && (value instanceof String)) {
            return ((PassengerOption.PassengerTicketDetailed) passengerOption).copy(passengerOption.getId(), passengerOption.getType(), passengerOption.getName(), passengerOption.getTicketInfo(), (String) value);
        }
        // Reached for every mismatch, such as a String handed to a count option; the message names
        // both Kotlin classes and the rejected value.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(value.getClass());
        KClass kClass = Reflection.getOrCreateKotlinClass(passengerOption.getClass());
        throw new IllegalStateException(("Try to put a " + orCreateKotlinClass + " with value " + value + " to an " + kClass + " which is not supported...").toString());
    }
}
