/*
 * Turns an API location's display times into a DisplayTime. A missing location, a missing list or
 * an empty list gives Unknown, one instant gives Single, and two instants give a Range from the
 * first to the second. Any other count is logged as an error and also gives Unknown.
 */
package app.ride3;

import com.dormeria.lib.api.models.ApiLocation;

import app.logging.LogLevel;
import app.logging.Logger;

import java.time.Instant;
import java.util.List;

public final class DisplayTimesMapperKt {
    public static final DisplayTime toDisplayTimes(ApiLocation apiLocation) {
        Integer num;
        List<Instant> displayTimes;
        if (apiLocation == null || (displayTimes = apiLocation.getDisplayTimes()) == null) {
            num = null;
        } else {
            num = Integer.valueOf(displayTimes.size());
        }
    DisplayTime displayTime;
        // A null count fails here, so num is non-null in the branches below, and a count of zero
        // also falls through to Unknown.
        if ((num == null || num.intValue() != 0) && num != null) {
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 2) {
    Logger logger = Logger.INSTANCE;
                    if (logger.isLoggable(LogLevel.ERROR)) {
                        // Reached only for three or more instants, so apiLocation and its list are
                        // non-null here; with three instants the log reads size 3.
                        logger.logError(apiLocation, "displayTimes size is not valid: " + apiLocation.getDisplayTimes().size(), null);
                    }
                    displayTime = DisplayTime.Unknown.INSTANCE;
                } else {
                    // trailing arguments select the default for the third constructor parameter
                    displayTime = new DisplayTime.Range(apiLocation.getDisplayTimes().get(0), apiLocation.getDisplayTimes().get(1));
                }
            } else {
                displayTime = new DisplayTime.Single(apiLocation.getDisplayTimes().get(0));
            }
        } else {
            displayTime = DisplayTime.Unknown.INSTANCE;
        }
        return displayTime;
    }
}
