package app.ride3;

import com.dormeria.lib.api.models.ApiLocation;

import app.logging.LogLevel;
import app.logging.Logger;

import java.time.Instant;
import java.util.List;

public final class DisplayTimesMapperKt {
    /**
     * A null location or a null list gives Empty. Otherwise the list size picks the result: 0
     * gives Empty, 1 gives a single time, and 2 gives a range from the first entry to the second.
     * Any other size, such as three times, is logged as an error and also gives Empty.
     */
    public static final DisplayTime toDisplayTimes(ApiLocation apiLocation) {
        Integer num;
        List<Instant> displayTimes;
        if (apiLocation == null || (displayTimes = apiLocation.f()) == null) {
            num = null;
        } else {
            num = Integer.valueOf(displayTimes.size());
        }
    DisplayTime displayTime;
        if ((num == null || num.intValue() != 0) && num != null) {
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 2) {
    Logger logger = Logger.INSTANCE;
                    if (logger.isLoggable(LogLevel.ERROR)) {
                        logger.logError(apiLocation, "displayTimes size is not valid: " + apiLocation.f().size(), null);
                    }
                    displayTime = DisplayTime.Empty.INSTANCE;
                } else {
                    // trailing arguments select the default for the third constructor parameter
                    displayTime = new DisplayTime.Range(apiLocation.f().get(0), apiLocation.f().get(1), null, 4, null);
                }
            } else {
                displayTime = new DisplayTime.Single(apiLocation.f().get(0));
            }
        } else {
            displayTime = DisplayTime.Empty.INSTANCE;
        }
        return displayTime;
    }
}
