/*
 * Converts between java.util.Optional and nullable values. toOptional wraps with ofNullable,
 * orNull unwraps with orElse(null), and the other functions forward to those two.
 */
package app.util.optional;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

public final class OptionalKt
{
    public static final <T> T getOrNull(final Optional<T> optional) {
        Intrinsics.checkNotNullParameter((Object)optional, "<this>");
        // Throws on a null Optional before delegating, and always returns exactly what orNull
        // returns.
        return orNull(optional);
    }
    
    public static final <T> T orNull(final Optional<T> optional) {
        Intrinsics.checkNotNullParameter((Object)optional, "<this>");
        // Returns null exactly when the Optional is empty, since an Optional cannot hold null.
        return (T)optional.orElse(null);
    }

    /**
     * Same as orNull, under another name.
     */
    public static final <T> T toNullable(final Optional<T> optional) {
        return orNull(optional);
    }
    
    public static final <T> boolean isEmpty(final Optional<T> optional) {
        Intrinsics.checkNotNullParameter((Object)optional, "<this>");
        // True only for an empty Optional; for example, isEmpty(Optional.of(3)) is false.
        return orNull(optional) == null;
    }
    
    public static final <T> Optional<T> asOptional(final T value) {
        return (Optional<T>)toOptional((T)value);
    }
    
    /**
     * Same as toOptional, under the name the sign-up selectors call.
     */
    public static final <T> Optional<T> optionalOf(final T value) {
        return (Optional<T>)toOptional((T)value);
    }

    /**
     * Same as orNull, under the name the ride state unwrappers call.
     */
    public static final <T> T unwrapOptional(final Optional<T> optional) {
        return orNull(optional);
    }

    /**
     * A null value gives Optional.empty(), so toOptional followed by orNull round-trips both null
     * and non-null values unchanged.
     */
    public static final <T> Optional<T> toOptional(final T value) {
        final Optional<T> ofNullable = (Optional<T>)Optional.ofNullable(value);
        Intrinsics.checkNotNullExpressionValue((Object)ofNullable, "ofNullable(...)");
        return ofNullable;
    }
}
