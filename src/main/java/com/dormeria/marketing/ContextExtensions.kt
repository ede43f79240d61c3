/*
 * Resource lookups that return a caller-supplied default instead of throwing or returning zero
 * when a resource is absent.
 */
package com.dormeria.marketing

import android.content.Context
import android.content.res.Resources
import com.dormeria.lib.marketing.R

fun Context.isMarketingSdkEnabled(): Boolean {
    return getSafeBoolean(R.bool.marketing_enabled, default = false)
}

fun Context.getSafeString(id: Int, default: String): String {
    return try {
        // An empty string also counts as absent, so blank resource values fall back to the
        // default.
        getString(id).takeIf { it.isNotEmpty() } ?: default
    } catch (e: Resources.NotFoundException) {
        default
    }
}

fun Context.getSafeBoolean(id: Int, default: Boolean = false): Boolean {
    return try {
        resources.getBoolean(id)
    } catch (e: Resources.NotFoundException) {
        default
    }
}

fun Context.getSafeIdentifier(name: String, type: String, default: Int): Int {
    // getIdentifier returns 0 when no resource matches, and that 0 is mapped to the default.
    val identifier = resources.getIdentifier(name, type, packageName)
    return if (identifier != 0) identifier else default
}
