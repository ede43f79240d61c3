/*
 * Hosts one inflated layout in an elevated frame with a drawable background. Layout swaps and
 * hiding are animated by a shared 200 ms AutoTransition started on the parent. The current layout
 * id is kept so that repeated setLayout calls reuse the child, and the id is saved with the view
 * state so the same layout is inflated again after recreation.
 */
package com.dormeria.lib.dynamic.bottom.sheet

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

public class DynamicBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var layoutResource: Int? = null
    /**
     * Every transition this view starts uses this one object, so the listener that hideAnimated
     * adds is attached to the transition that animates the hide.
     */
    private val sheetBehavior: AutoTransition = AutoTransition().apply {
        setDuration(200L)
    }

    init {
        @Suppress("MagicNumber")
        elevation = 6f
        background = ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet)
        clipChildren = false
        clipToPadding = false
    }

    public fun setLayout(@LayoutRes layoutId: Int, initView: (View) -> Unit) {
        // Only re-inflate when a different layout is requested; otherwise reuse the current child.
        val child = if (layoutId != layoutResource) {
            layoutResource = layoutId
            // The delayed transition has to begin before the children change, so that the parent
            // animates the swap.
            beginTransition(parent)
            removeAllViews()
            inflate(context, layoutId, this)
            getChildAt(0)
        } else {
            getChildAt(0)
        }
        if (child != null) initView(child)
    }

    public fun hideAnimated(onEnd: () -> Unit) {
        sheetBehavior.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // The listener removes itself because the AutoTransition is shared, and this keeps
                // onEnd from firing again on later transitions.
                sheetBehavior.removeListener(this)
                onEnd()
            }
        })
        beginTransition(parent)
        visibility = View.GONE
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        layoutResource?.let { bundle.putInt("layoutResource", it) }
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // getInt returns 0 when the key is absent, and 0 is treated as no saved layout.
            val layoutResource = state.getInt("layoutResource").takeIf { it != 0 }
            layoutResource?.let {
                this.layoutResource = it
                // initView is not run here. A later setLayout call with the same id reuses this
                // child and runs initView on it.
                inflate(context, it, this)
            }
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Transitions run only when the parent is a ViewGroup. Otherwise the changes take effect
     * without animation.
     */
    private fun beginTransition(parent: ViewParent) {
        (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, sheetBehavior) }
    }
}
