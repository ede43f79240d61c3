/*
 * Hosts a stack of child fragments in one container view, starting it with the fragment the
 * factory builds from the Destination set by newInstance. The payment callbacks build a new child
 * through the same factory and push it with the standard animations. Before the push, the current
 * top child is removed in the same transaction unless it is a RideStatusFragment or a dialog. Each
 * change to the child back stack updates MainActivity's drawer lock and footer visibility. The
 * back-stack listener is registered in onCreate and removed in onDestroy, so it only runs between
 * those two calls.
 */
package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.host.FragmentAnimations
import app.host.TransitionExtensionsKt.applyAnimations
import app.navigation2.Destination
import app.navigator.navigator
import app.startup.LayoutIds
import app.startup.ViewIds
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.FragmentKt.findLastVisibleFragment
import app.ui.ext.FragmentKt.findTopVisibleFragment
import app.ui.ext.FragmentKt.hideFromAccessibility
import app.ui.ext.FragmentKt.showToAccessibility
import app.ui.ext.updateVisibility
import com.dormeria.ui.screens.main.MainActivity
import com.dormeria.ui.screens.ride.status.RideStatusFragment

class MainFragment :
    Fragment(),
    SheetCallbacks,
    app.ui.base.Dismissible,
    FragmentManager.OnBackStackChangedListener {

    /**
     * This must be set, as newInstance does, before onCreate reads it to build the first child.
     */
    private var destination: Destination by FragmentArgumentDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.addOnBackStackChangedListener(this)

        // Runs only on first creation: after a restore the child manager rebuilds its own stack,
        // and replacing again would add a duplicate entry.
        if (savedInstanceState == null) {
            val fragment = fragmentFactoryOf().toFragment(destination)
            // The first child is also a back stack entry, so onDismiss popping it leaves the
            // container empty.
            childFragmentManager.beginTransaction()
                .replace(ViewIds.fragmentContainer, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragmentMain, container, false)
    }

    override fun onDestroy() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    override fun onPaymentMethodSelected(destination: Destination) {
        // putDestination also writes the destination into the new fragment's arguments, keeping
        // any entries the factory already put there.
        val fragment = fragmentFactoryOf().toFragment(destination).apply {
            putDestination(destination)
        }

        // This hands off to hideFragment, which pops the current entry first, so the new fragment
        // takes that entry's place instead of stacking on top of it.
        hideFragment(fragment)
    }

    override fun onPaymentMethodAdded(destination: Destination) {
        val fragment = fragmentFactoryOf().toFragment(destination).apply {
            putDestination(destination)
        }

        showFragment(fragment)
    }

    override fun onDismiss() {
        // Accessibility is restored on the fragment found here before the pop, undoing what
        // showFragment did to the previous child.
        findTopVisibleFragment(childFragmentManager)?.let {
            showToAccessibility(it)
        }

        // This pop is asynchronous; onBackStackChanged then refreshes the drawer once it runs.
        childFragmentManager.popBackStack()
    }

    override fun showFragment(fragment: Fragment) {
        // The outgoing child is hidden from accessibility before the new one covers it; onDismiss
        // turns this back.
        findLastVisibleFragment(childFragmentManager)?.let(::hideFromAccessibility)
        // Because the top child is removed inside this back stack entry, popping the entry later
        // brings it back.
        applyAnimations(
            childFragmentManager.beginTransaction(),
                FragmentAnimations.Presets.standard()
            )
            .removeTopFragmentIf { it !is RideStatusFragment }
            .replace(ViewIds.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun hideFragment(fragment: Fragment) {
        // The pop is synchronous, so the current entry is gone before the new transaction is
        // built; with an empty stack nothing is popped. Unlike showFragment, no child is hidden
        // from accessibility here.
        childFragmentManager.popBackStackImmediate()

        applyAnimations(
            childFragmentManager.beginTransaction(),
                FragmentAnimations.Presets.standard()
            )
            .removeTopFragmentIf { it !is RideStatusFragment }
            .replace(ViewIds.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackStackChanged() {
        // The last entry of fragments is taken as the top child; it is null when there are no
        // children.
        val topFragment = childFragmentManager.fragments.lastOrNull()
        val activity = requireActivity() as MainActivity

        // A top child that is not Enableable passes null here.
        activity.updateDrawerLock(topFragment as? app.ui.base.Enableable)
        activity.binding.drawerContent.binding.footerView.updateVisibility()
    }

    override fun isDismissible(): Boolean {
            // The child currently in the container decides first.
            val fragment = childFragmentManager.findFragmentById(ViewIds.fragmentContainer)

            if (fragment is app.ui.base.Dismissible && fragment.isDismissible) {
                // allow the child fragment to decide whether it is dismissible or not
                return true
            }

            // Otherwise the navigator moves up a level; both paths return true.
            navigator.navigateUp()
            return true
        }

    // Last child fragment, as long as this fragment's own view exists
    fun getTopFragment(): Fragment? {
        return childFragmentManager.fragments.findLast { view != null }
    }

    private fun FragmentTransaction.removeTopFragmentIf(predicate: (Fragment) -> Boolean): FragmentTransaction {
        // With no top fragment, or a top fragment that fails the predicate, the transaction is
        // returned unchanged.
        // A dialog closes itself: taken into the pushed step, the pop would show it again (the
        // add-passenger dialog, whose OK opens the referral prompt).
        return getTopFragment()
            ?.takeIf { it !is DialogFragment && predicate(it) }
            ?.let { remove(it) } ?: this
    }

    companion object {

        /**
         * The destination is assigned before the fragment is attached, so it is in place when
         * onCreate reads it.
         */
        fun newInstance(destination: Destination): MainFragment {
            return MainFragment().apply {
                this.destination = destination
            }
        }
    }
}
