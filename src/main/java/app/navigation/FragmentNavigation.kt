/*
 * Fragment extensions that fetch the destination fragment factory from the host activity's router
 * and store a Destination in a fragment's arguments bundle, creating that bundle when none exists.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.Destination
import app.navigation2.DestinationFragmentFactory
import app.navigator.RouterHolder

internal fun Fragment.fragmentFactoryOf(): DestinationFragmentFactory = requireNavigatorProvider()

internal fun <T : Fragment> T.putDestination(destination: Destination) = putDestinationArgument(destination)

private fun Fragment.requireNavigatorProvider(): DestinationFragmentFactory {
    // Throws if the fragment is detached or if the host activity does not implement
    // RouterHolder.
    return (requireActivity() as RouterHolder).router
}

private fun Fragment.ensureArguments(): Bundle {
    // Existing arguments are reused so earlier entries survive; a new Bundle is attached only when
    // arguments is null.
    return arguments ?: Bundle().also { arguments = it }
}

private fun Fragment.putDestinationArgument(destination: Destination) {
    ensureArguments().putParcelable("x-navigation-destination", destination)
}
