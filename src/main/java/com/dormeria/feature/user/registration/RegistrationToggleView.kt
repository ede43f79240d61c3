/*
 * Builds a horizontal, vertically centred row from the inflated switch-and-label layout, fills it
 * from the text and contentDescription XML attributes, and exposes the label text and the switch's
 * checked listener.
 */
package com.dormeria.feature.user.registration

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import registration.databinding.RegistrationSwitchBinding

/**
 * Custom view with a switch button and a text label.
 */
@SuppressLint("ResourceType")
internal class RegistrationToggleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
  /**
   * Inflating with this view as parent puts the layout's views directly inside it.
   */
  private val binding = RegistrationSwitchBinding.inflate(LayoutInflater.from(context), this)

  var text: String
    get() = binding.labelText.text.toString()
    set(value) {
      binding.labelText.text = value
    }

  init {
    orientation = LinearLayout.HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL

    // The array order sets the indices: 0 is text and 1 is contentDescription. A missing text
    // gives an empty label.
    context.obtainStyledAttributes(
      attrs,
      intArrayOf(android.R.attr.text, android.R.attr.contentDescription)
    ).let {
      try {
        text = it.getText(0)?.toString().orEmpty()
        binding.switchView.contentDescription = it.getText(1)
      } finally {
        // The finally block recycles the TypedArray even if reading fails.
        it.recycle()
      }
    }
  }

  /**
   * Direct accessor to [CompoundButton.setOnCheckedChangeListener] of the switch.
   */
  fun setOnCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
    binding.switchView.setOnCheckedChangeListener(checkedChangeListener)
  }
}
