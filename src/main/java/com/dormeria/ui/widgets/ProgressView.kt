/*
 * Shows a progress message with an optional cancel button; the owner sets the text, cancel
 * visibility and cancel action separately.
 */
package com.dormeria.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.setTextFrom
import extensions.setVisible
import text2.TextRef
import app.ui.binding2.ProgressButtonBinding

/**
 * A Progress view with a configurable Text and a Cancel button.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCancelVisible(visible: Boolean) {
        binding.progressCancelButton.setVisible(visible)
    }

    fun setOnCancelClicked(onClick: () -> Unit) {
        // Each call replaces the previous cancel action.
        binding.progressCancelButton.setOnClickListener { onClick() }
    }

    fun setText(text: TextRef) {
        binding.progressTextView.setTextFrom(text)
    }
}
