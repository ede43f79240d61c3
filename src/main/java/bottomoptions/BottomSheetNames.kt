@file:JvmName("BottomSheetNames")

package bottomoptions

import androidx.fragment.app.Fragment
import app.menu.BottomSheetBuilder
import app.menu.BottomSheetDialogs
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Builds, without showing it, the bottom sheet menu that [block] describes (app.menu). */
fun Fragment.bottomSheet(block: BottomSheetBuilder.() -> Unit): BottomSheetDialog =
    BottomSheetDialogs.bottomSheet(this, block)
