/*
 * One menu entry: section id, icon and label resources, plus visibility and dot flags the adapter
 * changes in place.
 */
package com.dormeria.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.menu.MenuSection

internal data class NavigationViewItem(
    val id: MenuSection,
    @DrawableRes val drawableRes: Int,
    @StringRes val textRes: Int,
    var visible: Boolean = true,
    var notificationDot: Boolean = false
)
