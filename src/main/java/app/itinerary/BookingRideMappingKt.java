/*
 * Helpers that pull pieces out of booking state. extractRide yields the selected payment method or
 * null, and toLocalDate2 converts a nullable instant to a calendar date in a given zone. The two
 * map functions turn a stream of ride states into a stream of optionals. These are filled only
 * when the state is ready (and, for fares, at the confirmation step), and repeats are dropped so
 * subscribers see only changes.
 */
package app.itinerary;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Optional;

import app.booking.state.BookingState;
import app.booking.state.PaymentMethodsState;
import app.booking.state.RideState2;
import payment2.PaymentMethod;
import app.ui.ext.FunctionAdapter42;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

public final class BookingRideMappingKt {
    private static final PaymentMethod extractRideOrNull(PaymentMethodsState paymentMethodsState) {
        // Only the Present state has a selection; every other state, and null input, gives null.
        if (paymentMethodsState instanceof PaymentMethodsState.Present) {
            return ((PaymentMethodsState.Present) paymentMethodsState).getSelected();
        } else {
            return null;
        }
    }

    public static final PaymentMethod extractRide(PaymentMethodsState paymentMethodsState) {
        return extractRideOrNull(paymentMethodsState);
    }

    private static final LocalDate toLocalDateOrNull(Instant instant, ZoneId zoneId) {
        // A null instant gives null, while a non-null instant with a null zone makes
        // LocalDateTime.ofInstant throw. The date depends on the zone: an instant late in the
        // evening in UTC falls on the next calendar day in a zone ahead of UTC.
        if (instant != null) {
            return LocalDateTime.ofInstant(instant, zoneId).toLocalDate();
        } else {
            return null;
        }
    }

    public static final LocalDate toLocalDate2(Instant instant, ZoneId zoneId) {
        return toLocalDateOrNull(instant, zoneId);
    }

    public static final <T> Observable<Optional<T>> mapStateOptional(Observable<RideState2> observable2, Function1<? super RideState2.ReadyState, Optional<T>> function1) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");

        final class ReadyStateMapper extends Lambda implements Function1 {
            public ReadyStateMapper() {
                super(1);
            }

            @Override
            public final java.lang.Object invoke(java.lang.Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2 state = (RideState2) it;

                Optional<T> both2;
                // States other than ReadyState map to an empty Optional instead of being dropped,
                // so subscribers learn when the state leaves ready.
                if (state instanceof RideState2.ReadyState) {
                    both2 = function1.invoke((RideState2.ReadyState) state);
                } else {
                    both2 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(both2, "empty(...)");
                }

                return both2;
            }
        }

        ReadyStateMapper readyStateMapper = new ReadyStateMapper();

        // distinctUntilChanged compares consecutive Optionals by value. A non-ready state followed
        // by two ready states whose block results are equal emits Optional.empty() and then that
        // result only once.
        Observable<Optional<T>> u = observable2.map(new FunctionAdapter42(readyStateMapper)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }

    public static final <T> Observable<Optional<T>> mapFareOptional(Observable<RideState2> observable2, Function1<? super BookingState.Booking.Confirmation, Optional<T>> function1) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");

        final class OptionalFareMapper extends Lambda implements Function1 {
            public OptionalFareMapper() {
                super(1);
            }

            @Override
            public final java.lang.Object invoke(java.lang.Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2 state = (RideState2) it;

                Optional<T> both2;
                // Both conditions must hold, so a ready state at any other step yields empty, just
                // like a non-ready state.
                if (state instanceof RideState2.ReadyState && (((RideState2.ReadyState) state).getStep()) instanceof BookingState.Booking.Confirmation) {
                    both2 = function1.invoke((BookingState.Booking.Confirmation) ((RideState2.ReadyState) state).getStep());
                } else {
                    both2 = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(both2, "empty(...)");
                }

                return both2;
            }
        }

        OptionalFareMapper optionalFareMapper = new OptionalFareMapper();

        // Deduplicated the same way, so repeated confirmation states with equal block results emit
        // once.
        Observable<Optional<T>> u = observable2.map(new FunctionAdapter42(optionalFareMapper)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }
}
