/*
 * Returns a copy of an option list with one option applied. Any entry sharing the option's id is
 * dropped, and the option itself is appended only when its value counts as set.
 */
package app.booking;

import app.booking2.RideOption;

import java.util.Collection;
import java.util.List;

public final class OptionListBuilder {
  public static final List<RideOption> withSelection(List<? extends RideOption> list, RideOption selected) {
    return buildSelection(list, selected);
  }

  // Replaces any option with the same id; an option without a set value is only removed.
  private static final List<RideOption> buildSelection(List<? extends RideOption> list, final RideOption selected) {
    // Works on a copy, so the caller's list is left unchanged.
    List result = kotlin.collections.CollectionsKt.toMutableList((Collection)list);
    final class SameIdFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<RideOption, Boolean> {
      SameIdFilter() {
        super(1);
      }

      @Override
      public final Boolean invoke(RideOption it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.jvm.internal.Intrinsics.areEqual(it.getId(), selected.getId());
      }
    }
    // Ids are compared with null-tolerant equality, so a null id also removes other entries with a
    // null id.
    kotlin.collections.CollectionsKt.removeAll(result, new SameIdFilter());

    if (selected instanceof RideOption.BooleanOption) {
      // Only an explicit false drops a boolean option; a null value falls through and is added.
      if (kotlin.jvm.internal.Intrinsics.areEqual(((RideOption.BooleanOption)selected).getValue(), Boolean.FALSE)) {
        return result;
      }
    } else if (selected instanceof RideOption.IntegerOption) {
      Integer value = ((RideOption.IntegerOption)selected).getValue();
      if (value != null && value.intValue() == 0) {
        return result;
      }
    } else {
      if (!(selected instanceof RideOption.StringOption)) {
        // Any option subtype other than the three handled here throws.
        throw new kotlin.NoWhenBranchMatchedException();
      }

      String value = ((RideOption.StringOption)selected).getValue();
      if (value == null || kotlin.text.StringsKt.isBlank(value)) {
        return result;
      }
    }

    // The option is appended at the end, so selecting it again changes the order. For example,
    // with [A id 1, B id 2] and a new id-1 option of value 3, the result is [B, new A].
    result.add(selected);
    return result;
  }
}
