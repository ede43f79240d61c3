/*
 * Maps a dialog item to its sort rank for OptionOrderComparator.
 */
package app.passengers;

import app.passengers.DialogItem.IconItem;
import app.passengers.DialogItem.PassengerItem;

public final class OptionTypes {

    public static final int typeIndexOf(DialogItem item) {
        return computeTypeIndex(item);
    }

    // Passengers sort before icon options.
    private static final int computeTypeIndex(DialogItem item) {
        if (item instanceof PassengerItem) return 0;
        if (item instanceof IconItem) return 1;
            // Any other DialogItem implementation throws here, so a new item kind needs a rank
            // before it can be sorted.
            throw new kotlin.NoWhenBranchMatchedException();
    }
}
