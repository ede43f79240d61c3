@file:JvmName("NotifierCalls")

package app.notifications3.calls

import app.notifications2.AppNotification
import app.notifications2.NotificationSink
import app.notifications3.NotificationTexts
import app.notifications3.RideDatesKt
import app.ride3.RideSeries
import app.time.TimeFormatter
import text2.TextRef
import java.time.LocalDate
import java.time.ZoneId

// Kotlin call forms (named arguments) of the Java classes the ride-series notifier uses. In their
// own package: a same-package function would clash with the Java constructors.

/** An app notification from [senderId]; [isCancellable] is the notification's recurring flag. */
fun AppNotification(
    senderId: String,
    type: AppNotification.NotificationType,
    title: TextRef,
    message: TextRef,
    isCancellable: Boolean,
    action: AppNotification.NotificationAction,
): AppNotification = AppNotification(senderId, type, title, message, isCancellable, action)

fun NotificationTexts(title: TextRef, message: TextRef): NotificationTexts = NotificationTexts(title, message)

/** Posts the notification (NotificationSink.publish). */
fun NotificationSink.add(notification: AppNotification) = publish(notification)

fun TimeFormatter.formatDate(date: LocalDate, timezone: ZoneId, format: TimeFormatter.TimeFormat): CharSequence =
    formatDate(date, timezone, format)

/** The dates of the series' rides that are listed (RideDatesKt.rideDates); rides without a date are left out. */
@Suppress("UNCHECKED_CAST")
fun List<RideSeries.SeriesRide>.rideDates(): List<LocalDate> =
    (RideDatesKt.rideDates(this) as List<LocalDate?>).filterNotNull()
