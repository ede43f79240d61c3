/*
 * Dagger provides-method body that maps a ConstraintChange to dialog items through ItemMapper. It
 * throws if the mapper returns null.
 */
package app.list;

import app.passengers.ConstraintChange;
import app.passengers.DialogItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemsProvider {
    public static List<DialogItem> provideItems(ItemMapper mapper, ConstraintChange args) {
        return Preconditions.checkNotNullFromProvides(mapper.mapToItems(args));
    }
}
