/*
 * Stores an arbitrary value in a Bundle under a key by choosing the typed put method that matches
 * the value's runtime class. putArgument is the public entry and forwards to putValue. putValue
 * tests the types in a fixed order, falls back to putSerializable, and throws
 * IllegalStateException when nothing matches.
 */
package app.ui.ext;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.core.app.BundleCompat;

import java.io.Serializable;

public final class BundleKt {
    public static final void putArgument(Bundle $this$putArgument, String key, Object value) {
        putValue($this$putArgument, key, value);
    }

    private static final <T> void putValue(Bundle $this$putValue, String key, T value) {
        // Order matters: String is tested before CharSequence and Bundle before Parcelable,
        // because each earlier type is also the later one. Boolean, Double and arrays other than
        // byte[] and char[] match none of the typed branches and end up in putSerializable.
        if (value instanceof String) {
            $this$putValue.putString(key, (String)value);
        } else if (value instanceof Integer) {
            $this$putValue.putInt(key, ((Number)value).intValue());
        } else if (value instanceof Short) {
            $this$putValue.putShort(key, ((Number)value).shortValue());
        } else if (value instanceof Long) {
            $this$putValue.putLong(key, ((Number)value).longValue());
        } else if (value instanceof Byte) {
            $this$putValue.putByte(key, ((Number)value).byteValue());
        } else if (value instanceof byte[]) {
            $this$putValue.putByteArray(key, (byte[])value);
        } else if (value instanceof Character) {
            $this$putValue.putChar(key, ((Character)value).charValue());
        } else if (value instanceof char[]) {
            $this$putValue.putCharArray(key, (char[])value);
        } else if (value instanceof CharSequence) {
            $this$putValue.putCharSequence(key, (CharSequence)value);
        } else if (value instanceof Float) {
            $this$putValue.putFloat(key, ((Number)value).floatValue());
        } else if (value instanceof Bundle) {
            $this$putValue.putBundle(key, (Bundle)value);
        } else if (value instanceof Binder) {
            // A Binder is stored through BundleCompat.putBinder rather than a Bundle method.
            BundleCompat.putBinder($this$putValue, key, (IBinder)value);
        } else if (value instanceof Parcelable) {
            $this$putValue.putParcelable(key, (Parcelable)value);
        } else {
            // A null value matches no instanceof test and lands here, so it throws with the key in
            // the message, for example "Type of property id is not supported".
            if (!(value instanceof Serializable)) {
                throw new IllegalStateException("Type of property " + key + " is not supported");
            }

            $this$putValue.putSerializable(key, (Serializable)value);
        }
    }
}
