/*
 * Maps between payment option entries and Selection values. findSelectedIndex returns the position
 * of the first option that matches a selection, and toSelection converts one option back into a
 * Selection. Add and PayAtPickup match by kind alone, Saved matches a saved method whose payment
 * method has an equal a value, and Unlisted matches nothing, so it yields -1.
 */
package app.paymentsheet;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import selection.Selection;
import kotlin.NoWhenBranchMatchedException;

public final class PaymentOptionMatcherKt {
    public static final int findSelectedIndex(List<? extends BackNavigation> list, Selection selection) {
        return indexOfMatch(list, selection);
    }

    /**
     * Linear scan that returns the first match, so duplicate entries resolve to the lowest index;
     * it returns -1 for an empty list or when nothing matches.
     */
    private static final int indexOfMatch(List<? extends BackNavigation> list, Selection selection) {
        Iterator<? extends BackNavigation> it = list.iterator();
        int i = 0;
        while (true) {
            boolean z = false;
            if (it.hasNext()) {
                BackNavigation backNavigation = (BackNavigation) it.next();
                if (selection instanceof Selection.Add) {
                    z = backNavigation instanceof BackNavigation.AddOption;
                } else if (selection instanceof Selection.PayAtPickup) {
                    z = backNavigation instanceof BackNavigation.PayAtPickupOption;
                } else if (selection instanceof Selection.Saved) {
                    // Intrinsics.areEqual treats two null a values as equal, so they count as a
                    // match.
                    z = backNavigation instanceof BackNavigation.SavedMethod && Intrinsics.areEqual(((Selection.Saved) selection).getPaymentMethod().a, ((BackNavigation.SavedMethod) backNavigation).getPaymentMethod().a);
                } else {
                    // Unlisted leaves z false and the scan runs on to -1; any other Selection
                    // subtype throws.
                    if (!(selection instanceof Selection.Unlisted)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                if (z) {
                    return i;
                }
                i++;
            } else {
                return -1;
            }
        }
    }

    public static final Selection toSelection(BackNavigation backNavigation) {
        Intrinsics.checkNotNullParameter(backNavigation, "<this>");
        // NoSelection has no Selection counterpart and maps to null; indexOfMatch likewise never
        // matches a NoSelection entry.
        if (backNavigation instanceof BackNavigation.NoSelection) {
            return null;
        }
        if (backNavigation instanceof BackNavigation.AddOption) {
            return Selection.Add.INSTANCE;
        }
        if (backNavigation instanceof BackNavigation.PayAtPickupOption) {
            return Selection.PayAtPickup.INSTANCE;
        }
        if (backNavigation instanceof BackNavigation.SavedMethod) {
            return new Selection.Saved(((BackNavigation.SavedMethod) backNavigation).getPaymentMethod(), null, 2, null);
        }
        // Any other BackNavigation subtype throws, so a new subtype needs a branch here and also
        // in indexOfMatch.
        throw new NoWhenBranchMatchedException();
    }
}
