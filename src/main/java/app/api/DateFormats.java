/*
 * Holds one shared ISO local date (year-month-day) formatter, which is immutable and reusable.
 */
package app.api;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    private static final DateTimeFormatter isoLocalDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE;

    public static final DateTimeFormatter getIsoLocalDateFormatter() {
        return isoLocalDateFormatter;
    }
}
