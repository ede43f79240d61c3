/*
 * Builds Material snackbars whose text comes from a TextRef, with an optional dismiss button, for
 * a fragment, an activity or any view. The Fragment and Activity versions only choose a host view
 * and pass on to the View version, which goes through makeSnackbar; that creates the snackbar,
 * sets up the action and swipe behaviour through setupDismissAction, then limits the message's
 * line count. These builders do not show the snackbar, so callers must call show().
 * showCustomSnackbar works apart from them: it turns an empty snackbar into a transparent,
 * top-aligned holder for a caller's view and shows it at once.
 */
package com.dormeria.ui.widgets

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef

const val SNACKBAR_MAX_LINES_DEFAULT = 2

/**
 * The default target is the fragment's view, which is null when the fragment has no view, so this
 * returns null instead of a snackbar.
 */
fun Fragment.createSnackbar(
    text: TextRef,
    targetView: View? = view,
    length: Int = Snackbar.LENGTH_INDEFINITE,
    dismissText: TextRef? = TextRef.stringRes(R.string.common_dismiss),
    dismissAction: (() -> Unit)? = null,
    canSwipeToDismiss: Boolean = true,
    maxLines: Int = SNACKBAR_MAX_LINES_DEFAULT
): Snackbar? = targetView?.createSnackbar(text, length, dismissText, dismissAction, canSwipeToDismiss, maxLines)

fun Activity.createSnackbar(
    text: TextRef,
    length: Int = Snackbar.LENGTH_INDEFINITE,
    dismissText: TextRef? = TextRef.stringRes(R.string.common_dismiss),
    dismissAction: (() -> Unit)? = null,
    canSwipeToDismiss: Boolean = true,
    maxLines: Int = SNACKBAR_MAX_LINES_DEFAULT
): Snackbar {
    // Activities that implement SnackbarHost supply their own rootLayout as the host; all others
    // use the content frame from getRootView.
    val view = if (this is SnackbarHost) {
        this.rootLayout
    } else
        getRootView(this)

    return view.createSnackbar(text, length, dismissText, dismissAction, canSwipeToDismiss, maxLines)
}

fun View.createSnackbar(
    text: TextRef,
    length: Int = Snackbar.LENGTH_INDEFINITE,
    dismissText: TextRef? = TextRef.stringRes(R.string.common_dismiss),
    dismissAction: (() -> Unit)? = null,
    canSwipeToDismiss: Boolean = true,
    maxLines: Int = SNACKBAR_MAX_LINES_DEFAULT
): Snackbar = makeSnackbar(this, text, length, dismissText, dismissAction, canSwipeToDismiss, maxLines)

private fun makeSnackbar(
    hostingView: View,
    text: TextRef,
    length: Int,
    dismissText: TextRef?,
    dismissAction: (() -> Unit)?,
    canSwipeToDismiss: Boolean,
    maxLines: Int = SNACKBAR_MAX_LINES_DEFAULT
): Snackbar {
    // The text is resolved against the host view's context when the snackbar is built; length
    // defaults to LENGTH_INDEFINITE, so the snackbar stays until it is dismissed.
    val snackbar = Snackbar.make(hostingView, text.resolve(hostingView.context), length)
    snackbar.setupDismissAction(dismissText, dismissAction, canSwipeToDismiss)
    snackbar.textView.maxLines = maxLines
    return snackbar
}

private fun Snackbar.setupDismissAction(
    dismissText: TextRef?,
    dismissAction: (() -> Unit)?,
    canSwipeToDismiss: Boolean
) {
    // A null dismissText adds no action button, and dismissAction is then never called.
    if (dismissText != null) {
        this.setAction(dismissText.resolve(context)) {
            // The snackbar is dismissed first and the caller's callback runs after; with a null
            // callback, tapping the button only dismisses.
            this.dismiss()
            dismissAction?.invoke()
        }

        val BUTTON_COLOR = R.color.background
        this.setActionTextColor(getColorCompat(context, BUTTON_COLOR))

        // The button is looked up by id and its background cleared, so only the coloured text
        // shows.
        val btn: Button? = this.view.findViewById(R.id.snackbar_action)
        btn?.background = null
    }

    // This check runs whether or not a button was added.
    if (!canSwipeToDismiss) {
        this.behavior = PreventSwipeToDismissBehavior
    }
}

fun Activity.showCustomSnackbar(customView: View): Snackbar {
    val hostingView = getRootView(this)

    val snackbar = Snackbar.make(hostingView, "", Snackbar.LENGTH_INDEFINITE)
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

    // INVISIBLE rather than GONE, so the empty message view still takes its space in the layout.
    snackbar.textView.visibility = View.INVISIBLE

    // The cast needs the snackbar to be laid out as a FrameLayout child; gravity TOP then places
    // it at the top of the screen.
    val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams

    layoutParams.gravity = Gravity.TOP
    snackbarLayout.layoutParams = layoutParams
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.setBackgroundColor(getColorCompat(this, android.R.color.transparent))

    // Index 0 puts the custom view ahead of the default message and action children.
    snackbarLayout.addView(customView, 0)

    snackbar.show()

    return snackbar
}

/**
 * android.R.id.content is the frame that holds the activity's content view.
 */
private fun getRootView(activity: Activity) =
    activity.window.decorView.findViewById<View>(android.R.id.content)

/**
 * Finds the message TextView by its snackbar_text id.
 */
private val Snackbar.textView get() = (view as Snackbar.SnackbarLayout).findViewById<View>(R.id.snackbar_text) as TextView

/**
 * With a null theme, the colour is read without resolving theme attributes.
 */
private fun getColorCompat(context: Context, colorRes: Int): Int {
    return ResourcesCompat.getColor(context.resources, colorRes, null)
}
