/*
 * Builds a Passenger from the state's items and its names, passing the names unchanged, even when
 * null, to PassengerSelectionKt.createSelection; the view model's summary stream uses it.
 */
package app.passengers;

import app.ride3.Passenger;
import kotlin.jvm.functions.Function1;

final class SummaryMapper extends kotlin.jvm.internal.Lambda<Passenger> implements Function1<PassengerSelectionState, Passenger> {
    public static final SummaryMapper INSTANCE = new SummaryMapper();

    SummaryMapper() {
        super(1);
    }

    @Override
    public final Passenger invoke(PassengerSelectionState it) {
        return PassengerSelectionKt.createSelection(it.getItems(), it.getFirstName(), it.getLastName());
    }
}
