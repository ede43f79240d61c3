package missingemail

import app.session2.ApiCaller
import app.util.result.Result

// The names the missing-email screen uses for the session actions and results.

/** Saves only the e-mail address of the profile; the names are left as they are (null). */
internal suspend fun ApiCaller.editEmail(email: String) = editUserProfile(null, null, email)

/** The data of a successful result. */
internal val <T> Result.Success<T>.value: T
    get() = data
