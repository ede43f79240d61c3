/*
 * Backs a fragment property with the fragment's arguments Bundle, keyed by the property's name,
 * and keeps the last value read or written in a field. setValue writes non-null values through
 * BundleKt.putArgument and creates the Bundle if needed. getValue reads the Bundle only while the
 * cached value is null.
 */
package app.ui.ext;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FragmentArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
    private T value;

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object current = this.value;
        // A null cache is refilled from the arguments on every call, so a missing key or missing
        // Bundle keeps returning null without anything being remembered.
        if (current == null) {
            Bundle arguments = thisRef.getArguments();
            current = arguments != null ? arguments.get(property.getName()) : null;
        }

        this.value = (T) current;
        return (T) current;
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
        // A null value only resets the cached field; the Bundle is left unchanged.
        if (value != null) {
            if (thisRef.getArguments() == null) {
                thisRef.setArguments(new Bundle());
            }

            Bundle arguments = thisRef.requireArguments();
            Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
            BundleKt.putArgument(arguments, property.getName(), value);
        }

    }
}
