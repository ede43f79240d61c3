@file:JvmName("SheetExtensions")

package extensions

import android.view.View
import app.ui.ext.ViewKt
import com.google.android.material.bottomsheet.BottomSheetBehavior

// The `extensions` names of the bottom sheet helpers (app.ui.ext.ViewKt).

/** Expands the bottom sheet. */
fun BottomSheetBehavior<*>.expandSheet() = ViewKt.expandSheet(this)

/** Rounds the view's top corners and clips its content to them. */
fun View.roundTopCorners() = ViewKt.roundTopCorners(this)
