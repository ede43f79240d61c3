package app.passengers;

import app.passengers.DialogItem.IconItem;
import app.passengers.DialogItem.PassengerItem;

public final class OptionTypes {

    /**
     * Gives the rank used for ordering: 0 for a passenger row, 1 for an icon option.
     */
    public static final int typeIndexOf(DialogItem item) {
        return computeTypeIndex(item);
    }

    // Passengers sort before icon options.
    private static final int computeTypeIndex(DialogItem item) {
        return switch (item) {
            case PassengerItem ignored -> 0;
            case IconItem ignored -> 1;
            // A null item, or one of neither type, throws, so sorting a list that holds one fails.
            case null, default -> throw new sy.q_2();
        };
    }
}
