/*
 * Builds the time-related objects, and each call returns a new instance. createTimeFormatter reads
 * the time-of-day pattern from the device settings before passing it to DefaultTimeFormatter.
 */
package app.time

import android.content.Context
import android.text.format.DateFormat
import okhttp3.Interceptor
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

class TimeFormatFactory {
    fun createTimeFormatter(
        timeProvider: TimeProvider,
        context: Context,
        locale: Locale,
    ): TimeFormatter {
        val timeFormat = DateFormat.getTimeFormat(context)
        // This throws ClassCastException if the platform returns a DateFormat other than
        // SimpleDateFormat. Because ofPattern is given no locale, text such as AM/PM uses the
        // default locale, while digits follow the given locale.
        val pattern = (timeFormat as SimpleDateFormat).toPattern()
        val timeFormatter = DateTimeFormatter.ofPattern(pattern)
            .withDecimalStyle(DecimalStyle.of(locale))

        return DefaultTimeFormatter(timeProvider, locale, timeFormatter)
    }

    fun createTimeTextFormatter(timeFormatter: TimeFormatter): RangeFormatter =
        TimeRangeFormatter(timeFormatter)

    fun createTimeOffsetFormatter(timeOffsetProvider: TimeOffsetProvider): Interceptor =
        TimeOffsetInterceptor(timeOffsetProvider)

    fun createTimeProvider(): TimeProvider = SystemTimeProvider()

    fun createTimeOffsetProvider(timeProvider: TimeProvider): TimeOffsetProvider {
        return TimeOffsetStore(timeProvider)
    }
}
