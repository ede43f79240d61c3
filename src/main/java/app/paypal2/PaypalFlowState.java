/*
 * Models the stages of adding PayPal as a closed set of six states. AddedPaypalMethod and
 * CompletingPaypalFlow carry no data and are private-constructor singletons reached through
 * INSTANCE. The other four are immutable holders with field-based equals, hashCode and toString.
 * They carry the completion data, an error message, or the host activity, with or without a client
 * token. Every constructor rejects null fields, so the getters never return null.
 */
package app.paypal2;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

sealed interface PaypalFlowState {

    /**
     * Only INSTANCE can exist, because the constructor is private.
     */
    public static final class AddedPaypalMethod implements PaypalFlowState {
        public static final AddedPaypalMethod INSTANCE = new AddedPaypalMethod();

        private AddedPaypalMethod() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any AddedPaypalMethod counts as equal; with only INSTANCE in existence, this matches
            // identity.
            return o instanceof AddedPaypalMethod;
        }

        @Override
        public int hashCode() {
            // A constant hash, so every instance that equals accepts hashes alike.
            return -707692245;
        }

        @Override
        public String toString() {
            return "AddedPaypalMethod";
        }
    }

    /**
     * Carries the AddPaypalMethodData produced when the flow completes; equality depends only on
     * that data.
     */
    public static final class CompletedPaypalFlow implements PaypalFlowState {
        private final AddPaypalMethodData data;

        public CompletedPaypalFlow(AddPaypalMethodData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final AddPaypalMethodData getData() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CompletedPaypalFlow)) {
                return false;
            }
            CompletedPaypalFlow other = (CompletedPaypalFlow) o;
            // Intrinsics.areEqual compares with equals, so two states holding equal but distinct
            // data objects are equal.
            return Intrinsics.areEqual(data, other.data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "CompletedPaypalFlow(data=" + data + ")";
        }
    }

    /**
     * A second stateless singleton that follows the same equality and hash pattern as
     * AddedPaypalMethod.
     */
    public static final class CompletingPaypalFlow implements PaypalFlowState {
        public static final CompletingPaypalFlow INSTANCE = new CompletingPaypalFlow();

        private CompletingPaypalFlow() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof CompletingPaypalFlow;
        }

        @Override
        public int hashCode() {
            return 429562208;
        }

        @Override
        public String toString() {
            return "CompletingPaypalFlow";
        }
    }

    /**
     * Holds a non-null TextRef message; two errors are equal exactly when their messages are
     * equal.
     */
    public static final class PaypalFlowError implements PaypalFlowState {
        private final TextRef message;

        public PaypalFlowError(TextRef message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final TextRef getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaypalFlowError)) {
                return false;
            }
            PaypalFlowError other = (PaypalFlowError) o;
            return Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Error(message=" + message + ")";
        }
    }

    /**
     * Pairs the activity that drives the flow with the client token received for it; both are
     * required.
     */
    public static final class ReceivedClientToken implements PaypalFlowState {
        private final String clientToken;
        private final FragmentActivity hostActivity;

        public ReceivedClientToken(FragmentActivity hostActivity, String clientToken) {
            Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
            Intrinsics.checkNotNullParameter(clientToken, "clientToken");
            this.hostActivity = hostActivity;
            this.clientToken = clientToken;
        }

        public final String getClientToken() {
            return clientToken;
        }

        public final FragmentActivity getHostActivity() {
            return hostActivity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReceivedClientToken)) {
                return false;
            }
            ReceivedClientToken other = (ReceivedClientToken) o;
            // The activity is compared first and then the token; both must match for equality.
            if (!Intrinsics.areEqual(hostActivity, other.hostActivity)) {
                return false;
            }
            return Intrinsics.areEqual(clientToken, other.clientToken);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 times the activity hash plus the token hash; for
            // example, hashes 2 and 5 give 67. It uses the same two fields as equals.
            return hostActivity.hashCode() * 31 + clientToken.hashCode();
        }

        @Override
        public String toString() {
            return "ReceivedClientToken(hostActivity=" + hostActivity + ", clientToken=" + clientToken + ")";
        }
    }

    /**
     * Asks for the flow to run again from the given activity; two instances are equal when their
     * activities are equal.
     */
    public static final class Refresh implements PaypalFlowState {
        private final FragmentActivity hostActivity;

        public Refresh(FragmentActivity hostActivity) {
            Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
            this.hostActivity = hostActivity;
        }

        public final FragmentActivity getHostActivity() {
            return hostActivity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Refresh)) {
                return false;
            }
            Refresh other = (Refresh) o;
            return Intrinsics.areEqual(hostActivity, other.hostActivity);
        }

        @Override
        public int hashCode() {
            return hostActivity.hashCode();
        }

        @Override
        public String toString() {
            return "Refresh(hostActivity=" + hostActivity + ")";
        }
    }
}
