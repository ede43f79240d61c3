/*
 * Models the states of saving an edited email, from Initializing through Ready and Saving to Done;
 * Ready and Saving carry the email and the allowBlank flag.
 */
package app.editemail

sealed class SaveState {
  data object Initializing : SaveState()

  data class Ready(val email: String, override val allowBlank: Boolean) : SaveState(), BlankAllowance

  data class Saving(val email: String, override val allowBlank: Boolean) : SaveState(), BlankAllowance

  data object Done : SaveState()

  /**
   * Lets callers read allowBlank from either Ready or Saving without checking which state they
   * hold.
   */
  interface BlankAllowance {
    val allowBlank: Boolean
  }
}
