package ui.insets

import android.view.View

/**
 * fit for a view inside a WindowInsetsHelper block: `binding.scrollView.fit { InsetsResult.Padding }`.
 */
fun View.fit(block: InsetsScope.() -> InsetsResult) {
    WindowInsetsHelper.fitView(this, block)
}

/** Another name for WindowInsetsHelper, with install() to apply. */
typealias InsetsHandler = WindowInsetsHelper
