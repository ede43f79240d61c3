/*
 * Styles a passenger row as selected or unselected. selectType colours the background, title,
 * subtitle and icon tint through three private Resources helpers. It then rewrites the row's
 * content description from the texts already shown and changes the accessibility click action, so
 * it must run after those texts are set.
 */
package com.dormeria.lib.passenger.options.passengerdialog.passengers

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.dormeria.lib.passenger.options.R
import com.dormeria.utils.changeAccessibilityClickActionCallout
import com.dormeria.utils.removeAccessibilityClickableCallout

internal fun selectType(resources: Resources, row: View, title: TextView, description: TextView, icon: ImageView, selected: Boolean) {
    // Selected rows get the tertiary background; unselected rows are transparent, so whatever is
    // behind them shows through.
    row.setBackgroundColor(resources.getTypeSelectionColor(selected))
    title.setTextColor(resources.getTitleSelectionColor(selected))
    description.setTextColor(resources.getDescSelectionColor(selected))
    description.setTextColor(resources.getDescSelectionColor(selected))
    // The icon uses the subtitle colour: onTertiary when selected, onBackgroundWeak otherwise.
    icon.imageTintList = ColorStateList.valueOf(resources.getDescSelectionColor(selected))

    if (!selected) {
        row.contentDescription =
            resources.getString(
                R.string.accessibility_passenger_selection_dialog_not_selected_row,
                title.text,
                description.text,
            )
        // An unselected row is announced with a select action for the tap that would select it.
        row.changeAccessibilityClickActionCallout(resources.getString(R.string.common_select))
    } else {
        row.contentDescription =
            resources.getString(
                R.string.accessibility_passenger_selection_dialog_selected_row,
                title.text,
                description.text,
            )
        // A selected row has its clickable callout removed instead of getting a select action.
        row.removeAccessibilityClickableCallout()
    }
}

@ColorInt private fun Resources.getTypeSelectionColor(selected: Boolean): Int {
    return if (selected) ResourcesCompat.getColor(this, R.color.tertiary, null) else Color.TRANSPARENT
}

@ColorInt private fun Resources.getTitleSelectionColor(selected: Boolean): Int {
    return ResourcesCompat.getColor(this, if (selected) R.color.onTertiary else R.color.onBackground, null)
}

@ColorInt private fun Resources.getDescSelectionColor(selected: Boolean): Int {
    return ResourcesCompat.getColor(this, if (selected) R.color.onTertiary else R.color.onBackgroundWeak, null)
}
