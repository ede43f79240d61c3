/*
 * Dagger provider method that builds the dialog item list by running the item mapper on a
 * constraint change, and throws if the result is null.
 */
package app.items;

import app.passengers.ConstraintChange;
import app.passengers.DialogItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemsFactory {
  public static List<DialogItem> provideItems(
      ItemMapper itemMapper, ConstraintChange constraintChange) {
    return Preconditions.checkNotNullFromProvides(itemMapper.map(constraintChange));
  }
}
