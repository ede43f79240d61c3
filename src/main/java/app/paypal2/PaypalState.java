/*
 * Models a PayPal add-payment flow as one sealed set of state classes. Each state answers
 * getClientToken and getAddPaypalMethodData, and states that lack a value delegate to
 * PaypalStateDefaults, so callers can read either value from any state and get null where it does
 * not apply. The states differ in what they carry: nothing, a client token, or a token plus
 * AddPaypalMethodData, while Idle holds a nullable error TextRef, token and method data. Success,
 * Idle and RunningPaypalFlow are Parcelable, and each creator reads values in the same order its
 * writeToParcel writes them.
 */
package app.paypal2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

/**
 * With no permits clause, the permitted implementations are the nested classes below, so a switch
 * over states can treat them as a closed set.
 */
public sealed interface PaypalState {

    /**
     * Shared fallbacks for states without a token or method data; both ignore their argument and
     * return null.
     */
    final class PaypalStateDefaults {
        public static String getClientToken(PaypalState paypalState) {
            return null;
        }

        public static AddPaypalMethodData getAddPaypalMethodData(PaypalState paypalState) {
            return null;
        }
    }

    public static final class GettingClientToken implements PaypalState {

        /**
         * Has no fields, so one shared instance stands for the state, and the private constructor
         * keeps it the only one.
         */
        public static final GettingClientToken INSTANCE = new GettingClientToken();
        /** The same singleton under the name the screen's mappers read. */
        public static final GettingClientToken instance = INSTANCE;

        private GettingClientToken() {
        }

        @Override // app.paypal2.PaypalState
        public AddPaypalMethodData getAddPaypalMethodData() {
            return PaypalState.PaypalStateDefaults.getAddPaypalMethodData(this);
        }

        @Override // app.paypal2.PaypalState
        public String getClientToken() {
            return PaypalState.PaypalStateDefaults.getClientToken(this);
        }

        @Override
        public boolean equals(Object other) {
            // Any GettingClientToken is equal; with a single instance this comes down to identity.
            return this == other || ((other instanceof GettingClientToken) && true);
        }

        @Override
        public int hashCode() {
            // A fixed constant stays consistent with equals, because every instance is equal.
            return -1979948836;
        }

        @Override
        public String toString() {
            return "GettingClientToken";
        }
    }

    /**
     * Carries a non-null client token but no method data, so getAddPaypalMethodData falls back to
     * null.
     */
    public static final class CompletingPaypalFlow implements PaypalState {

        private final String clientToken;

        public CompletingPaypalFlow(String clientToken) {
            Intrinsics.checkNotNullParameter(clientToken, "clientToken");
            this.clientToken = clientToken;
        }

        @Override // app.paypal2.PaypalState
        public AddPaypalMethodData getAddPaypalMethodData() {
            return PaypalState.PaypalStateDefaults.getAddPaypalMethodData(this);
        }

        @Override // app.paypal2.PaypalState
        public String getClientToken() {
            return this.clientToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompletingPaypalFlow)) {
                return false;
            }
            return Intrinsics.areEqual(this.clientToken, ((CompletingPaypalFlow) other).clientToken);
        }

        @Override
        public int hashCode() {
            return this.clientToken.hashCode();
        }

        @Override
        public String toString() {
            return "CompletingPaypalFlow(clientToken=" + this.clientToken + ")";
        }
    }

    /**
     * The only state whose token and AddPaypalMethodData are both checked non-null at
     * construction.
     */
    public static final class AddingPaypalMethod implements PaypalState {

        private final String clientToken;

        private final AddPaypalMethodData addPaypalMethodData;

        public AddingPaypalMethod(String clientToken, AddPaypalMethodData addPaypalMethodData) {
            Intrinsics.checkNotNullParameter(clientToken, "clientToken");
            Intrinsics.checkNotNullParameter(addPaypalMethodData, "addPaypalMethodData");
            this.clientToken = clientToken;
            this.addPaypalMethodData = addPaypalMethodData;
        }

        @Override // app.paypal2.PaypalState
        public AddPaypalMethodData getAddPaypalMethodData() {
            return this.addPaypalMethodData;
        }

        @Override // app.paypal2.PaypalState
        public String getClientToken() {
            return this.clientToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddingPaypalMethod)) {
                return false;
            }
            AddingPaypalMethod addingPaypalMethod = (AddingPaypalMethod) other;
            return Intrinsics.areEqual(this.clientToken, addingPaypalMethod.clientToken) && Intrinsics.areEqual(this.addPaypalMethodData, addingPaypalMethod.addPaypalMethodData);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based combination as AddPaypalMethodData, over the two fields
            // equals compares.
            return (this.clientToken.hashCode() * 31) + this.addPaypalMethodData.hashCode();
        }

        @Override
        public String toString() {
            return "AddingPaypalMethod(clientToken=" + this.clientToken + ", addPaypalMethodData=" + this.addPaypalMethodData + ")";
        }
    }

    /**
     * A singleton like GettingClientToken, but also Parcelable so that it survives saved-state
     * round trips.
     */
    public static final class Success implements PaypalState, Parcelable {

        public static final Success INSTANCE = new Success();
        /** The same singleton under the name the screen's mappers read. */
        public static final Success instance = INSTANCE;
        public static final Parcelable.Creator<Success> CREATOR = new SuccessCreator();

        private Success() {
        }

        @Override // app.paypal2.PaypalState
        public AddPaypalMethodData getAddPaypalMethodData() {
            return PaypalState.PaypalStateDefaults.getAddPaypalMethodData(this);
        }

        @Override // app.paypal2.PaypalState
        public String getClientToken() {
            return PaypalState.PaypalStateDefaults.getClientToken(this);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof Success) && true);
        }

        @Override
        public int hashCode() {
            return -1948010127;
        }

        @Override
        public String toString() {
            return "Success";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one int that holds no data; createFromParcel reads exactly one int back, so
            // reader and writer stay aligned.
            out.writeInt(1);
        }

        public static final class SuccessCreator implements Parcelable.Creator<Success> {
            @Override // android.os.Parcelable.Creator
            public final Success createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the int, then returns the shared INSTANCE instead of a new object, so a
                // restored Success is still the same singleton.
                parcel.readInt();
                return Success.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Success[] newArray(int size) {
                return new Success[size];
            }
        }
    }

    /**
     * Nothing is null-checked here: errorMessage, clientToken and addPaypalMethodData may each be
     * null, and equals, hashCode and the parcel format all allow for that.
     */
    public static final class Idle implements PaypalState, Parcelable {
        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();

        private final TextRef errorMessage;

        private final String clientToken;

        private final AddPaypalMethodData addPaypalMethodData;

        public Idle(TextRef errorMessage, String clientToken, AddPaypalMethodData addPaypalMethodData) {
            this.errorMessage = errorMessage;
            this.clientToken = clientToken;
            this.addPaypalMethodData = addPaypalMethodData;
        }

        @Override // app.paypal2.PaypalState
        public AddPaypalMethodData getAddPaypalMethodData() {
            return this.addPaypalMethodData;
        }

        @Override // app.paypal2.PaypalState
        public String getClientToken() {
            return this.clientToken;
        }

        public final TextRef getErrorMessage() {
            return this.errorMessage;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) other;
            return Intrinsics.areEqual(this.errorMessage, idle.errorMessage) && Intrinsics.areEqual(this.clientToken, idle.clientToken) && Intrinsics.areEqual(this.addPaypalMethodData, idle.addPaypalMethodData);
        }

        @Override
        public int hashCode() {
            TextRef errorMessage = this.errorMessage;
            // Null fields count as 0; with all three fields null, the result is (0*31 + 0)*31 + 0
            // = 0.
            int errorHash = (errorMessage == null ? 0 : errorMessage.hashCode()) * 31;
            String clientToken = this.clientToken;
            int tokenHash = (errorHash + (clientToken == null ? 0 : clientToken.hashCode())) * 31;
            AddPaypalMethodData addPaypalMethodData = this.addPaypalMethodData;
            return tokenHash + (addPaypalMethodData != null ? addPaypalMethodData.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Idle(errorMessage=" + this.errorMessage + ", clientToken=" + this.clientToken + ", addPaypalMethodData=" + this.addPaypalMethodData + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // TextRef must be Parcelable for this call; writeParcelable and writeString both
            // accept null, so these two nullable values need no presence flag.
            out.writeParcelable(this.errorMessage, flags);
            out.writeString(this.clientToken);
            AddPaypalMethodData addPaypalMethodData = this.addPaypalMethodData;
            // The method data is written inline rather than through writeParcelable, so an int
            // comes first: 0 means null and nothing follows, and 1 means its two strings follow.
            if (addPaypalMethodData == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                addPaypalMethodData.writeToParcel(out, flags);
            }
        }

        public static final class IdleCreator implements Parcelable.Creator<Idle> {
            @Override // android.os.Parcelable.Creator
            public final Idle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in write order: the TextRef through Idle's class loader, then the token,
                // then the presence int; AddPaypalMethodData's two strings are read only when that
                // int is non-zero.
                return new Idle((TextRef) parcel.readParcelable(Idle.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : AddPaypalMethodData.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            public final Idle[] newArray(int size) {
                return new Idle[size];
            }
        }
    }

    /**
     * Carries only a non-null client token and writes it to the parcel as that single string.
     */
    public static final class RunningPaypalFlow implements PaypalState, Parcelable {
        public static final Parcelable.Creator<RunningPaypalFlow> CREATOR = new RunningPaypalFlowCreator();

        private final String clientToken;

        public RunningPaypalFlow(String clientToken) {
            Intrinsics.checkNotNullParameter(clientToken, "clientToken");
            this.clientToken = clientToken;
        }

        @Override // app.paypal2.PaypalState
        public AddPaypalMethodData getAddPaypalMethodData() {
            return PaypalState.PaypalStateDefaults.getAddPaypalMethodData(this);
        }

        @Override // app.paypal2.PaypalState
        public String getClientToken() {
            return this.clientToken;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RunningPaypalFlow)) {
                return false;
            }
            return Intrinsics.areEqual(this.clientToken, ((RunningPaypalFlow) other).clientToken);
        }

        @Override
        public int hashCode() {
            return this.clientToken.hashCode();
        }

        @Override
        public String toString() {
            return "RunningPaypalFlow(clientToken=" + this.clientToken + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.clientToken);
        }

        public static final class RunningPaypalFlowCreator implements Parcelable.Creator<RunningPaypalFlow> {
            @Override // android.os.Parcelable.Creator
            public final RunningPaypalFlow createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the single string written by writeToParcel; the constructor rejects a null
                // token.
                return new RunningPaypalFlow(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final RunningPaypalFlow[] newArray(int size) {
                return new RunningPaypalFlow[size];
            }
        }
    }

    /**
     * Returns null for states without method data; only AddingPaypalMethod and, when it holds one,
     * Idle return a value.
     */
    AddPaypalMethodData getAddPaypalMethodData();

    /**
     * Returns null for GettingClientToken and Success, and possibly for Idle; RunningPaypalFlow,
     * CompletingPaypalFlow and AddingPaypalMethod return the token they were built with.
     */
    String getClientToken();
}
