/*
 * Turns an Instant, or a LocalDate taken at the start of its day, into display text for one of the
 * TimeFormatter.TimeFormat styles, in the given zone and locale. The format method picks a private
 * helper by style. Each helper converts the instant to local date-time in the zone and then
 * applies a formatter. Combined styles join a date part and the injected time-of-day formatter's
 * output with a single space. The day and short-date styles first ask todayString, and any
 * non-null answer stands in for the whole date part.
 */
package app.time

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

internal class DefaultTimeFormatter(
    private val timeProvider: TimeProvider,
    private val locale: Locale,
    private val timeFormatter: DateTimeFormatter,
    private val todayString: (TimeProvider, ZoneId, Instant) -> CharSequence? = RelativeTimeFunctions.create()
) : TimeFormatter {
    /**
     * Always day then month whatever the locale, e.g. 5 March gives 05.03.
     */
    private val formatterDayMonth = DateTimeFormatter.ofPattern("dd.MM", locale)
    private val formatterDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
    private val formatterMonthYear = DateTimeFormatter.ofPattern("MMMM yyyy", locale)

    private fun formatMediumDate(time: Instant, zoneId: ZoneId): CharSequence =
        LocalDateTime.ofInstant(time, zoneId)
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale))


    private fun formatDate(time: Instant, zoneId: ZoneId): CharSequence {
        return LocalDateTime.ofInstant(time, zoneId).format(formatterDate)
    }

    private fun formatDayMonth(time: Instant, zoneId: ZoneId): CharSequence {
        return LocalDateTime.ofInstant(time, zoneId).format(formatterDayMonth)
    }

    private fun formatDayOfWeekAndDate(time: Instant, zoneId: ZoneId, relative: Boolean): CharSequence {
        return todayString(timeProvider, zoneId, time) ?: with(ZonedDateTime.ofInstant(time, zoneId)) {
            // The short styles use the abbreviated weekday name (Mon) and the others the full name
            // (Monday), each followed by the medium localized date.
            val pattern = if (relative) TextStyle.SHORT else TextStyle.FULL
            "${dayOfWeek.getDisplayName(pattern, locale)} ${format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
            )}"
        }
    }

    private fun formatMonthYear(time: Instant, zoneId: ZoneId): CharSequence {
        return LocalDateTime.ofInstant(time, zoneId).format(formatterMonthYear)
    }

    private fun formatTime(time: Instant, zoneId: ZoneId): CharSequence {
        val localTime = LocalDateTime.ofInstant(time, zoneId).toLocalTime()
        return timeFormatter.format(localTime)
    }

    private fun formatDateOrToday(time: Instant, zoneId: ZoneId): CharSequence {
        return todayString(timeProvider, zoneId, time) ?: formatDate(time, zoneId)
    }


    override fun format(time: Instant, zoneId: ZoneId, style: TimeFormatter.TimeFormat): CharSequence =
        when (style) {
            TimeFormatter.TimeFormat.DAY -> formatDayOfWeekAndDate(time, zoneId, relative = false)
            TimeFormatter.TimeFormat.TIME -> formatTime(time, zoneId)
            TimeFormatter.TimeFormat.DAY_TIME -> "${formatDayOfWeekAndDate(time, zoneId, relative = false)} ${formatTime(time, zoneId)}"
            TimeFormatter.TimeFormat.DAY_SHORT -> formatDayOfWeekAndDate(time, zoneId, relative = true)
            TimeFormatter.TimeFormat.DAY_SHORT_TIME -> "${formatDayOfWeekAndDate(time, zoneId, relative = true)} ${formatTime(time, zoneId)}"
            TimeFormatter.TimeFormat.DATE_MEDIUM -> formatMediumDate(time, zoneId)
            TimeFormatter.TimeFormat.DAY_MONTH -> formatDayMonth(time, zoneId)
            TimeFormatter.TimeFormat.DATE_SHORT_OR_TODAY -> formatDateOrToday(time, zoneId)
            // When todayString answers, this is that text plus the time; otherwise it is the short
            // date plus the time.
            TimeFormatter.TimeFormat.DATE_TIME -> "${formatDateOrToday(time, zoneId)} ${formatTime(time, zoneId)}"
            TimeFormatter.TimeFormat.MONTH_YEAR -> formatMonthYear(time, zoneId)
        }

    override fun formatDate(localDate: LocalDate, zoneId: ZoneId, style: TimeFormatter.TimeFormat): CharSequence {
        // atStartOfDay picks the first valid instant of that date in the zone, so the TIME styles
        // show that start time, usually midnight.
        val time = localDate.atStartOfDay(zoneId).toInstant()
        return format(time, zoneId, style)
    }
}
