@file:JvmName("CreateCardUseCaseCalls")

package app.stripe

import app.util.result.Result

/** Sets Stripe up (CreateCardUseCase.createCard), in the call form the payment actions use. */
suspend operator fun CreateCardUseCase.invoke(): Result<Unit, out CreateCardFailure> = createCard()
