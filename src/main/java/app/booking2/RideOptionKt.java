/*
 * Gives the three ride option kinds a shared way to read their value as an Object and to replace
 * it. It mirrors the passenger option helpers. Both methods branch on the concrete subtype.
 * withValue keeps id, name and type and swaps only the value, or throws IllegalStateException when
 * the value's type does not suit the option.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.NoWhenBranchMatchedException;

public final class RideOptionKt {
    public static final Object getValue(RideOption rideOption) {
        Intrinsics.checkNotNullParameter(rideOption, "<this>");
        if (rideOption instanceof RideOption.BooleanOption) {
            return ((RideOption.BooleanOption) rideOption).getValue();
        }
        if (rideOption instanceof RideOption.IntegerOption) {
            return ((RideOption.IntegerOption) rideOption).getValue();
        }
        if (rideOption instanceof RideOption.StringOption) {
            return ((RideOption.StringOption) rideOption).getValue();
        }
        // Thrown only for a subtype other than the three handled above.
        throw new NoWhenBranchMatchedException();
    }

    public static final RideOption withValue(RideOption rideOption, Object value) {
        Intrinsics.checkNotNullParameter(rideOption, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        if ((rideOption instanceof RideOption.BooleanOption) && (value instanceof Boolean)) {
            // The copy arguments run id, name, type, unlike the passenger option copies, which put
            // type before name.
            return ((RideOption.BooleanOption) rideOption).copy(rideOption.getId(), rideOption.getName(), rideOption.getType(), (Boolean) value);
        }
        if ((rideOption instanceof RideOption.IntegerOption) && (value instanceof Number)) {
            // Any Number is cut to an int with intValue, so 3.7 becomes 3.
            return ((RideOption.IntegerOption) rideOption).copy(rideOption.getId(), rideOption.getName(), rideOption.getType(), ((Number) value).intValue());
        }
        if ((rideOption instanceof RideOption.StringOption) && (value instanceof String)) {
            return ((RideOption.StringOption) rideOption).copy(rideOption.getId(), rideOption.getName(), rideOption.getType(), (String) value);
        }
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(value.getClass());
        KClass kClass = Reflection.getOrCreateKotlinClass(rideOption.getClass());
        throw new IllegalStateException(("Try to put a " + orCreateKotlinClass + " with value " + value + " to an " + kClass + " which is not supported...").toString());
    }
}
