/*
 * Turns the passenger constraints of a ConstraintChange into dialog rows, one PassengerItem per
 * passenger type in the same order. Each row has an age-group icon, the type name as title, the
 * optional info text as subtitle, and a selected flag.
 */
package app.list;

import app.booking.passenger.IconMappingsKt;
import app.booking2.PassengerType;
import app.passengers.ConstraintChange;
import app.passengers.DialogItem;
import app.ride3.Passenger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import text2.TextRef;

public final class ItemMapper {
    public final List<DialogItem> mapToItems(ConstraintChange args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Passenger selectedPassenger = args.getPassenger();
        Iterable<PassengerType> $this$mapIndexed$iv = (Iterable) args.getConstraints().getPassengerTypes();

        // Pre-sizes the result to the number of types when the source is a Collection, and to 10
        // otherwise.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int index$iv$iv = 0;

        for (Object item$iv$iv : $this$mapIndexed$iv) {
            int nextIndex$iv$iv = index$iv$iv + 1;
            // Guards the running index against int overflow, throwing rather than letting it wrap
            // to a negative value.
            if (index$iv$iv < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PassengerType passengerType = (PassengerType) item$iv$iv;

            // With a selected passenger, only types whose id matches that passenger's type id are
            // flagged, so none is flagged if nothing matches. Example: types A, B, C with no
            // passenger flag only A; a passenger of type B flags only B.
            DialogItem.PassengerItem passengerItem;

            // Without a selected passenger the first type is preselected.
            passengerItem = new DialogItem.PassengerItem(
                passengerType,
                IconMappingsKt.toAgeGroupIconRes(passengerType.getType()),
                    TextRef.CREATOR.ofString(passengerType.getName()),
                    TextParser.fromString(passengerType.getInfo()),
                    selectedPassenger != null
                            ? Intrinsics.areEqual(selectedPassenger.getType().getId(), passengerType.getId())
                            : index$iv$iv == 0);

            destination$iv$iv.add(passengerItem);
            index$iv$iv = nextIndex$iv$iv;
        }

        return (List) destination$iv$iv;
    }
}
