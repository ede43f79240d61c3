/*
 * Turns a RideBooking into the text shown for it in a ride list: a list of styled subtitle lines
 * chosen by filter type, and a formatted date-and-time label. Each line builder appends a prefix
 * in the label colour and a value in the value colour into a SpannableStringBuilder, then freezes
 * it as a SpannedString. A builder returns null when the booking lacks the data it needs, usually
 * after a warning log, and getRideLabels drops those nulls so only lines with content remain.
 * Addresses, times, money and payment method names come from the injected formatters, and strings
 * and colours come from the Context.
 */
package failedpayment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import address.AddressFormatter;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import feature.ixvilin.list.RideBooking;

import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ChargeStatus;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Locale;

import app.logging.LogLevel;
import app.logging.Logger;

import org.jetbrains.annotations.NotNull;

import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;

import payment.SelvaTecRedirection;

import payment2.Money;
import payment2.PaymentMethod;

import kotlin.text.StringsKt;

import app.resources3.ResourceIds;

import model.RideFilterType;
import com.dormeria.lib.api.models.ApiRideState;

import kotlin.NoWhenBranchMatchedException;

import text2.TextRef;

import app.resources2.ColorIds;

import app.time.TimeFormatter;

import kotlin.collections.CollectionsKt;

import util.LetExtensions;

public final class RideBookingTextFormatter implements RideFormatter {

    private final Context context;
    private final TimeFormatter timeFormatter;
    private final AddressFormatter addressFormatter;
    private final PaymentMethodMapper formatPaymentMethodAction;
    private final FormatMoneyAction formatMoneyAction;

    public RideBookingTextFormatter(
        @NotNull Context context,
        @NotNull TimeFormatter timeFormatter,
        @NotNull AddressFormatter addressFormatter,
        @NotNull PaymentMethodMapper formatPaymentMethodAction,
        @NotNull FormatMoneyAction formatMoneyAction
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(addressFormatter, "addressFormatter");
        Intrinsics.checkNotNullParameter(formatPaymentMethodAction, "formatPaymentMethodAction");
        Intrinsics.checkNotNullParameter(formatMoneyAction, "formatMoneyAction");
        this.context = context;
        this.timeFormatter = timeFormatter;
        this.addressFormatter = addressFormatter;
        this.formatPaymentMethodAction = formatPaymentMethodAction;
        this.formatMoneyAction = formatMoneyAction;
    }

    /**
     * Read by the local PickupWindowBuilder class in formatPickupTimeWindow to reach this
     * instance's context and time formatter.
     */
    public static final Context getContext(RideBookingTextFormatter formatter) {
        return formatter.context;
    }

    public static final TimeFormatter getTimeFormatter(RideBookingTextFormatter formatter) {
        return formatter.timeFormatter;
    }

    /**
     * Produces a line made of the pickup label text in lowercase, a space and the formatted pickup
     * address. A null pickup is logged and yields null, so the line is left out.
     */
    private final CharSequence formatPickupLocation(RideBooking rideBooking) {
        final ApiLocation location = rideBooking.getPickup();
        if (location == null) {
            logNoPickup(rideBooking);
            return null;
        }

        final SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // Prefix
        @ColorInt int color = ContextCompat.getColor(context, ColorIds.labelColor);
        final ForegroundColorSpan prefixSpan = new ForegroundColorSpan(color);
        // Span offsets are taken from the builder length before and after each append, so the
        // prefix span covers the label plus its trailing space. With a four-character label the
        // prefix spans 0 to 5, and the address span starts at 5.
        final int prefixStart = spannableString.length();
        String from = context.getString(ResourceIds.fromLabel);
        Intrinsics.checkNotNullExpressionValue(from, "getString(...)");
        // Lowercasing uses the device's default locale, so the result follows that locale's case
        // rules. formatStatus uses Locale.ROOT instead.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowercase = from.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        StringsKt.append(spannableString, lowercase, " ");
        spannableString.setSpan(prefixSpan, prefixStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Value
        color = ContextCompat.getColor(context, ColorIds.valueColor);
        final ForegroundColorSpan valueSpan = new ForegroundColorSpan(color);
        final int valueStart = spannableString.length();
        spannableString.append(addressFormatter.formatAddressable(location));
        spannableString.setSpan(valueSpan, valueStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Copying into a SpannedString makes the returned text immutable, so the result cannot be
        // used to change the builder.
        return new SpannedString(spannableString);
    }

    /**
     * Returns an uppercase status word for failed-payment or cancelled bookings, and null for any
     * other booking. A failed payment is checked first, so a cancelled booking with a failed
     * payment shows the failed-payment text.
     */
    private final CharSequence formatStatus(RideBooking rideBooking) {
        final String status;
        if (rideBooking.isFailedPayment()) {
            String string = context.getString(ResourceIds.failedPaymentStatus);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            // Locale.ROOT makes the uppercasing independent of the device language, so the same
            // resource string always gives the same letters.
            status = string.toUpperCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(status, "toUpperCase(...)");
        } else if (rideBooking.getState() == ApiRideState.CANCELLED) {
            String string = context.getString(ResourceIds.cancelledStatus);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Locale ROOT = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
            status = string.toUpperCase(ROOT);
            Intrinsics.checkNotNullExpressionValue(status, "toUpperCase(...)");
        } else {
            return null;
        }


        final SpannableStringBuilder spannableString = new SpannableStringBuilder();

        @ColorInt int color = ContextCompat.getColor(context, ColorIds.statusColor );
        final ForegroundColorSpan errorColorSpan = new ForegroundColorSpan(color);

        // Both offsets are 0 because the builder is still empty, so the bold span and the status
        // colour span each cover the whole status word.
        final int rideStateStart = spannableString.length();

        final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        final int boldSpanStart = spannableString.length();
        spannableString.append(status);
        spannableString.setSpan(boldSpan, boldSpanStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(errorColorSpan, rideStateStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return new SpannedString(spannableString);
    }

    /**
     * Uses the same prefix-and-value layout as the pickup line but shows the booking's origin, and
     * uses the from label without lowercasing it.
     */
    private final CharSequence formatOriginLocation(RideBooking rideBooking) {
        final SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // Prefix
        @ColorInt int color = ContextCompat.getColor(context, ColorIds.labelColor);
        final ForegroundColorSpan prefixSpan = new ForegroundColorSpan(color);
        final int prefixStart = spannableString.length();
        StringsKt.append(spannableString, context.getString(ResourceIds.fromLabel), " ");
        spannableString.setSpan(prefixSpan, prefixStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Value
        color = ContextCompat.getColor(context, ColorIds.valueColor);
        final ForegroundColorSpan valueSpan = new ForegroundColorSpan(color);
        final int valueStart = spannableString.length();
        spannableString.append(addressFormatter.formatAddressable(rideBooking.getOrigin()));
        spannableString.setSpan(valueSpan, valueStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return new SpannedString(spannableString);
    }

    /**
     * Chooses the payment line from the booking's ChargeStatus. None gives no line, CustomMessage
     * and NotCharged give a fixed message in the label colour, and Calculated and Charged give the
     * fare in the value colour. Any other status throws NoWhenBranchMatchedException.
     */
    private final CharSequence formatPaymentMethod(RideBooking rideBooking) {
        final ChargeStatus chargeStatus = rideBooking.getPayment();
        final CharSequence spannable;
        if (Intrinsics.areEqual(chargeStatus, ChargeStatus.None.INSTANCE)) {
            spannable = null;
        } else if (Intrinsics.areEqual(chargeStatus, ChargeStatus.CustomMessage.INSTANCE)) {
            final SpannableStringBuilder spannableString = new SpannableStringBuilder();
            final @ColorInt int color = ContextCompat.getColor(context, ColorIds.labelColor);
            final ForegroundColorSpan totalPriceSpan = new ForegroundColorSpan(color);
            final int totalPriceStart = spannableString.length();
            spannableString.append(context.getString(ResourceIds.chargeCustomMessage));
            spannableString.setSpan(totalPriceSpan, totalPriceStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable = new SpannedString(spannableString);

        } else if (Intrinsics.areEqual(chargeStatus, ChargeStatus.NotCharged.INSTANCE)) {
            final SpannableStringBuilder spannableString = new SpannableStringBuilder();
            final @ColorInt int color = ContextCompat.getColor(context, ColorIds.labelColor);
            final ForegroundColorSpan totalPriceSpan = new ForegroundColorSpan(color);
            final int totalPriceStart = spannableString.length();
            spannableString.append(context.getString(ResourceIds.chargeNotCharged));
            spannableString.setSpan(totalPriceSpan, totalPriceStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable = new SpannedString(spannableString);
        } else if (chargeStatus instanceof ChargeStatus.Calculated) {
            final SpannableStringBuilder spannableString = new SpannableStringBuilder();
            @ColorInt int color = ContextCompat.getColor(context, ColorIds.valueColor);
            final ForegroundColorSpan totalPriceSpan = new ForegroundColorSpan(color);
            final int totalPriceStart = spannableString.length();
            // Builds the fare from the calculated price and currency and marks it as an estimate
            // when the price type is ESTIMATE. The resulting TextRef is resolved against the
            // context before it is appended.
            spannableString.append(buildFareAmount(
                formatMoneyAction,
                ((ChargeStatus.Calculated) rideBooking.getPayment()).getPrice(),
                ((ChargeStatus.Calculated) rideBooking.getPayment()).getCurrency(),
                ((ChargeStatus.Calculated) rideBooking.getPayment()).getPriceType()
            ).resolve(context));
            spannableString.setSpan(totalPriceSpan, totalPriceStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable = new SpannedString(spannableString);

        } else if (chargeStatus instanceof ChargeStatus.Charged) {
            final SpannableStringBuilder spannableString = new SpannableStringBuilder();
            final @ColorInt int color = ContextCompat.getColor(context, ColorIds.valueColor);
            final ForegroundColorSpan totalPriceSpan = new ForegroundColorSpan(color);
            final int totalPriceStart = spannableString.length();
            final TextRef textRef = buildFareAmount(
                formatMoneyAction,
                ((ChargeStatus.Charged) rideBooking.getPayment()).getPrice(),
                ((ChargeStatus.Charged) rideBooking.getPayment()).getCurrency(),
                ((ChargeStatus.Charged) rideBooking.getPayment()).getPriceType()
            );
            // The charged method is converted to a PaymentMethod and then to a display name. When
            // either step gives null, the name stays empty and the format string receives an empty
            // second argument.
            final PaymentMethod apiPaymentMethod = SelvaTecRedirection.toPaymentMethod(
                ((ChargeStatus.Charged) rideBooking.getPayment()).getMethod()
            );
            String name = "";
            if (apiPaymentMethod != null) {
                final String formattedName = this.formatPaymentMethodAction.map(apiPaymentMethod).resolve(context);
                if (formattedName != null) {
                    name = formattedName;
                }
            }
            // The chargedWithMethod resource is used as a format string whose two arguments are
            // the resolved fare text and the method name.
            spannableString.append(context.getString(
                ResourceIds.chargedWithMethod, textRef.resolve(context), name
            ));

            spannableString.setSpan(totalPriceSpan, totalPriceStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable = new SpannedString(spannableString);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return spannable;
    }

    /**
     * Produces the pickup-time line. The pickup and its time must both be present; otherwise the
     * missing-details warning is logged and null is returned. The time is formatted as a time of
     * day in the product's time zone, not the device's.
     */
    private final CharSequence formatPickupTime(RideBooking rideBooking) {
        final ApiLocation it = rideBooking.getPickup();
        if (it != null) {
            final Instant localizedDateTimeOrNull = it.getTime();
            if (localizedDateTimeOrNull != null) {
                final SpannableStringBuilder spannableString = new SpannableStringBuilder();
                // Prefix
                @ColorInt int color = ContextCompat.getColor(context, ColorIds.labelColor);
                final ForegroundColorSpan prefixSpan = new ForegroundColorSpan(color);
                final int prefixStart = spannableString.length();
                StringsKt.append(spannableString, context.getString(ResourceIds.pickupTimeLabel), " ");
                spannableString.setSpan(prefixSpan, prefixStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Value
                color = ContextCompat.getColor(context, ColorIds.valueColor);
                final ForegroundColorSpan valueSpan = new ForegroundColorSpan(color);
                final int valueStart = spannableString.length();
                spannableString.append(timeFormatter.format(localizedDateTimeOrNull, rideBooking.getProduct().getTimeZone(), TimeFormatter.TimeFormat.TIME));
                spannableString.setSpan(valueSpan, valueStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return new SpannedString(spannableString);
            }
        }
        logMissingPickupDetails(rideBooking);
        return null;
    }

    /**
     * Produces the pickup-window line, which shows when the window opens rather than the pickup
     * time itself. The pickup is read twice, and the second read supplies the time, which is null
     * whenever the pickup is null.
     */
    private final CharSequence formatPickupTimeWindow(RideBooking rideBooking) {
        final ApiLocation pickup = rideBooking.getPickup();
        final ApiLocation pickup2 = rideBooking.getPickup();

        // Local two-argument function (arity 2 in the Lambda constructor) that builds the line
        // from a pickup and its time. It captures rideBooking so it can use the product time zone.
        class PickupWindowBuilder extends Lambda<SpannedString> implements Function2<ApiLocation, Instant, SpannedString> {
            PickupWindowBuilder() {
                super(2);
            }

            @NotNull
            @Override
            public final SpannedString invoke(ApiLocation pickup, Instant pickupTime) {
                Intrinsics.checkNotNullParameter(pickup, "pickup");
                Intrinsics.checkNotNullParameter(pickupTime, "pickupTime");
                // The window starts the given number of seconds before the pickup time
                final Long secondsBeforePickup = pickup.getTimeWindowSeconds();
                // Worked case: a pickup time of 10:30 with a window of 900 seconds gives a window
                // start of 10:15. A null window counts as 0 seconds, so the start equals the
                // pickup time.
                final Instant windowStart = pickupTime.minus(
                    Duration.ofSeconds(secondsBeforePickup != null ? secondsBeforePickup : 0)
                );
                final SpannableStringBuilder spannableString = new SpannableStringBuilder();
                // Prefix
                @ColorInt int color = ContextCompat.getColor(RideBookingTextFormatter.getContext(RideBookingTextFormatter.this), ColorIds.labelColor);
                final ForegroundColorSpan prefixSpan = new ForegroundColorSpan(color);
                final int prefixStart = spannableString.length();
                StringsKt.append(spannableString, RideBookingTextFormatter.getContext(RideBookingTextFormatter.this).getString(ResourceIds.pickupWindowLabel), " ");
                spannableString.setSpan(prefixSpan, prefixStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Value
                color = ContextCompat.getColor(RideBookingTextFormatter.getContext(RideBookingTextFormatter.this), ColorIds.valueColor);
                final ForegroundColorSpan valueSpan = new ForegroundColorSpan(color);
                final int valueStart = spannableString.length();
                spannableString.append(
                    RideBookingTextFormatter.getTimeFormatter(RideBookingTextFormatter.this).format(windowStart, rideBooking.getProduct().getTimeZone(), TimeFormatter.TimeFormat.TIME)
                );
                spannableString.setSpan(valueSpan, valueStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return new SpannedString(spannableString);
            }
        }

        // safeLet receives the pickup, its time and the builder. A null result is treated as
        // missing data: it is logged and turned into null, so the line is dropped.
        final SpannedString it = LetExtensions.safeLet(pickup, (pickup2 != null ? pickup2.getTime() : null), new PickupWindowBuilder());
        if (it != null) {
            return it;
        } else {
            logMissingPickupDetails(rideBooking);
            return null;
        }
    }

    /**
     * Builds the destination line in the same way as the origin line, with the toLabel resource as
     * the prefix and the destination address as the value.
     */
    private final CharSequence formatDestinationLocation(RideBooking rideBooking) {
        final SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // Prefix
        @ColorInt int color = ContextCompat.getColor(context, ColorIds.labelColor);
        final ForegroundColorSpan prefixSpan = new ForegroundColorSpan(color);
        final int prefixStart = spannableString.length();
        StringsKt.append(spannableString, context.getString(ResourceIds.toLabel), " ");
        spannableString.setSpan(prefixSpan, prefixStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Value
        color = ContextCompat.getColor(context, ColorIds.valueColor);
        final ForegroundColorSpan valueSpan = new ForegroundColorSpan(color);
        final int valueStart = spannableString.length();
        spannableString.append(addressFormatter.formatAddressable(rideBooking.getDestination()));
        spannableString.setSpan(valueSpan, valueStart, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return new SpannedString(spannableString);
    }

    /**
     * Wraps the integer amount and currency code in a Money value and asks the money formatter for
     * text. The second argument is true only for the ESTIMATE price type.
     */
    private final TextRef buildFareAmount(
        FormatMoneyAction formatMoneyAction,
        int amount,
        String currencyCode,
        ApiFareResponse.PriceType priceType
    ) {
        return formatMoneyAction.format(
            new Money(amount, currencyCode),
            priceType == ApiFareResponse.PriceType.ESTIMATE
        );
    }

    /**
     * Each log helper checks isLoggable(WARN) first, so the message string, which calls the
     * booking getters and toString on locations, is only built when it would be written.
     */
    private final void logMissingTimes(RideBooking rideBooking) {
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.WARN)) {
            ApiRideState state = rideBooking.getState();
            ApiLocation origin = rideBooking.getOrigin();
            ApiLocation destination = rideBooking.getDestination();
            logger.logWarning(
                this,
                "Origin time as well as destination time is empty.state=" + state + ", origin=" + origin + ", destination=" + destination,
                null
            );
        }
    }

    private final void logNoPickup(RideBooking rideBooking) {
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.WARN)) {
            logger.logWarning(
                this,
                "No pickup found. id=" + rideBooking.getRideId() + ", state=" + rideBooking.getState(),
                null
            );
        }
    }

    private final void logMissingPickupDetails(RideBooking rideBooking) {
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.WARN)) {
            String rideId = rideBooking.getRideId();
            ApiRideState state = rideBooking.getState();
            ApiLocation pickup = rideBooking.getPickup();
            logger.logWarning(
                this,
                "Pickup or pickup time is empty. id=" + rideId + ", state=" + state + ", pickup=" + pickup,
                null
            );
        }
    }

    @NotNull
    @Override
    public List<CharSequence> getRideLabels(@NotNull RideBooking rideBooking, @NotNull RideFilterType rideFilterType) {
        Intrinsics.checkNotNullParameter(rideBooking, "rideBooking");
        Intrinsics.checkNotNullParameter(rideFilterType, "rideFilterType");
        // ACTIVE bookings get pickup window, pickup time, pickup location and payment lines, and
        // PAST bookings get origin, destination, payment and status lines. listOfNotNull keeps
        // that order and drops null lines, so the result holds zero to four entries.
        switch (rideFilterType) {
            case ACTIVE: {
                return CollectionsKt.listOfNotNull(
                    formatPickupTimeWindow(rideBooking),
                    formatPickupTime(rideBooking),
                    formatPickupLocation(rideBooking),
                    formatPaymentMethod(rideBooking)
                );
            }
            case PAST: {
                return CollectionsKt.listOfNotNull(
                    formatOriginLocation(rideBooking),
                    formatDestinationLocation(rideBooking),
                    formatPaymentMethod(rideBooking),
                    formatStatus(rideBooking)
                );
            }
            // Failed-payment bookings are not formatted here: passing this filter throws
            // IllegalStateException, so callers must not pass it.
            case FAILED_PAYMENTS:
                throw new IllegalStateException(RideFilterType.FAILED_PAYMENTS + " should not be used here!");
        }
        // Reached only for a filter value that none of the cases handle.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the booking's date and time as text: the origin time when present, otherwise the
     * destination time, formatted with DAY_SHORT_TIME in the product time zone. When both times
     * are null, the warning is logged and TextRef.EMPTY is returned.
     */
    @NotNull
    @Override
    public TextRef getRidePrice(@NotNull RideBooking rideBooking) {
        TextRef textRef;
        Intrinsics.checkNotNullParameter(rideBooking, "rideBooking");
        final Instant localizedTime = rideBooking.getOrigin().getTime();
        final Instant instantValue = localizedTime != null ? localizedTime : rideBooking.getDestination().getTime();
        if (instantValue == null) {
            logMissingTimes(rideBooking);
            textRef = TextRef.EMPTY;
        } else {
            // toString keeps only the characters of the formatted result before it is wrapped in a
            // TextRef.
            textRef = TextRef.CREATOR.of(
                timeFormatter.format(instantValue, rideBooking.getProduct().getTimeZone(), TimeFormatter.TimeFormat.DAY_SHORT_TIME).toString()
            );
        }
        return textRef;
    }
}
