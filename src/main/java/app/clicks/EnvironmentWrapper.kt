package app.clicks

/**
 * Module of the root component that hands the [Environment] to the graph.
 */
class EnvironmentWrapper(private val environment: Environment) {
    fun provideEnvironment(): Environment = environment
}
