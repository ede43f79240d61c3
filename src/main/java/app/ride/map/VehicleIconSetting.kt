package app.ride.map

import android.content.Context
import resources.R

/**
 * Whether the ride map shows the alternative vehicle icon (a per-build setting, bool resource
 * useAlternativeVehicleIcon).
 */
fun useAlternativeVehicleIcon(context: Context): Boolean =
    context.resources.getBoolean(R.bool.useAlternativeVehicleIcon)
