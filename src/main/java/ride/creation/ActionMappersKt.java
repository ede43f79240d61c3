/*
 * Converts booking passenger options and ride passengers into the entity types used by the
 * ride-creation actions utility package. The two public entry points delegate to private builders.
 * mapToActionItems runs each option through toTypeAndValue, which picks a numeric value-type code
 * and a string form of the option's value. It then wraps that pair in a PassengerOptionEntity
 * keyed by the option id.
 */
package ride.creation;

import app.booking2.PassengerOption;
import app.ride3.Passenger;
import com.dormeria.feature.ride.creation.actions.util.PassengerEntity;
import com.dormeria.feature.ride.creation.actions.util.PassengerOptionEntity;
import com.dormeria.feature.ride.creation.actions.util.PassengerOptionEntity.PassengerOptionValue.PassengerOptionValueType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionMappersKt {
    /**
     * Public wrapper whose result holds one entity per option, in input order.
     */
    public static final List toActionItems(List options) {
        return mapToActionItems(options);
    }

    public static final PassengerEntity toRideCreation(Passenger passenger) {
        return buildRideCreation(passenger);
    }

    /**
     * Chooses the value-type code by option subtype and stringifies the value with String.valueOf,
     * so a CountOption of 3 yields the Integer type code and "3"; any subtype outside the three
     * branches throws NoWhenBranchMatchedException.
     */
    private static final Pair<Integer, String> toTypeAndValue(PassengerOption option) {
        Integer type;
        if (option instanceof PassengerOption.PassengerTicketBasic) {
            type = PassengerOptionValueType.Boolean.getValue();
            PassengerOption.PassengerTicketBasic passengerOption = (PassengerOption.PassengerTicketBasic) option;
            return TuplesKt.to(type, String.valueOf(passengerOption.getValue()));
        } else if (option instanceof PassengerOption.CountOption) {
            type = PassengerOptionValueType.Integer.getValue();
            PassengerOption.CountOption passengerOption = (PassengerOption.CountOption) option;
            return TuplesKt.to(type, String.valueOf(passengerOption.getValue()));
        } else if (option instanceof PassengerOption.PassengerTicketDetailed) {
            type = PassengerOptionValueType.String.getValue();
            PassengerOption.PassengerTicketDetailed passengerOption = (PassengerOption.PassengerTicketDetailed) option;
            return TuplesKt.to(type, String.valueOf(passengerOption.getValue()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private static final List<PassengerOptionEntity> mapToActionItems(List<? extends PassengerOption> options) {
        // Presized to the number of options, since exactly one entity is added per option.
        ArrayList<PassengerOptionEntity> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));

        Iterator<? extends PassengerOption> it = options.iterator();
        while (it.hasNext()) {
            PassengerOption item = it.next();

            Pair<Integer, String> typeAndValue = toTypeAndValue(item);
            int type = ((Number) typeAndValue.component1()).intValue();
            String value = typeAndValue.component2();

            // The first two constructor arguments are fixed at 0 for every entity built here.
            entities.add(
                    new PassengerOptionEntity(
                            0,
                            0,
                            item.getId(),
                            new PassengerOptionEntity.PassengerOptionValue(type, value)
                    )
            );
        }

        return entities;
    }

    private static final PassengerEntity buildRideCreation(Passenger passenger) {
        String type = passenger.getType().getId();
        Passenger.PassengerName name = passenger.getName();
        // A missing name stays null rather than becoming a name object with empty parts.
        PassengerEntity.PassengerName passengerName = name != null
                ? new PassengerEntity.PassengerName(name.getFirstName(), name.getLastName())
                : null;

        // The type string is the id of the passenger's type, and the first argument is fixed at 0.
        return new PassengerEntity(0, type, passengerName);
    }
}
