/*
 * Pairs a TextRef with a no-argument callback, and both are required to be non-null. It gives
 * value-style equals, hashCode and toString over both fields. It is used, for example, as the
 * element type of the payment-method list carried by CheckoutEvent.OnSelectPaymentMethodClicked.
 */
package calrivik;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class CallableTextItem {
    private final TextRef text;
    private final Function0<Unit> callback;

    public CallableTextItem(TextRef text, Function0<Unit> callback) {
        checkNotNullParameter(text, "text");
        checkNotNullParameter(callback, "callback");
        this.text = text;
        this.callback = callback;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final TextRef getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallableTextItem)) {
            return false;
        }
        CallableTextItem that = (CallableTextItem) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        // Callbacks are compared with their own equals, so two items with equal text but distinct
        // callback objects are unequal unless the callback type defines equality.
        if (!Intrinsics.areEqual(this.callback, that.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Neither field can be null after construction, so no null guard is needed. For example,
        // text hash 5 and callback hash 7 give 5*31+7 = 162.
        return this.text.hashCode() * 31 + this.callback.hashCode();
    }

    @Override
    public String toString() {
        return "CallableTextItem(text=" + this.text + ", callback=" + this.callback + ")";
    }
}
