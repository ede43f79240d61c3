@file:JvmName("BottomOptions")

package app.menu

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

// The names the screens use for the bottom-sheet menus of BottomSheetDialogs.

/** Builds the bottom sheet that [block] describes, without showing it. */
fun Fragment.createBottomOptions(block: BottomSheetBuilder.() -> Unit): BottomSheetDialog =
    BottomSheetDialogs.bottomSheet(this, block)

/** Builds and shows the bottom sheet that [block] describes. */
fun Fragment.showBottomOptions(block: BottomSheetBuilder.() -> Unit) =
    BottomSheetDialogs.showBottomSheet(this, block)
