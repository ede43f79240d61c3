package com.dormeria.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Internal data class to model navigation menu items on [NavigationView].
 */
internal data class NavigationViewItem(
    val id: NavigationViewItemId,
    @DrawableRes val drawableRes: Int,
    @StringRes val textRes: Int,
    var visible: Boolean = true
)
