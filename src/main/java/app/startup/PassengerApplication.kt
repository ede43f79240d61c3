package app.startup

import android.app.Application

/**
 * The application named in the manifest: runs the start sequence with this build's configuration.
 */
class PassengerApplication : Application() {

    private val appConfiguration = PassengerAppConfiguration()

    override fun onCreate() {
        AppBootstrap().start2(this, appConfiguration) { super.onCreate() }
    }
}
