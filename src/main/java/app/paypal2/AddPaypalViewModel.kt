/*
 * Runs the flow for adding PayPal as a payment method as a Knot state machine. Refresh changes
 * from the host activity move PaypalState from Idle through fetching a client token, launching the
 * payment dialog, completing browser authentication and requesting a receipt, until it reaches
 * Success. The reducer emits actions, and the performers in the actions block call the injected
 * sources and map their results back into PaypalFlowState changes. A PaypalFlowError returns the
 * state to Idle with the token and method data kept, so the next Refresh resumes after the last
 * completed step instead of starting over.
 */
package app.paypal2

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import connectivity.ConnectivityState
import app.payment2.BrowserAuthenticator
import app.payment2.PaymentDialogLauncher
import app.payment2.ReceiptRequester
import app.payment2.SecureElementSource
import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.util.result.Result
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import text2.TextRef
import kotlinx.coroutines.Dispatchers

/**
 * Passes its arguments unchanged to buildKnot; initialState may be an Idle that already holds a
 * client token or method data, which decides where the first Refresh resumes.
 */
internal fun createKnot(
  initialState: PaypalState,
  secureElementSource: SecureElementSource,
  paymentDialogLauncher: PaymentDialogLauncher,
  browserAuthenticator: BrowserAuthenticator,
  receiptRequester: ReceiptRequester
): Knot<PaypalState, PaypalFlowState> = buildKnot(
  initialState,
  secureElementSource,
  paymentDialogLauncher,
  browserAuthenticator,
  receiptRequester
)

private fun buildKnot(
  initialState: PaypalState,
  secureElementSource: SecureElementSource,
  paymentDialogLauncher: PaymentDialogLauncher,
  browserAuthenticator: BrowserAuthenticator,
  receiptRequester: ReceiptRequester
) = knot<PaypalState, PaypalFlowState, Any> {
  attachReducerLogging("AddPaypal")
  state { initial = initialState }
  changes {
    reduce { change ->
      when (change) {
        is PaypalFlowState.Refresh -> {
          when (this) {
            is PaypalState.Idle -> when {
              // Idle picks its resume point from what it holds: with a token and method data it
              // goes straight to adding the method, with only a token it reopens the payment
              // dialog, and with neither it fetches a token.
              this.clientToken != null && this.addPaypalMethodData != null -> PaypalState.AddingPaypalMethod(
                this.clientToken,
                this.addPaypalMethodData
              ).plus(
                AddPaypalMethod(
                  this.addPaypalMethodData
                )
              )
              this.clientToken != null -> PaypalState.RunningPaypalFlow(this.clientToken).plus(
                StartPaypalFlow(
                  change.hostActivity,
                  this.clientToken
                )
              )
              else -> PaypalState.GettingClientToken.INSTANCE.plus(GetClientToken(change.hostActivity))
            }
            is PaypalState.RunningPaypalFlow -> {
              // A Refresh while the dialog flow runs keeps the state and asks the browser
              // authenticator for the result under the same client token.
              this.plus(
                TryCompletePaypalFlow(
                  change.hostActivity,
                  this.clientToken
                )
              )
            }
            is PaypalState.GettingClientToken,
            is PaypalState.CompletingPaypalFlow,
            is PaypalState.AddingPaypalMethod,
            is PaypalState.Success -> {
              // Refreshes are ignored in these states
              this.only
            }
          }
        }

        is PaypalFlowState.ReceivedClientToken -> {
          when (this) {
            is PaypalState.GettingClientToken -> {
              PaypalState.RunningPaypalFlow(change.clientToken).plus(
                StartPaypalFlow(
                  change.hostActivity,
                  change.clientToken
                )
              )
            }
            is PaypalState.Idle,
            is PaypalState.CompletingPaypalFlow,
            is PaypalState.RunningPaypalFlow,
            is PaypalState.AddingPaypalMethod,
            is PaypalState.Success -> {
              // A token that arrives in any state other than GettingClientToken is handed to
              // unexpected and does not start the dialog.
              this.unexpected(change)
            }
          }
        }

        is PaypalFlowState.CompletingPaypalFlow -> {
          // No action is emitted here, because the authentication stream started by
          // TryCompletePaypalFlow keeps running and later sends CompletedPaypalFlow.
          when (this) {
            is PaypalState.RunningPaypalFlow -> PaypalState.CompletingPaypalFlow(this.clientToken).only
            is PaypalState.Idle, is PaypalState.GettingClientToken, is PaypalState.CompletingPaypalFlow, is PaypalState.AddingPaypalMethod, is PaypalState.Success -> this.unexpected(
              change
            )
          }
        }

        is PaypalFlowState.CompletedPaypalFlow -> {
          when (this) {
            is PaypalState.CompletingPaypalFlow -> {
              // The client token is carried forward so that a failure while adding still leaves
              // Idle with both the token and the data, and the add can be retried.
              PaypalState.AddingPaypalMethod(
                this.clientToken,
                change.data
              ).plus(
                AddPaypalMethod(
                  change.data
                )
              )
            }
            is PaypalState.Idle, is PaypalState.GettingClientToken, is PaypalState.RunningPaypalFlow, is PaypalState.AddingPaypalMethod, is PaypalState.Success -> this.unexpected(
              change
            )
          }
        }

        is PaypalFlowState.AddedPaypalMethod -> {
          when (this) {
            is PaypalState.AddingPaypalMethod -> {
              PaypalState.Success.INSTANCE.only
            }
            is PaypalState.Idle, is PaypalState.GettingClientToken, is PaypalState.RunningPaypalFlow, is PaypalState.CompletingPaypalFlow, is PaypalState.Success -> this.unexpected(
              change
            )
          }
        }

        is PaypalFlowState.PaypalFlowError -> {
          // An error is accepted in every state, and clientToken and addPaypalMethodData are read
          // through the common PaypalState properties.
          PaypalState.Idle(
            change.message,
            this.clientToken,
            this.addPaypalMethodData
          ).only
        }
      }
    }
  }
  actions {
    perform<GetClientToken> {
      // The fetch runs inside map for each GetClientToken action. Unconfined starts the work on
      // the thread that emitted the action. A Connectivity failure supplies its own message, and
      // every other failure shows the generic error.
      asFlow().map { getClientToken ->
        when (val result = secureElementSource.fetchSecureElement()) {
          is Result.Success -> PaypalFlowState.ReceivedClientToken(getClientToken.hostActivity, result.data)
          is Result.Failure -> when (val error = result.error) {
            ConnectivityState.Connectivity -> PaypalFlowState.PaypalFlowError(error.value)
            else -> PaypalFlowState.PaypalFlowError(TextRef.fromResource(ResourceIds.genericError))
          }
        }
      }.asObservable(Dispatchers.Unconfined)
    }

    perform<StartPaypalFlow> {
      // A successful launch maps to null and is dropped by mapNotNull, so the state stays
      // RunningPaypalFlow until a later Refresh sends TryCompletePaypalFlow.
      asFlow().mapNotNull { startPaypalFlow ->
        when (paymentDialogLauncher.launchPaymentDialog(startPaypalFlow.hostActivity, startPaypalFlow.clientToken)) {
          is PaymentDialogLauncher.LaunchResult.StartedResult -> null
          is PaymentDialogLauncher.LaunchResult.ErrorResult -> PaypalFlowState.PaypalFlowError(TextRef.fromResource(ResourceIds.genericError))
        }
      }.asObservable(Dispatchers.Unconfined)
    }

    perform<TryCompletePaypalFlow> {
      // flatMapLatest stops collecting the previous authentication stream when a new
      // TryCompletePaypalFlow arrives. A user cancellation is dropped, which leaves the state
      // RunningPaypalFlow. The reducer accepts CompletedPaypalFlow only in CompletingPaypalFlow,
      // so AuthCompleting must come before AuthSuccess.
      asFlow().flatMapLatest { (hostActivity, clientToken) ->
        browserAuthenticator.authenticate(hostActivity, clientToken).mapNotNull { authResult ->
          when (authResult) {
            is BrowserAuthenticator.AuthResult.AuthUserCancelled -> null
            is BrowserAuthenticator.AuthResult.AuthSuccess -> {
              PaypalFlowState.CompletedPaypalFlow(
                AddPaypalMethodData(
                  authResult.secureElement,
                  authResult.nonce
                )
              )
            }
            is BrowserAuthenticator.AuthResult.AuthCompleting -> PaypalFlowState.CompletingPaypalFlow.INSTANCE
            is BrowserAuthenticator.AuthResult.AuthError -> PaypalFlowState.PaypalFlowError(TextRef.fromResource(ResourceIds.genericError))
            is BrowserAuthenticator.AuthResult.AuthNoBrowserResult -> PaypalFlowState.PaypalFlowError(TextRef.fromResource(ResourceIds.paypalAuthError))
          }
        }
      }.asObservable(Dispatchers.Unconfined)
    }

    perform<AddPaypalMethod> {
      // switchMapSingle drops a pending receipt request when a newer AddPaypalMethod arrives, so
      // only the latest request can produce AddedPaypalMethod or an error.
      switchMapSingle { action ->
        receiptRequester.requestReceipt(action.addPaypalMethodData.nonce, action.addPaypalMethodData.secureElement)
          .map { result ->
            when (result) {
              is Result.Success -> PaypalFlowState.AddedPaypalMethod.INSTANCE
              is Result.Failure -> when (val error = result.error) {
                ConnectivityState.Connectivity -> PaypalFlowState.PaypalFlowError(error.value)
                else -> PaypalFlowState.PaypalFlowError(TextRef.fromResource(ResourceIds.genericError))
              }
            }
          }
      }
    }
  }
}
