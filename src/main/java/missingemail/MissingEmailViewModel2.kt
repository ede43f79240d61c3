package missingemail

/** [BaseMissingEmailViewModel] with the e-mail input under the name the view model implements. */
abstract class MissingEmailViewModel2 : BaseMissingEmailViewModel() {
  abstract fun onEmailChanged(email: String)

  override fun setEmail(email: String) = onEmailChanged(email)
}
