/*
 * Turns instants and local dates into localized day, time and date strings for a chosen style.
 * Each call reads the current time once from the time provider, converted into the target zone.
 * Day labels are relative phrases when the target is near now and in the device's own zone.
 * Otherwise they are a weekday plus a medium-length date. Time-of-day text always comes from the
 * injected formatter.
 */
package com.dormeria.ui.formatters.time

import android.annotation.SuppressLint
import android.text.format.DateUtils

import com.dormeria.utils.datetime.TimeProvider

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle

import java.util.Locale

class DefaultTimeFormatter(
    private val timeProvider: TimeProvider,
    private val locale: Locale,
    private val timeFormatter: DateTimeFormatter
) : TimeFormatter {

    /**
     * Day and month only, without the year, e.g. the fifth of March renders as "05.03".
     */
    private val shortDateFormatter = DateTimeFormatter.ofPattern("dd.MM", locale)

    @SuppressLint("NewApi") // Unsupported instances of Instant are desugared.
    override fun format(time: Instant, zoneId: ZoneId, style: TimeFormatter.Style): CharSequence {
        // Computed once per call so both halves of the combined styles are judged against the same
        // moment.
        val now = timeProvider
            .now()
            .atZone(zoneId)
        return when (style) {
            TimeFormatter.Style.DAY -> getDayString(time, zoneId, now, shortDay = false)
            TimeFormatter.Style.TIME -> getTimeString(time, zoneId)
            TimeFormatter.Style.DAY_TIME -> {
                "${getDayString(time, zoneId, now, shortDay = false)} ${getTimeString(time, zoneId)}"
            }

            TimeFormatter.Style.DAY_SHORT_TIME -> {
                "${getDayString(time, zoneId, now, shortDay = true)} ${getTimeString(time, zoneId)}"
            }

            TimeFormatter.Style.DATE_MEDIUM -> getDayMonth(time, zoneId)
            TimeFormatter.Style.DATE_SHORT -> getDateShort(time, zoneId)
        }
    }

    override fun format(localDate: LocalDate, zoneId: ZoneId, style: TimeFormatter.Style): CharSequence {
        // The date is pinned to the start of that day in the zone, so the TIME part of any style
        // renders the zone's midnight through the injected formatter.
        return format(localDate.atStartOfDay(zoneId).toInstant(), zoneId, style)
    }

    private fun getDateShort(time: Instant, zoneId: ZoneId): CharSequence {
        return LocalDateTime.ofInstant(time, zoneId).format(shortDateFormatter)
    }

    @SuppressLint("NewApi") // Unsupported instances of Instant are desugared.
    private fun getDayMonth(instant: Instant, zoneId: ZoneId): CharSequence {
        return LocalDateTime
            .ofInstant(instant, zoneId)
            .format(
                DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(locale)
            )
    }

    @SuppressLint("NewApi") // Unsupported instances of Instant are desugared.
    private fun getDayString(
        target: Instant,
        targetZoneId: ZoneId,
        now: ZonedDateTime,
        shortDay: Boolean
    ): CharSequence {
        val time = ZonedDateTime.ofInstant(target, targetZoneId)
        // Relative phrasing is only used when the target zone is the device's zone. In a foreign
        // zone, wording like "today" could refer to a different calendar day than the user's own.
        if (timeProvider.deviceTimezone == targetZoneId) {
            // The window is 24 hours either side of now, not calendar days. With now at Tue 10:00,
            // Wed 09:00 is inside and gets a relative phrase, while Wed 11:00 falls through to the
            // weekday form.
            val inRange = (now.minusDays(1)..now.plusDays(1)).contains(time)
            if (inRange) {
                // DAY_IN_MILLIS as the minimum resolution makes DateUtils report whole days, such
                // as yesterday or tomorrow, rather than hours or minutes.
                return DateUtils.getRelativeTimeSpanString(
                    target.toEpochMilli(),
                    now.toInstant().toEpochMilli(),
                    DateUtils.DAY_IN_MILLIS
                )
            }
        }
        // shortDay picks an abbreviated weekday name, which DAY_SHORT_TIME uses, instead of the
        // full one.
        return "${time.dayOfWeek.getDisplayName(
            if (shortDay) TextStyle.SHORT else TextStyle.FULL,
            locale
        )} ${time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale))}"
    }

    @SuppressLint("NewApi") // Unsupported instances of Instant are desugared.
    private fun getTimeString(target: Instant, zoneId: ZoneId): CharSequence = timeFormatter.format(
        LocalDateTime
            .ofInstant(target, zoneId)
            .toLocalTime()
    )
}
