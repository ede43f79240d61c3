/*
 * A fading alert banner that inflates its layout into itself, starts transparent and fades in over
 * 300 ms each time it is attached to a window. The dismiss button fades it out and then calls
 * onDismissClicked, leaving removal to the caller. Title, message, icon and tint reach the child
 * views only through their setters.
 */
package com.dormeria.ui.widgets

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.setText

class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Duration in milliseconds, shared by the fade-in and the fade-out.
         */
        private const val animationDuration = 300L
    }

    /**
     * Invoked once the fade-out animation after a click on the dismiss button has ended.
     */
    var onDismissClicked: (() -> Unit)? = null

    private val view: View

    init {
        // With attachToRoot true, inflate returns the root, so view is this banner itself and the
        // layout's children are added to it.
        view = LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true)
        // start hidden, fade in once attached to window
        alpha = 0f

        findViewById<Button>(R.id.dismissButton).setOnClickListener {
            animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        onDismissClicked?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .start()
        }

        // Lets a message taller than the text view scroll inside it.
        findViewById<TextView>(R.id.messageTextView).movementMethod = ScrollingMovementMethod()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because view is this banner, this is the same animator the dismiss click uses; clearing
        // the listener keeps the end of a fade-in from calling onDismissClicked.
        view.animate().alpha(1f).setDuration(animationDuration).setListener(null).start()
    }

    /**
     * Title to show in banner.
     */
    var titleText: TextRef = TextRef.EMPTY
        set(value) {
            // Property initializers do not run setters, so the default EMPTY is never written to
            // the view, and the layout's own text stays until the first assignment.
            field = value
            view.findViewById<TextView>(R.id.titleTextView).setText(value)
        }

    /**
     * Text to show in banner.
     */
    var messageText: TextRef = TextRef.EMPTY
        set(value) {
            field = value
            view.findViewById<TextView>(R.id.messageTextView).setText(value)
        }

    /**
     * Icon that visually hints the severity of the alert.
     */
    var icon = R.drawable.ic_build
        set(value) {
            field = value
            view.findViewById<ImageView>(R.id.severityImageView).setImageResource(value)
        }

    /**
     * Icon color that visually hints the severity of the alert.
     */
    var iconColor = R.color.onBackground
        set(value) {
            field = value
            // The colour resource is resolved without a theme and applied as a one-colour tint for
            // every state.
            view.findViewById<ImageView>(R.id.severityImageView).imageTintList =
                ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, value, null))
        }
}
