@file:JvmName("ViewExtensions")

package app.ui.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

/**
 * INVISIBLE keeps the view's layout space, unlike setGone.
 */
/**
 * Shows a text view only while it has text.
 */
fun android.widget.TextView.updateVisibility() {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun View.setVisibleOrInvisible(value: Boolean) {
    if (value) {
        setVisible()
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.showKeyboard() {
    showSoftInput()
}

fun View.animateAlpha(alpha: Float, start: (() -> Unit)? = null, end: (() -> Unit)? = null) {
    animate().alpha(alpha).withStartAction(start?.let { Runnable(it) }).withEndAction(end?.let { Runnable(it) }).start()
}

fun View.animateVisibility(newVisibility: Int, duration: Long = 300) {

    // Any value other than these three throws IllegalArgumentException.
    require(listOf(
            View.VISIBLE,
            View.INVISIBLE,
            View.GONE).contains(newVisibility))

    (animation as? AlphaAnimation)?.cancel()

    val invisibleInTheEnd = newVisibility != View.VISIBLE
    val visibleNow = visibility == View.VISIBLE

    // Fading in from a hidden view starts at 0; hiding a view at alpha 0.5 animates 0.5 to 0.
    val alphaFrom = if (visibleNow) alpha else 0f
    val alphaTo = if (invisibleInTheEnd) 0f else 1f

    val alphaOld = alpha

    // fillAfter is false, so the animated alpha is dropped at the end and the visibility set in
    // the listener decides what is shown.
    AlphaAnimation(alphaFrom, alphaTo).apply {
        this.duration = duration
        fillAfter = false
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Shown before a fade-in so it can be drawn, but hidden only at the end so a
                // fade-out stays visible.
                if (!invisibleInTheEnd) visibility = newVisibility
            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = newVisibility
                if (invisibleInTheEnd) alpha = alphaOld
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(this)
    }
}

fun View.fadeIn() {
    animateAlpha(1f, { setVisible() })
}

fun View.fadeAlphaToZero() {
    animateAlpha(0f)
}

fun View.fadeOut() {
    animateAlpha(0f, end = { setGone() })
}

/** Animates the visibility change to [View.VISIBLE] if [value] is true, else to [View.INVISIBLE] */
fun View.setVisibleAnimated(value: Boolean, duration: Long = 300) {
    animateVisibility(if (value) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }, duration)
}

/** Whether the view is shown; false hides it without keeping its space (GONE). */
var View.isVisible: Boolean
    @JvmName("getIsVisible") get() = visibility == View.VISIBLE
    @JvmName("setIsVisible") set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.setGone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager }
            .hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Converts by screen density, e.g. 16dp at density 2.0 gives 32px.
 */
fun dpToPx(dp: Float, resources: Resources) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun View.requestFocusAndShowKeyboard(postponed: Boolean = false) {
    if (postponed) {
        // Posted to run after the current message queue work, when the view can take focus.
        post {
            requestFocus()
            showSoftInput()
        }
    } else {
        if (isLaidOut) {
            requestFocus()
            showKeyboard()
        } else {
            // Waits for the first layout; the listener removes itself so focus and keyboard are
            // requested only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    requestFocus()
                    showKeyboard()

                }
            })
        }
    }
}


fun View.setVisible() {
    visibility = View.VISIBLE
}

/** [setVisible] under the name the decompiled Java callers use. */
fun View.makeVisible() = setVisible()

/** [setGone] under the name the decompiled Java callers use. */
fun View.makeGone() = setGone()

/** [setVisible] and [setGone] under the names the time sheet's bindings use. */
fun View.show() = setVisible()

fun View.hide() = setGone()

private fun View.showSoftInput() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE)
        .let { it as InputMethodManager }
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun selectVisibility(value: Boolean, elseVisibility: Int = View.INVISIBLE) = if (value) View.VISIBLE else elseVisibility
fun View.setVisibleOrGone(value: Boolean) = if (value) setVisible() else setGone()

// Other names the callers use for setVisibleOrGone.
fun View.setVisible(value: Boolean) = setVisibleOrGone(value)

fun View.visible(value: Boolean) = setVisibleOrGone(value)

/** Shows the view or makes it INVISIBLE, keeping its space (as a row's optional icon). */
fun View.applyVisibility(value: Boolean) = setVisibleOrInvisible(value)

/** Lets the user select (and copy) the text. */
fun android.widget.TextView.setTextSelectable() = setTextIsSelectable(true)

// Default-argument entry points for the decompiled Java callers: bit 2 of mask leaves out the
// duration, which then takes its default.

fun setVisibleAnimated(view: View, value: Boolean, duration: Long, mask: Int, marker: Any?) =
    if (mask and 2 != 0) view.setVisibleAnimated(value) else view.setVisibleAnimated(value, duration)

fun setVisibility(view: View, newVisibility: Int, duration: Long, mask: Int, marker: Any?) =
    if (mask and 2 != 0) view.animateVisibility(newVisibility) else view.animateVisibility(newVisibility, duration)

fun `fadeVisibility$default`(view: View, value: Boolean, duration: Long, mask: Int, marker: Any?) =
    setVisibleAnimated(view, value, duration, mask, marker)
