package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * How a binding screen inflates its view binding. A screen gives either this property or
 * [BaseBindingFragment.createBindingInflater]; the base class reads the other one from it.
 */
interface BindingInflation<B> {
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
        get() = throw IllegalStateException("${javaClass.name} gives no binding inflater")
}
