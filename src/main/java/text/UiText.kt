package text

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A wrapper around text that should be presented in the UI.
 *
 * This abstraction distinguishes between text that
 * is already immediately available vs. text that requires
 * access to resources (like resource ids).
 */
sealed class UiText : Parcelable {
    /**
     * Returns a text that can be presented in the UI.
     */
    abstract fun resolve(resources: Resources): String

    /**
     * Text that can be used as is.
     */
    @Parcelize
    data class Raw(private val errorMessage: String) : UiText() {
        /**
         * Returns the stored string unchanged; the resources are not consulted.
         */
        override fun resolve(resources: Resources): String {
            return errorMessage
        }
    }

    /**
     * Text that can be resolved via a resource id.
     */
    @Parcelize
    data class FromResources(@StringRes private val stringResId: Int) : UiText() {
        /**
         * Looked up on each call, so the text follows the configuration of the given resources. An
         * invalid id throws Resources.NotFoundException.
         */
        override fun resolve(resources: Resources): String {
            return resources.getString(stringResId)
        }
    }
}
