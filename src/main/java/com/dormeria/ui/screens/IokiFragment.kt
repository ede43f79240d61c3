package com.dormeria.ui.screens

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.widgets.createSnackbar

/**
 * Base fragment that inflates layoutId, adds a back arrow when the parent has a back stack, and
 * stops touches reaching the views underneath. Requires a parent fragment: requireParentFragment
 * throws otherwise.
 */
abstract class IokiFragment : Fragment(), DrawerBehaviorOverride, StrategyOverrides {
    private var snackbar: Snackbar? = null

    protected abstract val layoutId: Int

    protected open fun onSetupAccessibility() {}

    protected open fun getToolbar(): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val layoutId = layoutId
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = getToolbar()
        if (toolbar != null) {
            setupBackNavigation(toolbar)
        }
        // The listener returns true for every touch, so taps on transparent areas never reach the
        // views behind this one.
        preventClicksOnUnderlyingViews(view)
        // Runs after the toolbar setup. The elevation depends on the parent's back stack depth at
        // the time the view is created.
        applyElevationFixForAndroid10(view)
        onSetupAccessibility()
    }

    override fun onDestroyView() {
        // Dismiss before the view goes away so the snackbar does not outlive the view it was
        // attached to.
        dismissSnackbar()
        snackbar = null
        super.onDestroyView()
    }

    /**
     * @param [dismissText] Action label, e.g. OK, UNDO
     * @param [length] Duration to display the message
     * @param [canSwipeToDismiss] Whether the snackbar can be swiped to be dismissed
     * @param [maxLines] Maximum lines to wrap the text
     */
    fun showSnackbar(
        text: TextRef,
        targetView: View? = view,
        dismissText: TextRef = TextRef.stringRes(R.string.common_dismiss),
        dismissAction: (() -> Unit)? = null,
        length: Int = Snackbar.LENGTH_INDEFINITE,
        canSwipeToDismiss: Boolean = true,
        maxLines: Int = 2,
    ) {
        // Only one snackbar is shown at a time; any earlier one is dismissed first.
        dismissSnackbar()
        snackbar = createSnackbar(
            text,
            targetView,
            length,
            dismissText,
            dismissAction,
            canSwipeToDismiss,
            maxLines,
        )
        snackbar?.show()
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    private fun applyElevationFixForAndroid10(view: View) {
        // Applies only on API 29. Elevation is 1dp plus the parent's back stack count, e.g. 2
        // entries gives 3dp, so each newer fragment sits above the earlier ones.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            ViewCompat.setElevation(
                view,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1F + requireParentFragment().childFragmentManager.backStackEntryCount,
                    Resources.getSystem().displayMetrics,
                ),
            )
        }
    }

    private fun setupBackNavigation(toolbar: Toolbar) {
        // With an empty back stack there is nowhere to go back to, so the toolbar keeps its
        // default navigation.
        if (requireParentFragment().childFragmentManager.backStackEntryCount > 0) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationContentDescription(R.string.common_back)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Prevent motions events from "passing by" this view.
     *
     * Especially, when a fragment contains transparent views, like CardView with
     * a semi-transparent background colour, it is possible to "click through"
     * them to the underlying views behind them. But that is not usually what you
     * want. So, when you place the fragment on top of the previous one, call
     * this method to consume all clicks going to be consumed behind it, stopping
     * them "dead" and thus allowing you to have transparent views on top of
     * some contents confusing the user less.
     */
    private fun preventClicksOnUnderlyingViews(view: View) {
        view.setOnTouchListener { _, _ -> true }
    }
}
