/*
 * Reads the fetching-schedules flag from the schedule state; the view model maps each state
 * through it to drive its loading stream.
 */
package app.poi.schedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleItemsSelector extends Lambda<Boolean> implements Function1<ScheduleState, Boolean> {
   public ScheduleItemsSelector() {
      super(1);
   }

   @Override
   public final Boolean invoke(ScheduleState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getFetchingSchedules();
   }
}
