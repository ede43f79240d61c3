/*
 * Defines the two inputs: a sign-up request with its details, or a signal to dispatch.
 */
package app.signup

import registration.SignUpAction.SignUpDetails

internal sealed class Action {
  class Request(val request: SignUpDetails) : Action()

  data class DispatchSignal(val signal: Signal) : Action()
}
