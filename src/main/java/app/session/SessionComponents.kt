package app.session

import app.session2.SessionComponent
import app.session2.SessionComponentKt

/** A new session component (user profile and account actions) over the app's services. */
fun sessionComponent(): SessionComponent = SessionComponentKt.createSessionComponent()
