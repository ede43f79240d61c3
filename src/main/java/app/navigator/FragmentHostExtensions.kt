@file:JvmName("FragmentHostExtensions")

package app.navigator

import androidx.fragment.app.Fragment

// The names the screens use for the FragmentHost commands.

/** Pushes the fragment as the next screen of the current workflow. */
fun FragmentHost.navigate(fragment: Fragment) = showFragment(fragment)

/** Goes back one screen (or one workflow). */
fun FragmentHost.navigateBack() = navigateUp()

/** Finishes the current workflow; workflow detection then picks the next screen. */
fun FragmentHost.navigateToHome() = dismiss()

/** Closes the current screen's workflow (a primer is done); workflow detection picks the next one. */
fun FragmentHost.close() = dismiss()

/** Goes back one screen (or one workflow). */
fun FragmentHost.popBackStack() = navigateUp()

/** Finishes the current step (a sign-up is done); workflow detection then picks the next screen. */
fun FragmentHost.navigateToNextStep() = dismiss()
