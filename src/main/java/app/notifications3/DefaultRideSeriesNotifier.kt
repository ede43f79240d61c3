/*
 * Watches one user ride series and posts an in-app notification for each distinct update until the
 * series has a next ride time. notify launches a collector on its own scope. Each emitted series
 * becomes a pair of its next ride time and a notification, whose text depends on the selected
 * product's time zone and on which ride dates are known. The notification opens the series
 * destination and goes to the notification sink. Collection ends when the collector cancels its
 * own job.
 */
package app.notifications3

import kotlinx.coroutines.flow.distinctUntilChanged
import app.navigation2.SeriesDestination
import app.notifications2.AppNotification
import app.notifications2.NotificationSink
import app.resources3.ResourceIds
import app.ride.series.UserSeriesRepository
import app.ride3.RideSeries
import app.time.TimeFormatter
import app.ui.productselection.TimeZoneProvider
import app.util.result.Result
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import text2.TextRef
import app.notifications3.calls.AppNotification
import app.notifications3.calls.NotificationTexts
import app.notifications3.calls.add
import app.notifications3.calls.formatDate
import app.notifications3.calls.rideDates

class DefaultRideSeriesNotifier(
    private val rideSeriesObserver: UserSeriesRepository,
    private val notificationSender: NotificationSink,
    private val timeFormatter: TimeFormatter,
    private val getSelectedProductTimezoneAction: TimeZoneProvider,
    private val coroutineDispatcher: CoroutineDispatcher,
) : NotificationTextFactory {

    /**
     * Four-argument form that runs the watch on Dispatchers.Default.
     */
    constructor(
        rideSeriesObserver: UserSeriesRepository,
        notificationSender: NotificationSink,
        timeFormatter: TimeFormatter,
        getSelectedProductTimezoneAction: TimeZoneProvider,
    ) : this(rideSeriesObserver, notificationSender, timeFormatter, getSelectedProductTimezoneAction, Dispatchers.Default)

    /** The Java form with default arguments: bit 4 of mask leaves the dispatcher at Dispatchers.Default. */
    constructor(
        rideSeriesObserver: UserSeriesRepository,
        notificationSender: NotificationSink,
        timeFormatter: TimeFormatter,
        getSelectedProductTimezoneAction: TimeZoneProvider,
        coroutineDispatcher: CoroutineDispatcher?,
        mask: Int,
        marker: kotlin.jvm.internal.DefaultConstructorMarker?,
    ) : this(
        rideSeriesObserver,
        notificationSender,
        timeFormatter,
        getSelectedProductTimezoneAction,
        if (mask and 16 != 0 || coroutineDispatcher == null) Dispatchers.Default else coroutineDispatcher,
    )

    /**
     * The key is passed straight through as a ride series id, so this starts the same watch as
     * notify.
     */
    override fun getText(notificationKey: String): Job = notify(notificationKey)

    /**
     * Each call builds a fresh scope with no parent, so the returned Job is the only handle for
     * stopping the watch before a next ride time appears.
     */
    override fun notify(rideSeriesId: String): Job = CoroutineScope(coroutineDispatcher).launch {
        // The pair is compared as a whole, so an update is dropped only when both the next ride
        // time and the built notification equal the previous ones.
        rideSeriesObserver.fetchUserSeries(rideSeriesId)
            .map { rideSeries -> rideSeries.nextRideTime to rideSeries.asNotification() }
            .distinctUntilChanged()
            .collectLatest {
                val (nextRideTime, notification) = it
                // collectLatest's action has no scope receiver, so isActive and cancel here refer
                // to the launched coroutine.
                if (isActive) {
                    notificationSender.add(notification)
                }

                // Once a next ride is known, no further updates are needed
                if (nextRideTime != null) {
                    // This ends the flow collection only after the notification carrying the next
                    // ride time has been added. A series with none keeps being watched.
                    cancel()
                }
            }
    }

    private suspend fun RideSeries.asNotification(): AppNotification {
        // A failed lookup or a null result falls back to the device default zone, so a
        // notification is still built.
        val timezone = when (val result = getSelectedProductTimezoneAction.fetchTimeZone()) {
            is Result.Failure, null -> ZoneId.systemDefault()
            is Result.Success -> result.value
        }

        // The time zone is fetched again for every emitted series, since this runs inside map.
        val texts = buildMessageText(timezone)

        return AppNotification(
            senderId = this.id,
            type = AppNotification.NotificationType.INFO,
            title = texts.title,
            message = texts.message,
            isCancellable = true,
            action = AppNotification.NotificationAction.OpenDestination(
                SeriesDestination(this.id),
            ),
        )
    }

    private fun RideSeries.buildMessageText(timezone: ZoneId): NotificationTexts {
        val hasNextRideTime = nextRideTime != null
        val rideDates = rideEvents.rideDates()

        // All three cases share one title. For example, a next ride time with rides on two dates
        // gives the dates message, with both dates formatted as day and month in the chosen zone
        // and joined by ", ".
        return if (hasNextRideTime && rideDates.isNotEmpty()) {
            NotificationTexts(
                title = TextRef.ofResource(ResourceIds.ride_series_notification_title),
                message = TextRef.ofResource(
                    ResourceIds.ride_series_notification_dates_message,
                    rideDates.joinToString {
                        timeFormatter.formatDate(
                            date = it,
                            timezone = timezone,
                            format = TimeFormatter.TimeFormat.DAY_MONTH,
                        )
                    },
                ),
            )
        } else if (hasNextRideTime) {
            // A next ride time is known but rideDates yields nothing, so the generic next-ride
            // message is shown without dates.
            NotificationTexts(
                title = TextRef.ofResource(ResourceIds.ride_series_notification_title),
                message = TextRef.ofResource(ResourceIds.ride_series_notification_next_ride_message),
            )
        } else {
            // There is no next ride time, whatever the ride dates, so the job stays open for later
            // updates.
            NotificationTexts(
                title = TextRef.ofResource(ResourceIds.ride_series_notification_title),
                message = TextRef.ofResource(ResourceIds.ride_series_notification_no_next_ride_message),
            )
        }
    }
}
