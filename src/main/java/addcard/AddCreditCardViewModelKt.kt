/*
 * Builds the Knot state machine behind adding a card: the reducer turns each AddCardEvent into a
 * SetupState and, sometimes, an AddCardAction, and the action handlers run Stripe calls whose
 * outcomes come back as new events. The events section runs createCardUseCase as a source, so its
 * success emits Ready and its failure emits Failure. Ready moves the state to ready and fires
 * initialisedCallback. Create and Save call stripeActions and map the result to CreateSuccess,
 * Complete or Failure, while a Failure carrying a message is forwarded to failuresSubject.
 */
@file:JvmName("AddCreditCardViewModelKt")

package addcard

import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.rx.bindSuspendSource
import app.stripe.CreateCardFailure
import app.stripe.CreateCardUseCase
import app.util.result.Result
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import subjects.SignalSubject
import text2.TextRef

internal fun createKnot(
  stripeActions: StripeActions,
  createCardUseCase: CreateCardUseCase,
  failuresSubject: io.reactivex.subjects.Subject<TextRef>,
  initialisedCallback: io.reactivex.functions.Consumer<Unit>
): Knot<SetupState, AddCardEvent> = knot<SetupState, AddCardEvent, AddCardAction> {
  attachReducerLogging("AddCreditCard")
  state {
    initial = SetupState.SetupStateInitialising
  }
  changes {
    reduce { event ->
      when (event) {
        AddCardEvent.Ready -> {
          // Besides entering the ready state, Ready emits StripeInitialised so the watcher below
          // can notify initialisedCallback.
          SetupState.SetupStateReady + AddCardAction.StripeInitialised
        }
        is AddCardEvent.Create -> {
          SetupState.SetupStateCreating + AddCardAction.Create(event.cardParams)
        }
        is AddCardEvent.Create.CreateSuccess -> {
          // CreateSuccess only changes state, keeping the confirmSetup value in the success state
          // and starting no action.
          SetupState.SetupStateCreating.SetupStateSuccess(event.confirmSetup).only
        }
        is AddCardEvent.Save -> {
          SetupState.SetupStateSaving + AddCardAction.Save(event.requestCode, event.data)
        }
        is AddCardEvent.Failure -> {
          // A failure without a message only returns to the ready state
          SetupState.SetupStateReady + event.error?.let { AddCardAction.Failure(it) }
        }
        AddCardEvent.Complete -> {
          SetupState.SetupStateComplete.only
        }
      }
    }
  }
  actions {
    perform<AddCardAction.Create> {
      flatMapSingle { action ->
        stripeActions.createPaymentMethod(action.cardParams)
          .map { result ->
            when (result) {
              is SetupResult.SetupSuccess -> AddCardEvent.Create.CreateSuccess(result.confirmSetup)
              is SetupResult.SetupError -> AddCardEvent.Failure(result.error)
            }
          }
          .onErrorReturnItem(AddCardEvent.Failure())
      }
    }
    perform<AddCardAction.Save> {
      flatMapSingle { action ->
        stripeActions.handleActivityResult(action.requestCode, action.data)
          .map { outcome ->
            when (outcome) {
              ConfirmOutcome.ConfirmSuccess -> AddCardEvent.Complete
              // This outcome carries no message of its own, so the saveCardFailed resource is used
              // as the error text.
              ConfirmOutcome.StripeConfirmationFailure -> AddCardEvent.Failure(
                TextRef.fromResource(ResourceIds.saveCardFailed)
              )
              is ConfirmOutcome.ConfirmError -> AddCardEvent.Failure(outcome.error)
            }
          }
          .onErrorReturnItem(AddCardEvent.Failure())
      }
    }
    watch<AddCardAction.StripeInitialised> {
      // This runs for every StripeInitialised action, that is, once for each Ready event reduced.
      initialisedCallback.accept(Unit)
    }
    // The reducer emits this action only when the Failure event has a non-null error, so a message
    // always reaches failuresSubject here.
    watch<AddCardAction.Failure> { action ->
      failuresSubject.onNext(action.error)
    }
  }
  events {
    bindSuspendSource {
      when (val outcome = createCardUseCase.createCard()) {
        is Result.Success -> AddCardEvent.Ready
        is Result.Failure -> {
          // Only GenericError gets a message, from createCardFailed, while the email, IBAN and
          // owner-name errors map to null, so they return to the ready state without reaching
          // failuresSubject.
          val error = when (outcome.error) {
            is CreateCardFailure.GenericError -> TextRef.fromResource(ResourceIds.createCardFailed)
            is CreateCardFailure.InvalidEmailError,
            is CreateCardFailure.InvalidIbanError,
            is CreateCardFailure.InvalidOwnerNameError -> null
          }
          AddCardEvent.Failure(error)
        }
      }
    }
  }
}
