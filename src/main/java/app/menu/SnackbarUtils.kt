/*
 * Creates Material snackbars from TextRef messages for an activity, a fragment or any view. The
 * activity and fragment helpers pick a container view, and all of these paths meet in
 * createSnackbar. That function resolves the text, adds an optional action through setupAction,
 * caps the message lines and sets an anchor. These helpers return the snackbar unshown;
 * makeCustomSnackbar instead hides the message, puts a caller's view at the top of the screen and
 * shows it at once.
 */
package app.menu

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.resources2.ColorIds
import app.resources2.ViewIds
import app.resources3.ResourceIds
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import text2.TextRef

/**
 * The defaults give an indefinite snackbar with the default action label, no callback, dismissal
 * left enabled and at most two message lines.
 */
fun Activity.makeSnackbarForActivity(
    text: TextRef,
    anchorView: View? = null,
    @BaseTransientBottomBar.Duration duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE,
    actionText: TextRef? = TextRef.CREATOR.fromResource(ResourceIds.snackbarActionDefault),
    actionCallback: (() -> Unit)? = null,
    dismissible: Boolean = true,
    maxLines: Int = 2
): Snackbar {
    // Activities implementing ContentHolder supply their own root view, and all others fall back
    // to the window's android.R.id.content frame.
    val containerView = if (this is ContentHolder) {
        rootView
    } else {
        findContentView(this)
    }
    return containerView.makeSnackbarForView(text, anchorView, duration, actionText, actionCallback, dismissible, maxLines)
}

fun View.makeSnackbarForView(
    text: TextRef,
    anchorView: View?,
    @BaseTransientBottomBar.Duration duration: Int,
    actionText: TextRef?,
    actionCallback: (() -> Unit)?,
    dismissible: Boolean,
    maxLines: Int
): Snackbar {
    return createSnackbar(this, anchorView, text, duration, actionText, actionCallback, dismissible, maxLines)
}

/**
 * This returns null when the fragment has no view, for example before onCreateView or after
 * onDestroyView, since view defaults to this.view.
 */
fun Fragment.makeSnackbarForFragment(
    text: TextRef,
    view: View? = this.view,
    anchorView: View? = null,
    @BaseTransientBottomBar.Duration duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE,
    actionText: TextRef? = TextRef.CREATOR.fromResource(ResourceIds.snackbarActionDefault),
    actionCallback: (() -> Unit)? = null,
    dismissible: Boolean = true,
    maxLines: Int = 2
): Snackbar? {
    return view?.makeSnackbarForView(text, anchorView, duration, actionText, actionCallback, dismissible, maxLines)
}

@ColorInt
private fun getColorCompat(context: Context, @ColorRes id: Int): Int {
    return ResourcesCompat.getColor(context.resources, id, null)
}

private fun findContentView(activity: Activity): View {
    // The !! throws if the decor view has no content frame.
    return activity.window.decorView.findViewById<View>(android.R.id.content)!!
}

private fun getMessageView(snackbar: Snackbar) =
    (snackbar.view as ViewGroup).findViewById<View>(ViewIds.snackbarText) as TextView

private fun createSnackbar(
    view: View,
    anchorView: View?,
    text: TextRef,
    @BaseTransientBottomBar.Duration duration: Int,
    actionText: TextRef?,
    actionCallback: (() -> Unit)?,
    dismissible: Boolean,
    maxLines: Int
): Snackbar {
    // The message is resolved here with the target view's context, which is why callers pass a
    // TextRef rather than a string.
    val snackbar = Snackbar.make(view, text.resolve(view.context), duration)
    setupAction(snackbar, actionText, actionCallback, dismissible)
    // maxLines is applied to the TextView found by ViewIds.snackbarText; with the default of 2,
    // longer messages stop after two lines.
    getMessageView(snackbar).maxLines = maxLines
    // Without an anchor the snackbar sits at the bottom of the container; with one, Material
    // places it above the anchor view.
    anchorView?.let { snackbar.setAnchorView(it) }
    return snackbar
}

private fun setupAction(
    s: Snackbar,
    actionText: TextRef?,
    actionCallback: (() -> Unit)?,
    dismissible: Boolean
) {
    s.apply {
        // An action is added only for a non-null actionText. Because the public helpers default it
        // to a resource label, callers must pass null explicitly to get a snackbar without a
        // button.
        actionText?.let {
            setAction(it.resolve(context)) { v -> onDismissClicked(s, actionCallback, v) }
            setActionTextColor(getColorCompat(context, ColorIds.snackbarActionText))
            // Clearing the action button's background leaves only the colored label.
            view.findViewById<Button>(ViewIds.snackbarAction)?.background = null
        }
        // false installs NonDismissibleBehavior, while true keeps the snackbar's default behavior.
        if (!dismissible) {
            setBehavior(NonDismissibleBehavior.instance)
        }
    }
}

/**
 * The snackbar is dismissed first and the callback runs afterwards; with a null callback, the
 * button only dismisses.
 */
private fun onDismissClicked(s: Snackbar, actionCallback: (() -> Unit)?, v: View) {
    s.dismiss()
    actionCallback?.invoke()
}

/** Sets up snackbar with a custom view. */
fun Activity.makeCustomSnackbar(customView: View): Snackbar {
    // The text is empty because the message view is hidden below and the custom view carries the
    // content.
    val snackbar = Snackbar.make(findContentView(this), "", BaseTransientBottomBar.LENGTH_INDEFINITE)

    val snackbarLayout = snackbar.view as ViewGroup
    // INVISIBLE rather than GONE, so the hidden message still takes up its space in the layout.
    getMessageView(snackbar).visibility = View.INVISIBLE

    // Force always display at top of the screen.
    val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
    // Gravity.TOP moves the snackbar from the bottom to the top of the content frame.
    layoutParams.gravity = Gravity.TOP
    snackbarLayout.layoutParams = layoutParams
    // Padding and background are cleared so that only the custom view shows.
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.setBackgroundColor(getColorCompat(this, android.R.color.transparent))

    // Add custom view as the first child.
    snackbarLayout.addView(customView, 0)

    // Unlike the other helpers, this one shows the snackbar before returning it.
    snackbar.show()
    return snackbar
}

/**
 * makeSnackbarForFragment with its default arguments as the decompiled Java screens pass them:
 * bit n of [mask] (from 2 for view) leaves that argument at its default.
 */
fun makeSnackbar(
    fragment: Fragment,
    text: TextRef,
    view: View?,
    anchorView: View?,
    duration: Int,
    actionText: TextRef?,
    actionCallback: (() -> Unit)?,
    dismissible: Boolean,
    maxLines: Int,
    mask: Int,
    marker: Any?,
): Snackbar? = fragment.makeSnackbarForFragment(
    text,
    if (mask and 2 != 0) fragment.view else view,
    if (mask and 4 != 0) null else anchorView,
    if (mask and 8 != 0) BaseTransientBottomBar.LENGTH_INDEFINITE else duration,
    if (mask and 16 != 0) TextRef.CREATOR.fromResource(ResourceIds.snackbarActionDefault) else actionText,
    if (mask and 32 != 0) null else actionCallback,
    if (mask and 64 != 0) true else dismissible,
    if (mask and 128 != 0) 2 else maxLines,
)
