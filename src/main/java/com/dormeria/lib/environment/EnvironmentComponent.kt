package com.dormeria.lib.environment

/**
 * Provides the current [Environment] that this app is supposed to run in.
 */
interface EnvironmentComponent {
    fun currentEnvironment(): Environment

    companion object {
        /**
         * Must be assigned before the first read, otherwise access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: EnvironmentComponent
    }
}
