/*
 * Builds texts and click items for the booking bottom area. createFareText turns a fare charge
 * into display text: custom-message and free fares get a fixed resource, and other fares are
 * formatted as money and then wrapped for ride series and for the selected payment method.
 * createBottomModel turns one payment method into a clickable text item. The item pairs the
 * method's label with an analytics event and a click action that pushes a selection event to the
 * given consumer.
 */
package app.itinerary;

import com.dormeria.lib.api.models.ApiFareResponse;

import app.analytics.events.BookingChangePaymentCashCtaTapEvent;
import app.analytics.events.BookingChangePaymentCcCtaTap;
import app.analytics.events.BookingChangePaymentPayPalCtaTapEvent;
import app.analytics.events.BookingChangePaymentPosPayCtaTapEvent;
import app.analytics.events.BookingChangePaymentSCreditsCtaTap;
import app.analytics.events.BookingChangePaymentSepaCtaTap;
import app.analytics.events.NamedEvent;
import app.booking.state.FareCharge;
import app.booking.state.RideSeries;
import app.booking.state.RideSeriesUtilsKt;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import payment2.Money;
import payment2.PaymentMethod;
import app.resources3.ResourceIds;
import app.text.CallableTextItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import text2.TextRef;

public final class BookingBottomModelKt {
    public static final TextRef createFareText(
            FareCharge fareCharge,
            PaymentMethod paymentMethod,
            FormatMoneyAction formatMoney,
            PaymentMethodMapper paymentMethodMapper,
            RideSeries rideSeries
    ) {
        // Thin public entry point; all logic is in buildFareText.
        return buildFareText(fareCharge, paymentMethod, formatMoney, paymentMethodMapper, rideSeries);
    }

    public static final CallableTextItem createBottomModel(
            PaymentMethod paymentMethod,
            PaymentMethodMapper formatPaymentMethodAction,
            Consumer<java.lang.Object> change
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "<this>");
        Intrinsics.checkNotNullParameter(formatPaymentMethodAction, "formatPaymentMethodAction");
        Intrinsics.checkNotNullParameter(change, "change");

        TextRef text = formatPaymentMethodAction.map(paymentMethod);
        NamedEvent event;
        // Each supported payment method gets its own analytics event. Singleton methods are
        // matched by equality and the others by type.
        if (Intrinsics.areEqual(paymentMethod, PaymentMethod.Cash.INSTANCE)) {
            event = BookingChangePaymentCashCtaTapEvent.instance;
        } else if (paymentMethod instanceof PaymentMethod.Card) {
            event = BookingChangePaymentCcCtaTap.INSTANCE;
        } else if (paymentMethod instanceof PaymentMethod.Paypal) {
            event = BookingChangePaymentPayPalCtaTapEvent.instance;
        } else if (paymentMethod instanceof PaymentMethod.SepaDebit) {
            event = BookingChangePaymentSepaCtaTap.INSTANCE;
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.ServiceCredits.INSTANCE)) {
            event = BookingChangePaymentSCreditsCtaTap.INSTANCE;
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.InVehicle.INSTANCE)) {
            event = BookingChangePaymentPosPayCtaTapEvent.instance;
        } else {
            // Reached only by a payment method variant not listed above.
            throw new NoWhenBranchMatchedException();
        }

        // The click action captures paymentMethod and change, so every invocation sends a fresh
        // selection event for the same method. It returns Unit, as Function0 requires.
        final class PaymentMethodClick extends Lambda implements Function0 {
            PaymentMethodClick() {
                super(0);
            }

            @Override
            public java.lang.Object invoke() {
                select();
                return Unit.INSTANCE;
            }

            public final void select() {
                ConsumerCalls.acceptEvent(change, new PaymentEvent.OnPaymentMethodSelected(paymentMethod));
            }
        }

        PaymentMethodClick onClick = new PaymentMethodClick();

        return new CallableTextItem(text, onClick, event);
    }

    private static final TextRef buildFareText(
            FareCharge fareCharge,
            PaymentMethod paymentMethod,
            FormatMoneyAction formatMoney,
            PaymentMethodMapper paymentMethodMapper,
            RideSeries rideSeries
    ) {
        // fareText is always reassigned or an exception is thrown, so null is never returned.
        TextRef fareText = null;

        // A null fareCharge matches none of the branches and ends in the
        // NoWhenBranchMatchedException below.
        if (Intrinsics.areEqual(fareCharge, FareCharge.CustomMessage.INSTANCE)) {
            fareText = TextRef.CREATOR.fromResource(ResourceIds.fare_custom_message);
        } else if (Intrinsics.areEqual(fareCharge, FareCharge.NoCharge.INSTANCE)) {
            fareText = TextRef.CREATOR.fromResource(ResourceIds.fare_free);
        } else if (fareCharge instanceof FareCharge.Charge) {
            FareCharge.Charge charge = (FareCharge.Charge) fareCharge;
            // Only estimated prices get the approximate symbol; any other price type is formatted
            // as exact.
            boolean showApproxSymbol = charge.getPriceType() == ApiFareResponse.PriceType.ESTIMATE;
            fareText = formatMoney.format(new Money(charge.getPrice(), charge.getCurrency()), showApproxSymbol);
            // Wrapping order matters: the per-ride text wraps the bare amount, and the
            // payment-method text then wraps that. For example, an estimated amount in a series
            // paid by card becomes fare_with_payment_method(fare_per_ride(amount), card label).
            if (RideSeriesUtilsKt.hasSeriesDates(rideSeries)) {
                fareText = TextRef.CREATOR.fromResource(ResourceIds.fare_per_ride, fareText);
            }
            // paymentMethodMapper is used only here, so it is never consulted when no payment
            // method is selected.
            if (paymentMethod != null) {
                fareText = TextRef.CREATOR.fromResource(ResourceIds.fare_with_payment_method, fareText, paymentMethodMapper.map(paymentMethod));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return fareText;
    }
}
