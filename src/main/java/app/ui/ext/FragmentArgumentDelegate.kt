/*
 * Backs a Fragment property with the fragment's arguments Bundle, keyed by the property's name.
 * The value is cached in the delegate after the first read or any write.
 */
package app.ui.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.ext.BundleKt.putArgument
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads/writes a property value from the fragment arguments,
 * keyed by the property name.
 */
class FragmentArgumentDelegate<T : Any>: ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The argument must be set before the first read: if it is absent, the cache stays null
        // and the !! below throws.
        if (value == null) {
            value = thisRef.arguments?.get(property.name) as T

        }

        return value!!
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value

        // An empty Bundle is created first, so requireArguments cannot throw.
        if(thisRef.arguments == null) thisRef.arguments = Bundle()
        putArgument(thisRef.requireArguments(), property.name, value)
    }
}
