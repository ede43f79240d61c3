/*
 * Builds the state machine for one ride's station schedules and turns its state into display rows.
 * Ride updates, filtered for schedule relevance, are paired with the product list to derive a
 * formatted drop-off time, which flows into the reducer as a change. The reducer moves state
 * forward and emits effects: schedule fetches go to the repository and come back as result
 * changes, while errors are pushed to the shared messages subject. Separately, scheduleItems reads
 * the stored schedules and time zone and formats each supported entry, with a delay color.
 */
@file:JvmName("StationSchedulesViewModelKt")

package app.poi.schedule

import app.products.di.ProductsRepository
import app.resources2.ColorIds
import app.resources3.ResourceIds
import app.ride3.DisplayTime
import app.ride3.toDisplayTimes
import app.ride3.toVehicleTypeCode
import app.rx.attachReducerLogging
import app.time.RangeFormatter
import app.time.TimeFormatter
import app.time.TimeFormatter.TimeFormat
import transport.PublicTransportType
import app.transport.isRelevantForSchedules
import app.util.result.Result
import app.poi.schedule.ScheduleResult as Change
import app.poi.schedule.StationEffect as Action
import com.dormeria.lib.api.models.ApiScheduleResponse
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxObservable
import io.reactivex.subjects.Subject
import ride.RideProvider
import text2.TextRef
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Public entry point that only forwards to the private builder, so callers get the knot without
 * seeing its wiring.
 */
fun createKnot(
  productsRepository: ProductsRepository,
  repository: StationSchedulesRepository,
  messages: Subject<TextRef>,
  rideProvider: RideProvider,
  timeFormatter: TimeFormatter,
  rangeFormatter: RangeFormatter,
  rideId: String
): Knot<ScheduleState, Change> = createStationSchedulesKnot(
  productsRepository,
  repository,
  messages,
  rideProvider,
  timeFormatter,
  rangeFormatter,
  rideId
)

/**
 * Recomputes the whole list from the given state on every call, with no caching.
 */
fun scheduleItems(state: ScheduleState, timeFormatter: TimeFormatter): List<ScheduleItem> {
  return mapState(
    state,
    timeFormatter
  )
}

private fun createStationSchedulesKnot(
  productsRepository: ProductsRepository,
  repository: StationSchedulesRepository,
  messages: Subject<TextRef>,
  rideProvider: RideProvider,
  timeFormatter: TimeFormatter,
  rangeFormatter: RangeFormatter,
  rideId: String
): Knot<ScheduleState, Change> {
  return knot<ScheduleState, Change, Action> {
    // Reducer transitions are logged under this tag.
    attachReducerLogging("StationSchedules")

    state {
      initial = ScheduleState()
    }

    changes {
      reduce { change ->
        when (change) {
          is Change.DropOffTimeUpdated -> copy(dropOffTime = change.dropOffTime).only
          is Change.DropOffTimeError ->
            copy(fetchingSchedules = false) +
              Action.DisplayError(TextRef.fromResource(ResourceIds.dropOffTimeError))
          is Change.FetchSchedulesResult -> when {
            // While a fetch is pending, the change leaves the state as is and emits no action, so
            // a second FetchSchedules is not started.
            fetchingSchedules -> only

            else -> copy(fetchingSchedules = true) +
              Action.FetchSchedules(change.rideId, change.schedulesUrl)
          }

          is Change.FetchSchedulesResult.Success ->
            copy(
              schedules = change.schedules,
              timezone = change.timezone,
              fetchingSchedules = false
            ).only

          is Change.FetchSchedulesResult.Failure ->
            copy(fetchingSchedules = false) +
              change.message?.let { message -> Action.DisplayError(message) }
        }
      }
    }

    events {
      source {
        // combineLatest emits only once both sources have produced a value, so no drop-off change
        // appears before the product list arrives. After that, each ride update is paired with the
        // latest list.
        Observable.combineLatest(
          rideProvider
            .observeRide(rideId)
            .filter { it.isRelevantForSchedules() },
          rxObservable(Dispatchers.Unconfined) {
            // A failed product fetch becomes an empty list, so the lookup below finds nothing and
            // the ride yields DropOffTimeError instead of an exception.
            val products = when (val result = productsRepository.fetchProducts()) {
              is Result.Failure -> emptyList()
              is Result.Success -> result.data
            }
            // Sends a single value; the block then finishes, and combineLatest keeps using this
            // list.
            send(products)
          }
        ) { ride, products ->
          ride to products.find { product -> product.id == ride.productId }
        }
          .map { (response, product) ->
            if (product == null) {
              // Reached when the ride's productId matches no product, including when the product
              // list is empty.
              Change.DropOffTimeError
            } else {
              val dropOffTime: String =
                when (val displayTime = response.dropOff.toDisplayTimes()) {
                  // An unknown drop-off still produces DropOffTimeUpdated, with an empty string
                  // rather than an error.
                  DisplayTime.Unknown -> ""
                  is DisplayTime.Range -> {
                    // Both branches format in the product's time zone rather than the device zone.
                    rangeFormatter.format(displayTime.range, product.timeZone).toString()
                  }

                  is DisplayTime.Single -> {
                    timeFormatter.format(displayTime.time, product.timeZone, TimeFormat.TIME).toString()
                  }
                }
              Change.DropOffTimeUpdated(dropOffTime)
            }
          }
      }
    }

    actions {
      perform<Action.FetchSchedules> {
        // Each FetchSchedules action is turned into exactly one result change. The repository
        // calls run one after another, in the order the actions arrive.
        asFlow()
          .map { action ->
            when (val result =
              repository.fetchStationSchedules(action.rideId, action.schedulesUrl)) {
              is Result.Failure -> Change.FetchSchedulesResult.Failure(result.error.value)
              is Result.Success -> {
                val (schedules, timezone) = result.data
                Change.FetchSchedulesResult.Success(schedules, timezone)
              }
            }
          }
          .asObservable(Dispatchers.Unconfined)
      }

      // Only a side effect: the message is forwarded to subscribers and no change is fed back to
      // the reducer.
      watch<Action.DisplayError> { action ->
        messages.onNext(action.message)
      }
    }
  }
}

// An arrival more than five minutes after the expected time counts as delayed.
private fun delayStatus(expected: Instant, actual: Instant?): Int? {
  // Example: expected 10:00. An arrival at 10:05 is not after 10:05 and counts as on time, while
  // 10:06 counts as delayed. No actual arrival gives no color.
  return when {
    actual == null -> null
    actual.isAfter(expected.plus(5L, ChronoUnit.MINUTES)) -> ColorIds.delayedColor
    else -> ColorIds.onTimeColor
  }
}

private fun toScheduleItem(
  schedule: ApiScheduleResponse,
  timeFormatter: TimeFormatter,
  zone: ZoneId
): ScheduleItem {
  return ScheduleItem(
    vehicleType = schedule.type.toVehicleTypeCode(),
    expectedArrivalTime = timeFormatter.format(schedule.expectedArrival, zone, TimeFormat.TIME).toString(),
    actualArrivalTime = schedule.actualArrival?.let { timeFormatter.format(it, zone, TimeFormat.TIME).toString() },
    delayStatus = delayStatus(schedule.expectedArrival, schedule.actualArrival),
    line = schedule.line,
    direction = schedule.direction,
    track = schedule.track ?: schedule.platform
  )
}

private fun mapResponses(
  schedules: List<ApiScheduleResponse>,
  timeFormat: TimeFormatter,
  zoneId: ZoneId?
): List<ScheduleItem> {
  // Unsupported entries are dropped before formatting, so a list holding only those needs no time
  // zone and never reaches checkNotNull.
  return schedules
    .filterNot { it.type == PublicTransportType.UNSUPPORTED }
    // The time zone is required as soon as there is a schedule to format.
    .map { schedule -> toScheduleItem(schedule, timeFormat, checkNotNull(zoneId)) }
}

private fun mapState(
  state: ScheduleState,
  timeFormatter: TimeFormatter
): List<ScheduleItem> {
  return state.run {
    mapResponses(schedules, timeFormatter, timezone)
  }
}
