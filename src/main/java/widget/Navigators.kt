@file:JvmName("WidgetNavigators")

package widget

import androidx.fragment.app.Fragment
import app.navigator.FragmentHost
import app.navigator.navigator as hostNavigator

/** The screen's navigator (app.navigator.navigator), under the name the credits screen imports. */
val Fragment.navigator: FragmentHost
    get() = hostNavigator
