package app.clicks

/**
 * Gives access to the [Environment]; the application sets the one instance at start.
 */
interface EnvironmentHolder {
    val environment: Environment

    companion object DEFAULT {
        private lateinit var instance: EnvironmentHolder

        @JvmStatic
        fun get(): EnvironmentHolder = instance

        @JvmStatic
        fun set(holder: EnvironmentHolder) {
            instance = holder
        }
    }
}
