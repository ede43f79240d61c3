/*
 * Refreshes switch values from fetched data: a switch with a pending operation keeps its state,
 * and a missing value removes a nullable switch.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.model.Switch

internal fun Switch.copySwitch(value: Boolean): Switch =
    when (operation) {
        null -> copy(value = value)
        else -> this
    }

internal fun Switch?.copyNullableSwitch(value: Boolean?): Switch? =
    when (value) {
        null -> null
        else -> when (this) {
            null -> Switch(value)
            else -> copySwitch(value)
        }
    }
