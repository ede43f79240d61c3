/*
 * Pairs a display TextRef with a no-argument callback. showSimpleListDialog turns each item into a
 * row and runs its callback when that row is tapped.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import text2.TextRef;

public final class TextItem {
    private final TextRef text;
    private final Function0<Unit> callback;

    public TextItem(TextRef text, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.text = text;
        this.callback = callback;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final TextRef getText() {
        return this.text;
    }

    /**
     * Equal only when both the text and the callback are equal; the callback is compared by its
     * own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) other;
        if (!Intrinsics.areEqual(this.text, textItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callback, textItem.callback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the text hash by 31 and adds the callback hash, matching the fields that
        // equals compares.
        return (this.text.hashCode() * 31) + this.callback.hashCode();
    }

    public String toString() {
        TextRef text = this.text;
        Function0<Unit> callback = this.callback;
        // Prints under the name CallableTextItem.
        return "CallableTextItem(text=" + text + ", callback=" + callback + ")";
    }
}
