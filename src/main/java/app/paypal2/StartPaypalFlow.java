/*
 * Pairs the FragmentActivity that hosts a PayPal flow with the client token used to start it, and
 * both are required to be non-null at construction. equals and hashCode combine the activity and
 * the token, so two requests for the same activity and token compare equal. The instance holds a
 * direct reference to the activity, so keeping it alive also keeps that activity reachable.
 */
package app.paypal2;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartPaypalFlow {

    private final FragmentActivity hostActivity;

    private final String clientToken;

    public StartPaypalFlow(FragmentActivity hostActivity, String clientToken) {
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
        if (!(other instanceof StartPaypalFlow)) {
            return false;
        }
        StartPaypalFlow startPaypalFlow = (StartPaypalFlow) other;
        return Intrinsics.areEqual(this.hostActivity, startPaypalFlow.hostActivity) && Intrinsics.areEqual(this.clientToken, startPaypalFlow.clientToken);
    }

    public int hashCode() {
        // Activity hash times 31 plus token hash, over the same two fields that equals compares.
        return (this.hostActivity.hashCode() * 31) + this.clientToken.hashCode();
    }

    public String toString() {
        return "StartPaypalFlow(hostActivity=" + this.hostActivity + ", clientToken=" + this.clientToken + ")";
    }
}
