/*
 * Draws a pill-shaped rounded rectangle inset from the edges plus a triangular tip at the bottom
 * center, paints it with a shadowed paint, then clips the canvas to that path. Since View.draw
 * runs onDraw before dispatchDraw, the clip also limits the FrameLayout's children.
 */
package com.dormeria.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import extensions.dpToPx
import theme.R

/**
 * Clip the given view with a speech bubble cut at the bottom center of the view.
 */
class SpeechBubbleClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radius = 8f
    private val inset: Float
    private val strokePaint: Paint

    init {
        clipToOutline = true
        // ViewGroups skip onDraw by default; without this the bubble is neither drawn nor clipped.
        setWillNotDraw(false)
        val resources = context.resources
        inset = 8f.dpToPx(resources)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1f.dpToPx(resources)
            // The vertical shadow offset takes elevation as it is at construction; later elevation
            // changes do not move it.
            setShadowLayer(
                2f.dpToPx(resources),
                0f,
                elevation,
                ResourcesCompat.getColor(context.resources, R.color.speech_bubble_shadow, null)
            )
        }
        // Older Android versions do not draw shadow layers on shapes with hardware acceleration,
        // so the view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example with height 100px, inset 24px and elevation 0: the rect spans y 24 to 76 with
        // corner radius 38, and the tip's base lies on y 76 with its apex at y 100.
        val rectBottom = height.toFloat() - elevation
        val width = width.toFloat()
        val height = height.toFloat()

        val speechBubble = Path()
        speechBubble.addRoundRect(
            inset,
            inset,
            width - inset,
            height - inset - elevation,
            (height - inset) / 2,
            (height - inset) / 2,
            Path.Direction.CW
        )

        // Add the "speech bubble" type of tip as a path and add it to the rest.
        val tip = Path()
        val tipCenterX = width / 2
        tip.moveTo(tipCenterX, rectBottom)
        tip.lineTo(tipCenterX + inset, rectBottom - inset)
        tip.lineTo(tipCenterX - inset, rectBottom - inset)
        tip.close()

        speechBubble.addPath(tip)

        // Drawing comes before clipPath so the shadow outside the path is not cut off; only what
        // is drawn later is limited to the bubble.
        canvas.drawPath(speechBubble, strokePaint)
        canvas.clipPath(speechBubble)
    }
}
