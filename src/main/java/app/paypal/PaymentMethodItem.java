/*
 * Immutable value holding a payment method's id and display name, both required non-null. Equality
 * and hash code use both fields, so two items with the same id but different names are unequal.
 */
package app.paypal;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodItem {
    private final String id;
    private final String name;

    public PaymentMethodItem(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodItem)) {
            return false;
        }
        PaymentMethodItem paymentMethodItem = (PaymentMethodItem) obj;
        // List equality built on this check lets the view model's distinctUntilChanged skip lists
        // whose items are all equal.
        if (!Intrinsics.areEqual(this.id, paymentMethodItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, paymentMethodItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) and name "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.id.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "PaypalItem(id=" + this.id + ", name=" + this.name + ")";
    }
}
