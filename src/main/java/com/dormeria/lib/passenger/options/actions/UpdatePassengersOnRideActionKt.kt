/*
 * Holds the log text that the passenger update action uses for each failure it logs.
 */
@file:JvmName("UpdatePassengersOnRideActionKt")

package com.dormeria.lib.passenger.options.actions

internal const val ERROR_MESSAGE = "Failed to update passengers of ride"
