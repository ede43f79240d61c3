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
    List result = ty.s_2.c1((Collection)list);
    final class SameIdFilter extends fz.t_2<Boolean> implements ez.l_2<RideOption, Boolean> {
      SameIdFilter() {
        super(1);
      }

      @Override
      public final Boolean invoke(RideOption it) {
        fz.s_2.g(it, "it");
        return fz.s_2.b(it.getId(), selected.getId());
      }
    }
    // Removing first means the result never holds two options with the selected id.
    ty.s_2.H(result, new SameIdFilter());

    // FALSE booleans, integer 0 and null strings count as unset and are dropped. A null boolean or
    // null integer value is still added.
    if (selected instanceof RideOption.BooleanOption) {
      if (fz.s_2.b(((RideOption.BooleanOption)selected).getValue(), Boolean.FALSE)) {
        return result;
      }
    } else if (selected instanceof RideOption.IntegerOption) {
      Integer value = ((RideOption.IntegerOption)selected).getValue();
      if (value != null && value.intValue() == 0) {
        return result;
      }
    } else {
      // Any RideOption type beyond these three throws, so a new subtype needs a branch here.
      if (!(selected instanceof RideOption.StringOption)) {
        throw new sy.q_2();
      }

      String value = ((RideOption.StringOption)selected).getValue();
      if (value == null || pz.n_2.y(value)) {
        return result;
      }
    }

    result.add(selected);
    return result;
  }
}
