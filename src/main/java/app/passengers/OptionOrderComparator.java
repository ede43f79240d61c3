/*
 * Compares two dialog items by their OptionTypes rank only, so a PassengerItem (0) sorts before an
 * IconItem (1) and two items of one kind compare as 0.
 */
package app.passengers;

import java.util.Comparator;

public final class OptionOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        var passengerOption1 = (DialogItem) a;
        int typeIndex1 = OptionTypes.typeIndexOf(passengerOption1);
        var passengerOption2 = (DialogItem) b;
        return kotlin.comparisons.ComparisonsKt.compareValues(typeIndex1, OptionTypes.typeIndexOf(passengerOption2));
    }
}
