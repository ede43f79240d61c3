/*
 * Turns the passenger options of a constraint change into dialog items, one per option and in the
 * same order. Each item gets an icon chosen from the option's type and its name as text. Options
 * that have ticket info become extended items that also carry the label and details. Before an
 * option is wrapped, findMatching may replace it with a copy holding the passenger's value.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import app.passengers.ConstraintChange;
import app.passengers.DialogItem;
import app.booking.passenger.IconMappingsKt;
import app.booking2.PassengerOption;
import app.booking2.PassengerOptionKt;
import app.ride3.Passenger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import text2.TextRef;

import kotlin.collections.CollectionsKt;

public final class ItemMapper {
  // Carries over the value the passenger already set on the option with the same id.
  private final PassengerOption findMatching(PassengerOption option, Passenger passenger) {
    List<PassengerOption> options;
    Object obj;
    // With no passenger or no option list, the option passes through unchanged.
    if (passenger == null || (options = passenger.getOptions()) == null) {
      return option;
    }
    Iterator it = options.iterator();
    while (true) {
      if (!it.hasNext()) {
        obj = null;
        break;
      }
      obj = it.next();
      // This is a linear search where the first passenger option whose id equals this one wins. If
      // none matches, obj ends as null.
      if (Intrinsics.areEqual(((PassengerOption) obj).getId(), option.getId())) {
        break;
      }
    }
    PassengerOption match = (PassengerOption) obj;
    if (match == null) {
      return option;
    }
    Object value = PassengerOptionKt.getValue(match);
    // If there is no stored value, or withValue returns null, the original option is used
    // unchanged.
    if (value == null) {
      return option;
    }
    PassengerOption updated = PassengerOptionKt.withValue(option, value);
    if (updated != null) {
      return updated;
    }
    return option;
  }

  public final List<DialogItem> map(ConstraintChange args) {
    Intrinsics.checkNotNullParameter(args, "args");
    Iterable<PassengerOption> options = args.getConstraints().getPassengerOptions();
    // The list is presized to the option count, or to 10 when the iterable's size is unknown,
    // because each option adds exactly one item.
    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
    for (PassengerOption option : options) {
      PassengerOption.TicketInfo labels = option.getTicketInfo();
      if (labels == null) {
        result.add(new DialogItem.IconItem.SimpleItem(findMatching(option, args.getPassenger()), IconMappingsKt.toPassengerIconRes(option.getType()), TextRef.CREATOR.ofString(option.getName())));
      } else {
        result.add(new DialogItem.IconItem.ExtendedItem(findMatching(option, args.getPassenger()), IconMappingsKt.toPassengerIconRes(option.getType()), TextRef.CREATOR.ofString(option.getName()), TextRef.CREATOR.ofString(labels.getLabel()), TextRef.CREATOR.ofString(labels.getDetails())));
      }
    }
    return (List) result;
  }
}
