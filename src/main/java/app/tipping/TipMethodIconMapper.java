/*
 * Maps a Ready state's chosen payment method to the analytics event for a tap on that method type,
 * returning null when no method is chosen; the view model feeds this into its getTipSettings
 * stream.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment2.PaymentMethod;

import app.analytics.events.NamedEvent;
import app.analytics.events.RideTipChangePaymentCcTap;
import app.analytics.events.RideTipChangePaymentCashTap;
import app.analytics.events.RideTipChangePaymentPayPalTapEvent;
import app.analytics.events.RideTipChangePaymentPosPayTapEvent;
import app.analytics.events.RideTipChangePaymentSCreditsTap;
import app.analytics.events.RideTipChangePaymentSepaTap;

import kotlin.NoWhenBranchMatchedException;

public final class TipMethodIconMapper extends Lambda implements Function1 {
    public TipMethodIconMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentMethod chosenPaymentMethod = ((TipState.Ready) it).getChosenPaymentMethod();
        NamedEvent event;
        if (chosenPaymentMethod != null) {
            // Cash, in-vehicle and service-credit methods are singletons compared by equality;
            // card, PayPal and SEPA debit are matched by type, so any instance of those classes
            // qualifies.
            if (Intrinsics.areEqual(chosenPaymentMethod, PaymentMethod.Cash.INSTANCE)) {
                event = RideTipChangePaymentCashTap.INSTANCE;
            } else if (Intrinsics.areEqual(chosenPaymentMethod, PaymentMethod.InVehicle.INSTANCE)) {
                event = RideTipChangePaymentPosPayTapEvent.instance;
            } else if (Intrinsics.areEqual(chosenPaymentMethod, PaymentMethod.ServiceCredits.INSTANCE)) {
                event = RideTipChangePaymentSCreditsTap.INSTANCE;
            } else if (chosenPaymentMethod instanceof PaymentMethod.Card) {
                event = RideTipChangePaymentCcTap.INSTANCE;
            } else if (chosenPaymentMethod instanceof PaymentMethod.Paypal) {
                event = RideTipChangePaymentPayPalTapEvent.instance;
            } else {
                // A payment method of any other type makes invoke throw
                // NoWhenBranchMatchedException instead of returning an event.
                if (!(chosenPaymentMethod instanceof PaymentMethod.SepaDebit)) {
                    throw new NoWhenBranchMatchedException();
                }
                event = RideTipChangePaymentSepaTap.INSTANCE;
            }
        } else {
            // Null here hands the caller's nullable flat-map a null result for states without a
            // chosen method.
            event = null;
        }
        return event;
    }
}
