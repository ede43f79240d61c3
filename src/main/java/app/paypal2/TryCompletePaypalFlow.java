package app.paypal2;

import androidx.fragment.app.t_2;

import fz.Intrinsics;

/**
 * Has the same fields as StartPaypalFlow but is a separate type. Because of the instanceof check,
 * the two never compare equal, even with the same host and token.
 */
public final class TryCompletePaypalFlow {

    private final t_2 hostActivity;

    private final String clientToken;

    public TryCompletePaypalFlow(t_2 hostActivity, String clientToken) {
        Intrinsics.g(hostActivity, "hostActivity");
        Intrinsics.g(clientToken, "clientToken");
        this.hostActivity = hostActivity;
        this.clientToken = clientToken;
    }

    public final String getClientToken() {
        return this.clientToken;
    }

    public final t_2 getHostActivity() {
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
        return Intrinsics.b(this.hostActivity, tryCompletePaypalFlow.hostActivity) && Intrinsics.b(this.clientToken, tryCompletePaypalFlow.clientToken);
    }

    public int hashCode() {
        // Hash is host * 31 + token, matching the fields equals compares.
        return (this.hostActivity.hashCode() * 31) + this.clientToken.hashCode();
    }

    public String toString() {
        return "TryCompletePaypalFlow(hostActivity=" + this.hostActivity + ", clientToken=" + this.clientToken + ")";
    }
}
