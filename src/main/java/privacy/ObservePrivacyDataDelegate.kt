/*
 * Turns the settings repository's stream of results into privacy screen state inside a Knot. Each
 * emitted result becomes a success or failure change. The reducers move Idle to Loaded or Error
 * and refresh an existing Loaded state. Once the state is Error, it never changes again.
 */
package privacy

import app.rx.StateSource
import app.rx.bindFlowSource
import connectivity.ConnectivityState as RequestError
import kotlinx.coroutines.flow.map
import privacymodel.PrivacyEffect as PrivacyDataEffect
import app.settings.model.ScreenState as PrivacyDataState
import privacymodel.SwitchConfig as ToggleState
import de.halfbit.knot.CompositeKnot
import app.resources3.ResourceIds
import app.util.result.Result
import app.privacy.SettingsRepository
import app.privacy.SettingsRepository.Data as UserSettings
import text2.TextRef

class ObservePrivacyDataDelegate(
  private val getPrivacyDataAction: SettingsRepository
) : StateSource<PrivacyDataState> {

  /**
   * Changes produced by the settings flow and consumed only by the reducers below.
   */
  sealed class PrivacyDataResult {
    data class PrivacyDataSuccess(val data: UserSettings) : PrivacyDataResult()

    data class PrivacyDataFailure(val message: TextRef?) : PrivacyDataResult()
  }

  override fun subscribe2(knot: CompositeKnot<PrivacyDataState>) {
    knot.registerPrime<PrivacyDataResult, PrivacyDataEffect> {
      changes {
        // From Idle this builds Loaded, wrapping each non-null flag in ToggleState and leaving
        // absent flags null. Successes arriving in Error are ignored.
        reduce<PrivacyDataResult.PrivacyDataSuccess> { change ->
          when (val state = this) {
            PrivacyDataState.Idle -> {
              (
                PrivacyDataState.Loaded(
                  privacyPolicyUrl = change.data.privacyPolicyUrl,
                  userVersion = change.data.userVersion,
                  userEmail = change.data.userEmail,
                  receipt = change.data.receipt?.let(::ToggleState),
                  newsletter = change.data.newsletter?.let(::ToggleState),
                  marketing = change.data.marketing?.let(::ToggleState),
                  isMarketingNotificationsEnabled = change.data.marketing == true && !change.data.isMarketingNotificationsEnabled,
                  tracking = change.data.tracking?.let(::ToggleState),
                  isRideUpdatesEnabled = change.data.isRideUpdatesEnabled
                )
              ).only
            }
            is PrivacyDataState.Loaded -> {
              // Existing toggles are combined with the new flags through merge rather than
              // replaced. isMarketingNotificationsEnabled is true only when marketing is exactly
              // true and the repository flag is false; for example, marketing null gives false.
              val newState = state.copy(
                privacyPolicyUrl = change.data.privacyPolicyUrl,
                userVersion = change.data.userVersion,
                userEmail = change.data.userEmail,
                receipt = state.receipt.merge(change.data.receipt),
                newsletter = state.newsletter.merge(change.data.newsletter),
                marketing = state.marketing.merge(change.data.marketing),
                isMarketingNotificationsEnabled = change.data.marketing == true && !change.data.isMarketingNotificationsEnabled,
                tracking = state.tracking.merge(change.data.tracking),
                isRideUpdatesEnabled = change.data.isRideUpdatesEnabled
              )
              // Returning the old instance when data-class equality holds keeps the same state
              // object for an unchanged refresh.
              if (state == newState) state.only else newState.only
            }
            is PrivacyDataState.Error -> state.only
          }
        }
        // A failure matters only before the first load. A Loaded or Error state keeps its value,
        // so later errors never overwrite loaded data.
        reduce<PrivacyDataResult.PrivacyDataFailure> { change ->
          when (this) {
            PrivacyDataState.Idle -> PrivacyDataState.Error(change.message).only
            is PrivacyDataState.Loaded -> this.only
            is PrivacyDataState.Error -> this.only
          }
        }
      }

      events {
        bindFlowSource {
          getPrivacyDataAction.observeSettings()
            .map {
              // Success data passes through unchanged, while failures are turned into a message
              // for the Error state.
              return@map when (it) {
                is Result.Success -> PrivacyDataResult.PrivacyDataSuccess(it.data)
                is Result.Failure -> {
                  when (val error = it.error) {
                    is RequestError.Known -> PrivacyDataResult.PrivacyDataFailure(error.value)
                    // Known errors carry their own message, which may be null. Unknown and
                    // Connectivity errors get fixed resource texts instead.
                    RequestError.Unknown -> PrivacyDataResult.PrivacyDataFailure(TextRef.fromResource(ResourceIds.unknownError))
                    RequestError.Connectivity -> PrivacyDataResult.PrivacyDataFailure(TextRef.fromResource(ResourceIds.connectivityError))
                  }
                }
              }
            }
        }
      }
    }
  }
}
