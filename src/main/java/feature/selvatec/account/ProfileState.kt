/*
 * Models a profile screen as a sealed set of states. Initial and Done carry no form data, while
 * Loading and Ready both carry the same editable profile fields plus the country and gender option
 * lists. Both form-carrying states pass isValid to one shared completeness check, so they always
 * agree on validity and differ only in isEnabled, which is true in Ready alone. Initial and Done
 * always report invalid, disabled and empty option lists.
 */
package feature.selvatec.account

import java.time.LocalDate
import app.navigation2.Destination

sealed interface ProfileState {

  /**
   * Field contract shared by Loading and Ready, so FormValidator can check either state without
   * knowing which one it holds.
   */
  interface ProfileForm {
    val firstName: String
    val lastName: String
    val email: String
    val phoneNumber: String
    val dateOfBirth: LocalDate?
    val displayedDateOfBirth: String?
    val selectedCountry: CountryInfo
    val street: String
    val zipCode: String
    val city: String
    val gender: Gender?

    object FormValidator {
      // True when every required field is filled in.
      fun isComplete(form: ProfileForm): Boolean = with(form) {
        // Whitespace-only text counts as missing, so a street of "  " makes the result false.
        // selectedCountry and displayedDateOfBirth are not checked, so a form with an empty
        // country can still pass.
        !firstName.isBlank() && !lastName.isBlank() && !email.isBlank() &&
          !phoneNumber.isBlank() && dateOfBirth != null && gender != null &&
          !street.isBlank() && !city.isBlank() && !zipCode.isBlank()
      }
    }
  }

  data class Ready(
    override val firstName: String,
    override val lastName: String,
    override val email: String,
    override val phoneNumber: String,
    override val dateOfBirth: LocalDate?,
    override val displayedDateOfBirth: String?,
    override val selectedCountry: CountryInfo,
    override val countries: List<CountryInfo>,
    override val genders: List<Gender>,
    override val gender: Gender?,
    override val street: String,
    override val zipCode: String,
    override val city: String,
  ) : ProfileState, ProfileForm {
    /**
     * Ready is the only state whose isEnabled is true.
     */
    override val isEnabled: Boolean = true

    override fun isValid(): Boolean = ProfileForm.FormValidator.isComplete(this)

    companion object {
      // All text fields are empty and dateOfBirth and gender are null, so isValid returns false
      // until those are filled in.
      fun empty() = Ready(
        firstName = "", lastName = "", email = "",
        phoneNumber = "", dateOfBirth = null,
        displayedDateOfBirth = null,
        selectedCountry = CountryInfo.empty(),
        countries = listOf(),
        genders = listOf(), gender = null, street = "", zipCode = "", city = "",
      )
    }

  }

  data class Loading(
    override val firstName: String,
    override val lastName: String,
    override val email: String,
    override val phoneNumber: String,
    override val dateOfBirth: LocalDate?,
    override val displayedDateOfBirth: String?,
    override val selectedCountry: CountryInfo,
    override val countries: List<CountryInfo>,
    override val genders: List<Gender>,
    override val gender: Gender?,
    override val street: String,
    override val zipCode: String,
    override val city: String
  ) : ProfileState, ProfileForm {
    /**
     * Loading holds the same data as Ready and is validated the same way; only this flag differs.
     */
    override val isEnabled: Boolean = false

    override fun isValid(): Boolean = ProfileForm.FormValidator.isComplete(this)

    companion object {
      fun empty() = Loading(
        firstName = "", lastName = "", email = "",
        phoneNumber = "", dateOfBirth = null,
        displayedDateOfBirth = null,
        selectedCountry = CountryInfo.empty(),
        countries = listOf(),
        genders = listOf(), gender = null, street = "", zipCode = "", city = "",
      )
    }
  }

  /**
   * Every state must supply these members, so a consumer can read them without first checking
   * which state it has.
   */
  val isEnabled: Boolean

  val genders: List<Gender>

  val countries: List<CountryInfo>

  fun isValid(): Boolean

  data object Initial : ProfileState {
    override val isEnabled: Boolean = false
    override val countries: List<CountryInfo> = listOf()
    override val genders: List<Gender> = listOf()
    override fun isValid(): Boolean = false
  }

  /**
   * destination may be null. This state exposes no form data, so isValid is always false here.
   */
  data class Done(val destination: Destination?) : ProfileState {
    override fun isValid(): Boolean = false
    override val countries: List<CountryInfo> = listOf()
    override val genders: List<Gender> = listOf()
    override val isEnabled: Boolean = false
  }
}
