package app.signup

import io.reactivex.Observable
import java.util.Optional
import text2.TextRef

// The names the registration screen uses for members of RegistrationViewModel.

/** The first-name error, shown under the name the screen binds. */
internal val RegistrationViewModel.phoneError: Observable<Optional<TextRef>>
    get() = minimumAgeError

/** Opens the imprint (the view model's clearErrors sends ShowUrl(Imprint)). */
internal fun RegistrationViewModel.openImprint() = clearErrors()
