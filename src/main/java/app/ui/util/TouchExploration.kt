@file:JvmName("TouchExploration")

package app.ui.util

import android.app.Activity

/** Property form of [isTouchExplorationActive]. */
val Activity.isTouchExplorationActive: Boolean get() = isTouchExplorationActive()
