package com.dormeria.lib.errorlogging

import com.dormeria.lib.logger.Logger

/** Provides the classes necessary to support error logging. */
interface ErrorLoggingComponent {
    fun errorLoggingDestination(): Logger.Destination

    companion object {
        /**
         * Must be assigned before the first read, otherwise access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ErrorLoggingComponent
    }
}
