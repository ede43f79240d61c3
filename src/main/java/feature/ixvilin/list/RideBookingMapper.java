/*
 * Turns RideBooking and RideSeriesBooking values into display items for the list. For the PAST and
 * ACTIVE filters, toRide fills a RideItem.Ride with these parts: id, menu actions, time label,
 * formatted origin and destination, payment label, series flag, month-year label and status badge.
 * toRideSeries builds a period label, address labels and a count. Every time label takes the first
 * origin time and falls back to the first destination time, formatted in the product's zone. When
 * both time lists are empty, a warning is logged and TextRef.EMPTY is returned.
 */
package feature.ixvilin.list;

import address.AddressFormatter;
import app.logging.LogLevel;
import app.logging.Logger;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.resources3.ResourceIds;
import app.time.TimeFormatter;
import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ChargeStatus;
import payment2.Money;
import payment2.PaymentMethod;
import payment2.mapping.PaymentMethodMapperKt;
import model.RideFilterType;
import com.dormeria.lib.api.models.ApiRideState;
import text2.TextRef;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class RideBookingMapper implements RideItemMapper {
    private final PaymentMethodMapper paymentMethodAction;
    private final FormatMoneyAction moneyAction;
    private final TimeFormatter timeFormatter;
    private final AddressFormatter addressFormatter;

    public RideBookingMapper(TimeFormatter timeFormatter, AddressFormatter addressFormatter, PaymentMethodMapper formatPaymentMethodAction, FormatMoneyAction formatMoneyAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressFormatter, "addressFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatPaymentMethodAction, "formatPaymentMethodAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatMoneyAction, "formatMoneyAction");
        this.timeFormatter = timeFormatter;
        this.addressFormatter = addressFormatter;
        this.paymentMethodAction = formatPaymentMethodAction;
        this.moneyAction = formatMoneyAction;
    }

    /**
     * A failed payment takes precedence over cancellation, so a booking with both shows only the
     * failed-payment badge. Any other case returns null, meaning no badge.
     */
    private final TextRef getStatusBadge(RideBooking rideBooking) {
        if (rideBooking.isFailedPayment()) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.failedPaymentBadge));
        }
        if (rideBooking.getState() == ApiRideState.CANCELLED) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.cancelledBadge));
        }
        return null;
    }

    private final TextRef formatFare(FormatMoneyAction formatMoneyAction, int price, String currency, ApiFareResponse.PriceType priceType) {
        // The second argument is true only for the ESTIMATE price type. Any other price type
        // formats as a plain amount.
        return formatMoneyAction.format(new Money(price, currency), priceType == ApiFareResponse.PriceType.ESTIMATE);
    }

    private final TextRef originTimeLabel(RideBooking rideBooking) {
        // firstOrNull yields null for an empty list, which triggers the fallback to the
        // destination's first time.
        Instant instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(rideBooking.getOrigin().getTimes());
        if (instant == null) {
            instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(rideBooking.getDestination().getTimes());
        }
        if (instant == null) {
            logMissingTimes(rideBooking);
            return TextRef.EMPTY;
        }
        // Formats with DAY_SHORT_TIME in the product's zone and wraps the result as a plain
        // string, not a resource.
        return TextRef.CREATOR.ofString(this.timeFormatter.format(instant, rideBooking.getProduct().getZoneId(), TimeFormatter.TimeFormat.DAY_SHORT_TIME).toString());
    }

    private final TextRef formatSeriesTimeLabel(RideSeriesBooking rideSeriesBooking) {
        Instant instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(rideSeriesBooking.getOrigin().getTimes());
        if (instant == null) {
            instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(rideSeriesBooking.getDestination().getTimes());
        }
        if (instant == null) {
            logMissingSeriesTimes(rideSeriesBooking);
            return TextRef.EMPTY;
        }
        // The first date comes from the same fallback instant as the single-ride label, formatted
        // as day and month.
        String firstDate = this.timeFormatter.format(instant, rideSeriesBooking.getProduct().getZoneId(), TimeFormatter.TimeFormat.DAY_MONTH).toString();
        TimeFormatter timeFormatter = this.timeFormatter;
        // The series ends on the latest of its additional dates.
        Iterator it = rideSeriesBooking.getAdditionalDates().iterator();
        if (it.hasNext()) {
            LocalDate lastDate = (LocalDate) it.next();
            while (it.hasNext()) {
                LocalDate date = (LocalDate) it.next();
                // Keeps the later of the two dates. Equal dates leave lastDate unchanged, so
                // duplicates do not matter.
                if (lastDate.compareTo(date) < 0) {
                    lastDate = date;
                }
            }
            // The resource receives three values in this order: the first date, the latest
            // additional date, and the time of day of the first instant.
            return TextRef.CREATOR.ofResource(ResourceIds.rideSeriesPeriod, firstDate, timeFormatter.formatDate(lastDate, rideSeriesBooking.getProduct().getZoneId(), TimeFormatter.TimeFormat.DAY_MONTH).toString(), this.timeFormatter.format(instant, rideSeriesBooking.getProduct().getZoneId(), TimeFormatter.TimeFormat.TIME).toString());
        }
        // Reached only when getAdditionalDates is empty, so a series label needs at least one
        // additional date.
        throw new NoSuchElementException();
    }

    private final TextRef formatPaymentLabel(RideBooking rideBooking) {
        TextRef textRef;
        ChargeStatus payment = rideBooking.getPayment();
        // The three object checks run before the subtype checks. None gives no label at all, while
        // CustomMessage and NotCharged each give a fixed resource.
        if (kotlin.jvm.internal.Intrinsics.areEqual(payment, ChargeStatus.None.INSTANCE)) {
            return null;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(payment, ChargeStatus.CustomMessage.INSTANCE)) {
            return TextRef.CREATOR.ofResource(ResourceIds.paymentCustomMessage);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(payment, ChargeStatus.NotCharged.INSTANCE)) {
            return TextRef.CREATOR.ofResource(ResourceIds.paymentNotCharged);
        }
        // Calculated shows the fare alone. Charged wraps the fare together with the payment
        // method.
        if (payment instanceof ChargeStatus.Calculated) {
            textRef = formatFare(this.moneyAction, ((ChargeStatus.Calculated) rideBooking.getPayment()).getPrice(), ((ChargeStatus.Calculated) rideBooking.getPayment()).getCurrency(), ((ChargeStatus.Calculated) rideBooking.getPayment()).getPriceType());
        } else {
            if (!(payment instanceof ChargeStatus.Charged)) {
                // Any ChargeStatus that matches none of the branches above throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            TextRef formatFare = formatFare(this.moneyAction, ((ChargeStatus.Charged) rideBooking.getPayment()).getPrice(), ((ChargeStatus.Charged) rideBooking.getPayment()).getCurrency(), ((ChargeStatus.Charged) rideBooking.getPayment()).getPriceType());
            TextRef.CREATOR creator = TextRef.CREATOR;
            Integer valueOf = ResourceIds.paymentChargedWith;
            Object[] objArr = new Object[2];
            objArr[0] = formatFare;
            PaymentMethod paymentMethod = PaymentMethodMapperKt.toPaymentMethod(((ChargeStatus.Charged) rideBooking.getPayment()).getMethod());
            Object map = paymentMethod != null ? this.paymentMethodAction.map(paymentMethod) : null;
            if (map == null) {
                // When the method cannot be mapped, an empty string is used, so the resource still
                // receives both of its arguments.
                map = "";
            }
            objArr[1] = map;
            textRef = creator.ofResource(valueOf, objArr);
        }
        return textRef;
    }

    private final TextRef formatSeriesCount(RideSeriesBooking rideSeriesBooking) {
        // The count includes the first ride plus the additional dates. For example, 3 additional
        // dates give 4.
        return TextRef.CREATOR.ofResource(ResourceIds.rideSeriesCount, rideSeriesBooking.getAdditionalDates().size() + 1);
    }

    private final TextRef formatMonthYear(RideBooking rideBooking) {
        Instant instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(rideBooking.getOrigin().getTimes());
        if (instant == null) {
            instant = (Instant) kotlin.collections.CollectionsKt.firstOrNull(rideBooking.getDestination().getTimes());
        }
        if (instant == null) {
            logMissingTimes(rideBooking);
            return TextRef.EMPTY;
        }
        // Uses the same fallback and warning as the time label, but formats with MONTH_YEAR.
        return TextRef.CREATOR.ofString(this.timeFormatter.format(instant, rideBooking.getProduct().getZoneId(), TimeFormatter.TimeFormat.MONTH_YEAR).toString());
    }

    private final void logMissingTimes(RideBooking rideBooking) {
        Logger logger = Logger.INSTANCE;
        // The message string is built only when WARN is loggable, so no work is spent on it
        // otherwise.
        if (logger.isLoggable(LogLevel.WARN)) {
            String str = "Origin time as well as destination time is empty for ride booking.id=" + rideBooking.getRideId() + " state=" + rideBooking.getState() + ", origin=" + rideBooking.getOrigin() + ", destination=" + rideBooking.getDestination();
            logger.warn(rideBooking, str, null);
        }
    }

    private final void logMissingSeriesTimes(RideSeriesBooking rideSeriesBooking) {
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.WARN)) {
            String str = "Origin time as well as destination time is empty for ride series booking.id=" + rideSeriesBooking.getSeriesId() + " origin=" + rideSeriesBooking.getOrigin() + ", destination=" + rideSeriesBooking.getDestination();
            logger.warn(rideSeriesBooking, str, null);
        }
    }

    @Override
    public RideItem.RideSeries toRideSeries(RideSeriesBooking rideSeriesBooking) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rideSeriesBooking, "rideSeriesBooking");
        // The row is keyed by the series id, and the series' menu actions are passed through
        // unchanged.
        return new RideItem.RideSeries(rideSeriesBooking.getSeriesId(), formatSeriesTimeLabel(rideSeriesBooking), this.addressFormatter.formatAddressable(rideSeriesBooking.getOrigin()), this.addressFormatter.formatAddressable(rideSeriesBooking.getDestination()), formatSeriesCount(rideSeriesBooking), rideSeriesBooking.getMoreOptions());
    }

    @Override
    public RideItem.Ride toRide(RideBooking rideBooking, RideFilterType rideFilterType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rideBooking, "rideBooking");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rideFilterType, "rideFilterType");
        // PAST and ACTIVE share one mapping. The filter does not alter any field of the row.
        switch (rideFilterType) {
            case PAST:
            case ACTIVE: {
                String rideId = rideBooking.getRideId();
                Set<RideAction.RideMenuAction> moreOptions = rideBooking.getMoreOptions();
                TextRef originTimeLabel = originTimeLabel(rideBooking);
                String origin = this.addressFormatter.formatAddressable(rideBooking.getOrigin());
                // The series flag is true exactly when rideSeriesId is not null.
                return new RideItem.Ride(rideId, moreOptions, originTimeLabel, origin, this.addressFormatter.formatAddressable(rideBooking.getDestination()), formatPaymentLabel(rideBooking), rideBooking.getRideSeriesId() != null, formatMonthYear(rideBooking), getStatusBadge(rideBooking));
            }
            case FAILED_PAYMENTS:
                // Throws instead of mapping, so callers must not pass this filter to toRide.
                throw new IllegalStateException((RideFilterType.FAILED_PAYMENTS + " should not be used here!").toString());
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
