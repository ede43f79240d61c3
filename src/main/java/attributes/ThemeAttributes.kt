package attributes

import android.content.Context
import com.google.android.material.resources.MaterialAttributes

object ThemeAttributes {

    /**
     * The resource id that the theme attribute [attrId] holds in the theme of [context]; a theme
     * without it throws, naming [componentName] as the component that needs it.
     */
    @JvmStatic
    fun resolve(context: Context, attrId: Int, componentName: String?): Int =
        MaterialAttributes.resolveOrThrow(context, attrId, componentName.orEmpty())
}
