/*
 * Runs the receipt on/off switch of a settings screen through a knot. A Checked change does one of
 * three things: it does nothing, it switches the receipt off and dispatches a configuration
 * message when there is no pending action, or it stores an in-flight effect and emits SendReceipt.
 * The actions block sends each SendReceipt through the API and turns the result into Success or
 * Failure. Both reducers apply a result only if its action still equals the effect stored on the
 * receipt.
 */
package privacy

import app.util.result.Result
import connectivity.ConnectivityState
import app.rx.StateSource
import app.knot.Knot
import knot.ReducerResult
import kotlinx.coroutines.flow.map
import privacymodel.SwitchConfig as Receipt
import privacymodel.PrivacyEffect as ReceiptEffect
import app.settings.model.ViewEvent as ReceiptMessage
import app.settings.model.ScreenState as ReceiptState
import app.resources3.ResourceIds
import text2.TextRef
import app.privacy.ReceiptApi as UserReceiptAction

internal class ReceiptDelegate(
  private val setUserReceiptAction: UserReceiptAction,
) : StateSource<ReceiptState> {

  /**
   * Success and Failure carry the originating SendReceipt so their reducers can tell whether the
   * response belongs to the request still pending.
   */
  sealed class ReceiptAction {
    data class Checked(val on: Boolean) : ReceiptAction() {
      data class Success(val version: Int, val on: Boolean, val action: ReceiptEffect.SendReceipt) : ReceiptAction()
      data class Failure(val message: TextRef?, val action: ReceiptEffect.SendReceipt) : ReceiptAction()
    }
  }

  override fun subscribe2(knot: Knot<ReceiptState>) {
    knot.registerPrime<ReceiptAction, ReceiptEffect> {
      changes {
        reduce<ReceiptAction.Checked> { change ->
          // Receipt changes only apply to a loaded state
          val loaded = this as? ReceiptState.Loaded
            ?: return@reduce ReducerResult.WithAction(this, null)
          // A Loaded state with no receipt is returned unchanged and emits no action.
          val currentReceipt = loaded.receipt
            ?: return@reduce loaded.next()

          // Asking for the value the receipt already has leaves the state as it is and emits no
          // effect.
          if (currentReceipt.on == change.on) {
            loaded.next()
          } else if (loaded.pendingAction == null) {
            // Nothing to send: switch the receipt off and report the configuration message
            val messageAction = dispatch(ReceiptMessage.Config(config))
            loaded.copy(
              receipt = currentReceipt.copy(on = false),
            ).withAction(messageAction)
          } else {
            // The same action instance is stored on the receipt's effect and emitted, so the later
            // equality checks match it. For example, with on=false and a request for true, the
            // effect records checked=true while on stays false until Success arrives.
            val action = ReceiptEffect.SendReceipt(
              version = loaded.version,
              action = loaded.pendingAction,
              value = change.on,
            )

            loaded.copy(
              receipt = currentReceipt.copy(
                effect = Receipt.Effect(
                  checked = change.on,
                  action = action,
                ),
              ),
            ).withAction(action)
          }
        }
        reduce<ReceiptAction.Checked.Success> { change ->
          val loaded = this as? ReceiptState.Loaded
            ?: return@reduce ReducerResult.WithAction(this, null)
          val currentReceipt = loaded.receipt
            ?: return@reduce loaded.next()

          // SendReceipt equality compares version, action and value. A response whose request was
          // since replaced, or that arrives when no effect is stored, leaves the state unchanged.
          if (change.action != currentReceipt.effect?.action) {
            loaded.next()
          } else {
            // Adopts the version and on value returned by the API, which need not equal the
            // requested value, and clears the effect.
            loaded.copy(
              version = change.version,
              receipt = currentReceipt.copy(on = change.on, effect = null),
            ).next()
          }
        }
        reduce<ReceiptAction.Checked.Failure> { change ->
          val loaded = this as? ReceiptState.Loaded
            ?: return@reduce ReducerResult.WithAction(this, null)
          val currentReceipt = loaded.receipt
            ?: return@reduce loaded.next()

          if (change.action != currentReceipt.effect?.action) {
            loaded.next()
          } else {
            // Clearing only the effect leaves on at its last confirmed value.
            val receipt = currentReceipt.copy(effect = null)
            // A null message results in no message action being emitted.
            val messageAction = change.message?.let {
              dispatch(ReceiptMessage.Text(it))
            }
            loaded.copy(
              receipt = receipt,
            ).withAction(messageAction)
          }
        }
      }
      actions {
        flowPerform<ReceiptEffect.SendReceipt> {
          map { action ->
            val result = setUserReceiptAction.sendReceiptData(action.version, action.action, action.value)
            when (result) {
              is Result.Success -> ReceiptAction.Checked.Success(
                version = result.data.version,
                on = result.data.on,
                action = action,
              )
              is Result.Failure -> when (result.error) {
                // Connectivity errors get the connectivity resource text, Known errors carry their
                // own text, and Unknown errors fall back to the generic error text.
                ConnectivityState.Connectivity -> ReceiptAction.Checked.Failure(
                  message = TextRef.ofResource(ResourceIds.connectivityError),
                  action = action,
                )
                is ConnectivityState.Known -> ReceiptAction.Checked.Failure(
                  message = result.error.value,
                  action = action,
                )
                ConnectivityState.Unknown -> ReceiptAction.Checked.Failure(
                  message = TextRef.ofResource(ResourceIds.genericError),
                  action = action,
                )
              }
            }
          }
        }
      }
    }
  }
}
