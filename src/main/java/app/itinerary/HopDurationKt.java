/*
 * Computes how many whole minutes an itinerary hop takes, and checks whether a time lies within
 * two hours of a reference time.
 */
package app.itinerary;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import app.ride3.DisplayTime;
import app.ride3.DisplayTimesMapperKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

public final class HopDurationKt {
    public static final int hopDurationMinutes(ApiOfferedSolution.Hop hop) {
        return computeHopDurationMinutes(hop);
    }

    public static final boolean hasValidGap(String str, Instant instant, Instant instant2) {
        return isWithinGap(str, instant, instant2);
    }

    private static final int computeHopDurationMinutes(ApiOfferedSolution.Hop hop) {
        Instant timeFrom;
        Instant timeTo;

        // The start time is the origin's single time or the start of its range. An unknown origin
        // becomes Instant.MIN.
        DisplayTime displayTimes = DisplayTimesMapperKt.toDisplayTimes(hop.getOrigin());
        if (Intrinsics.areEqual(displayTimes, DisplayTime.Unknown.INSTANCE)) {
            timeFrom = Instant.MIN;
        } else if (displayTimes instanceof DisplayTime.Single) {
            timeFrom = ((DisplayTime.Single) displayTimes).getTime();
        } else if (displayTimes instanceof DisplayTime.Range) {
            timeFrom = ((DisplayTime.Range) displayTimes).getStart();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Both ends are cut to whole minutes before subtracting, so 10:05:50 to 10:20:10 counts as
        // 15 minutes, not 14.
        Instant truncatedFrom = timeFrom.truncatedTo(ChronoUnit.MINUTES);
        DisplayTime displayTimes2 = DisplayTimesMapperKt.toDisplayTimes(hop.getDestination());
        // If either end is unknown, the end is the start plus the hop's duration in seconds. The
        // result is then that duration in whole minutes, e.g. 150 seconds gives 2.
        if (Intrinsics.areEqual(displayTimes2, DisplayTime.Unknown.INSTANCE)
                || Intrinsics.areEqual(displayTimes, DisplayTime.Unknown.INSTANCE)) {
            timeTo = truncatedFrom.plusSeconds(hop.getDuration());
        } else if (displayTimes2 instanceof DisplayTime.Single) {
            timeTo = ((DisplayTime.Single) displayTimes2).getTime();
        } else if (displayTimes2 instanceof DisplayTime.Range) {
            timeTo = ((DisplayTime.Range) displayTimes2).getStart();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        Instant truncatedTo = timeTo.truncatedTo(ChronoUnit.MINUTES);
        Intrinsics.checkNotNullExpressionValue(truncatedTo, "truncatedTo(...)");

        Duration between = Duration.between(truncatedFrom, truncatedTo);
        // toMinutes truncates toward zero, and an end before the start gives a negative count.
        return (int) between.toMinutes();
    }

    private static final boolean isWithinGap(String str, Instant instant, Instant instant2) {
        if (str != null) {
            // True only when str is present and either there is no reference time or instant is at
            // most two hours after instant2. An instant before instant2 always passes, and exactly
            // two hours passes too.
            if (instant2 == null || Duration.between(instant2, instant).compareTo(MAX_GAP) <= 0) {
                return true;
            }
        }
        return false;
    }

    private final static Duration MAX_GAP = Duration.of(2, ChronoUnit.HOURS);
}
