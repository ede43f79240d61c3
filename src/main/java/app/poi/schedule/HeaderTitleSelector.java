/*
 * Selects the drop-off time from the schedule state; the view model maps each state through it to
 * produce the header title stream.
 */
package app.poi.schedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderTitleSelector extends Lambda<String> implements Function1<ScheduleState, String> {
   public HeaderTitleSelector() {
      super(1);
   }

   @Override
   public final String invoke(ScheduleState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getDropOffTime();
   }
}
