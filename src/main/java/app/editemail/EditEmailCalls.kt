package app.editemail

import app.session2.ApiCaller

/**
 * Saves [email] as the user's e-mail address: the profile update with only its third field given
 * (the first and last name stay as they are).
 */
internal suspend fun ApiCaller.updateEmail(email: String) = editUserProfile(null, null, email)
