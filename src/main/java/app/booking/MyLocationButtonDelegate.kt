/*
 * Drives a "my location" map button from the ride state: each state is mapped to a button
 * visibility, and clicks become either a viewport change or a location permission request. Clicks
 * sent by showFragment go to the constructor knot, so they are handled only by a knot on which
 * subscribe has registered the prime. That prime folds permission-flow values into the state,
 * reduces clicks according to the user's location state, and runs permission requests as an action
 * whose denials post snackbar texts.
 */
package app.booking

import androidx.fragment.app.FragmentActivity
import app.journey.step.isWaitingForPickup
import app.journey.step.toCircleSelection
import app.journey.step.withLocationEnabled
import app.journey.step.withViewport
import app.location.actions.PermissionFlowSource
import app.location.actions.PermissionRequester
import app.booking.state.LocationState
import app.booking.state.RideState2
import app.resources3.ResourceIds
import app.rx.StateSource
import app.rx.bindFlowSource
import de.halfbit.knot.CompositeKnot
import event.ListSource
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import text2.TextRef

class MyLocationButtonDelegate(
        private val knot: CompositeKnot<RideState2>,
        private val getLocationPermissionAction: PermissionFlowSource,
        private val requestLocationPermissionAction: PermissionRequester,
        private val snackbarEventQueue: ListSource<TextRef>,
) : SelectionNavigator, StateSource<RideState2> {

  /**
   * Subscribers see only changes of visibility, so state changes that keep the button Enabled emit
   * nothing.
   */
  private val state: Observable<Visibility> = knot.state
      .map(ButtonStateMapper())
      .distinctUntilChanged()

  override fun observeEvents(): Observable<Visibility> {
    return state
  }

  /**
   * Only sends a click event; the activity rides along so a permission request can be shown from
   * it.
   */
  override fun showFragment(hostActivity: FragmentActivity) {
    knot.change.accept(Event.MyLocationButtonClicked(hostActivity))
  }

  override fun subscribe(knot: CompositeKnot<RideState2>) {
    knot.registerPrime<Event, Effect> {

      events {
        // Each permission-flow value becomes an update event carrying the granted flag.
        bindFlowSource { getLocationPermissionAction.flow.map { Event.LocationPermissionUpdate(it) } }
      }

      changes {
        reduce<Event.LocationPermissionUpdate> { change ->
          withLocationEnabled(this, change.permissionGranted).only
        }
        // The click outcome depends only on the current location state.
        reduce<Event.MyLocationButtonClicked> { change ->
          when (val location = userLocationData) {
            is LocationState.Present -> {
              // A known location recenters the viewport on a circle around it at zoom 13.
              val circleSelection = location.point.toCircleSelection(zoom = 13f)
              withViewport(circleSelection).only
            }
            LocationState.Absent.INSTANCE -> {
              // With no location yet, the click leaves the state unchanged and queues no effect.
              only
            }
            LocationState.PermissionDenied.INSTANCE -> {
              this + Effect.RequestLocationPermission(change.hostActivity)
            }
            // LocationState is a Java interface: the three states above are all there are.
            else -> throw NoWhenBranchMatchedException()
          }
        }
      }

      actions {
        perform<Effect.RequestLocationPermission> {
          asFlow()
              .transformLatest<Effect.RequestLocationPermission, Event> {
                when (requestLocationPermissionAction.requestPermission(it.hostActivity)) {
                  PermissionRequester.RationaleResult.GrantedResult.INSTANCE -> Unit
                  PermissionRequester.RationaleResult.DeniedResult.ForeverDenied.INSTANCE -> {
                    snackbarEventQueue.accept(TextRef.fromResource(ResourceIds.locationPermissionDeniedForever))
                  }
                  PermissionRequester.RationaleResult.DeniedResult.ShowRationaleDenied.INSTANCE -> {
                    snackbarEventQueue.accept(TextRef.fromResource(ResourceIds.locationPermissionDenied))
                  }
                }
              }.asObservable(Dispatchers.IO)
        }
      }
    }
  }

  private class ButtonStateMapper : (RideState2) -> Visibility {
    override fun invoke(it: RideState2): Visibility {
      // While waiting for pickup the button is hidden, whatever the location state.
      if (it.isWaitingForPickup()) {
        return Visibility.Gone
      } else {
        return when (it.userLocationData) {
          is LocationState.Present -> Visibility.Enabled
          LocationState.Absent.INSTANCE -> Visibility.Disabled
          // Denied permission keeps the button usable so that a click can ask for permission
          // again.
          LocationState.PermissionDenied.INSTANCE -> Visibility.Enabled
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  private sealed class Event {
    data class LocationPermissionUpdate(val permissionGranted: Boolean) : Event()
    data class MyLocationButtonClicked(val hostActivity: FragmentActivity) : Event()
  }

  private sealed class Effect {
    data class RequestLocationPermission(val hostActivity: FragmentActivity) : Effect()
  }
}
