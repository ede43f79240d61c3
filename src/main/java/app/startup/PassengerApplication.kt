package app.startup

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * The application named in the manifest: runs the start sequence with this build's configuration.
 */
class PassengerApplication : Application() {

    private val appConfiguration = PassengerAppConfiguration()

    override fun onCreate() {
        AppBootstrap().start2(this, appConfiguration) {
            super.onCreate()
            // FirebaseInitProvider (manifest) has set up the default app on a device; a host that
            // runs no manifest providers (Robolectric) gets it here from the same resources.
            FirebaseApp.initializeApp(this)
        }
    }
}
