package com.dormeria.ui.widgets

import android.widget.Button
import android.widget.TextView
import app.ui.binding2.ProgressButtonBinding

/** ProgressView's names for the views of progress_button: the cancel button and the progress text. */
internal val ProgressButtonBinding.progressCancelButton: Button get() = button

internal val ProgressButtonBinding.progressTextView: TextView get() = textView
