/*
 * Extracts the destination from a destination event; the view model uses it to turn the first such
 * event into its screen Single.
 */
package app.paymentmethods;

import app.navigation2.Destination;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScreenMapper extends Lambda<Destination> implements
        Function1<CreditCardListEvent.DestinationEvent, Destination> {
    public static final ScreenMapper INSTANCE = new ScreenMapper();

    ScreenMapper() {
        super(1);
    }

    public final Destination invoke(CreditCardListEvent.DestinationEvent it) {
        return it.getDestination();
    }
}
