@file:JvmName("NavigatorExtensionsKt")

package app.navigator

import androidx.fragment.app.Fragment

/**
 * Throws if the fragment is not attached or its activity is not a NavigationProvider.
 */
val Fragment.navigator: FragmentHost
    get() = (requireActivity() as NavigationProvider).navigation

fun Fragment.navigator(): FragmentHost = navigator
