/*
 * Connects the settings screen's knot to the tracking server. The ChangesBuilder reducers are
 * registered here, and each SetTracking action they emit becomes a fetchVersionState call. The
 * call's Result comes back as a Success or Failure change that holds the original action, which
 * the reducers use to tell the current request apart from replaced ones.
 */
package privacy

import app.rx.StateSource
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import app.knot.Knot
import knot.PerformAction
import knot.add
import kotlinx.coroutines.flow.map
import app.util.result.Result
import privacymodel.PrivacyEffect.SetTracking
import app.settings.model.ScreenState as StationState
import text2.TextRef
import app.privacy.VersionApi
import kotlinx.coroutines.Dispatchers

class TrackingDelegate(
    private val setUserTrackingAction: VersionApi,
) : StateSource<StationState> {

    sealed class State {
        data class Checked(val on: Boolean) : State() {
            /**
             * Success and Failure are nested in Checked but extend State directly, so the reducers
             * registered for Checked::class and for these classes stay separate.
             */
            data class Failure(val message: TextRef?, val action: SetTracking) : State()
            data class Success(val version: Int, val on: Boolean, val action: SetTracking) :
                State()
        }
    }

    override fun subscribe2(knot: Knot<StationState>) {
        knot.registerPrime {
            changes(ChangesBuilder::defineChanges)
            actions {
                // Flow map handles one action at a time, so server calls run in order and never
                // overlap. The Unconfined dispatcher avoids switching to a separate thread.
                add(PerformAction(SetTracking::class.java) { events ->
                    // Each requested change is sent to the server and its outcome reported back as a change.
                    events.asFlow()
                            .map { action ->
                                when (val result = setUserTrackingAction.fetchVersionState(action.version, action.on)) {
                                    is Result.Success -> State.Checked.Success(
                                        version = result.data.version,
                                        on = result.data.isOn,
                                        action = action
                                    )
                                    is Result.Failure -> State.Checked.Failure(
                                        message = result.error.value,
                                        action = action
                                    )
                                }
                            }.asObservable(Dispatchers.Unconfined)
                })
            }
        }
    }
}
