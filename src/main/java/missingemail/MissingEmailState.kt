/*
 * Ready and Saving share EmailState, so either one exposes the email, while Done carries no data.
 */
package missingemail

sealed class MissingEmailState {
  interface EmailState {
    val email: String
  }

  data class Ready(override val email: String) : MissingEmailState(), EmailState
  data class Saving(override val email: String) : MissingEmailState(), EmailState
  data object Done : MissingEmailState()
}
