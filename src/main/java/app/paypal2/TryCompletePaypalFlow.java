/*
 * Carries the FragmentActivity and non-null client token used when trying to complete a PayPal
 * flow. It has the same shape as StartPaypalFlow, but it is a separate type, so the instanceof
 * check in equals keeps the two from ever comparing equal, even with identical fields.
 */
package app.paypal2;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TryCompletePaypalFlow {

    private final FragmentActivity hostActivity;

    private final String clientToken;

    public TryCompletePaypalFlow(FragmentActivity hostActivity, String clientToken) {
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        Intrinsics.checkNotNullParameter(clientToken, "clientToken");
        this.hostActivity = hostActivity;
        this.clientToken = clientToken;
    }

    public final String getClientToken() {
        return this.clientToken;
    }

    public final FragmentActivity getHostActivity() {
        return this.hostActivity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryCompletePaypalFlow)) {
            return false;
        }
        TryCompletePaypalFlow tryCompletePaypalFlow = (TryCompletePaypalFlow) other;
        return Intrinsics.areEqual(this.hostActivity, tryCompletePaypalFlow.hostActivity) && Intrinsics.areEqual(this.clientToken, tryCompletePaypalFlow.clientToken);
    }

    public int hashCode() {
        // FragmentActivity does not override equals or hashCode, so two instances match only for
        // the same activity object and an equal token.
        return (this.hostActivity.hashCode() * 31) + this.clientToken.hashCode();
    }

    public String toString() {
        return "TryCompletePaypalFlow(hostActivity=" + this.hostActivity + ", clientToken=" + this.clientToken + ")";
    }
}
