/*
 * Immutable holder for a publishable key string, which must be non-null at construction.
 * PublishableKeyProvider exposes it for injection.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

public final class StripeConfig {
    private final String publishableKey;

    public StripeConfig(String stripePublishableKey) {
        Intrinsics.checkNotNullParameter(stripePublishableKey, "stripePublishableKey");
        this.publishableKey = stripePublishableKey;
    }

    public String getPublishableKey() {
        return this.publishableKey;
    }
}
