/*
 * Builds the concessionary-fare screen's view tree in code instead of from a layout file, and
 * hands it out as a ViewBinding. inflate creates a vertical LinearLayout holding a toolbar, an
 * explanation text and a full-width apply button, in that order. It then wraps the root and the
 * three children in the binding, through whose properties callers reach the views.
 */
package support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

/** The views of the concessionary-fare screen, built in code: toolbar, explanation, apply button. */
class ConcessionaryFareBinding private constructor(
    private val root: LinearLayout,
    val toolbar: Toolbar,
    val text: TextView,
    val applyButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConcessionaryFareBinding {
            val context = inflater.context
            // 16 dp in pixels, truncated by toInt: a density of 2.0 gives 32, and a density of
            // 1.33 gives 21.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Laid over the map: the theme's background hides it, and the screen takes the touches.
                background = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground)).run { getDrawable(0).also { recycle() } }
                isClickable = true
            }
            val toolbar = Toolbar(context)
            val text = TextView(context).apply {
                setText(SupportStringIds.concessionaryFareText)
                setPadding(padding, padding, padding, padding)
            }
            val applyButton = Button(context).apply { setText(SupportStringIds.concessionaryFareApply) }
            root.addView(toolbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            root.addView(text, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // The text pads its own content, while the button gets the same 16 dp as outer
            // margins, which keeps its background inset from the screen edges.
            root.addView(applyButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(padding, padding, padding, padding)
            })
            // The root is added here only when asked and only to a non-null parent; otherwise the
            // caller must attach the returned root itself.
            if (attachToParent) parent?.addView(root)
            return ConcessionaryFareBinding(root, toolbar, text, applyButton)
        }
    }
}
