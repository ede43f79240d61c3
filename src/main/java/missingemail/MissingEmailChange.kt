package missingemail

/** Changes of the missing-email store: input, submit and its outcome, and the loaded profile. */
sealed class MissingEmailChange {
  data class EmailChanged(val email: String) : MissingEmailChange()

  data object Submit : MissingEmailChange() {
    data object Succeeded : MissingEmailChange()
    data object Failed : MissingEmailChange()
  }

  /** value is whether the profile's e-mail is verified, null when the profile could not be loaded. */
  data class ProfileLoaded(val value: Boolean?) : MissingEmailChange()
}
