/*
 * Wraps a SetupIntent with an int outcome and an optional failure message as a Parcelable value
 * object. writeToParcel writes the intent, then the outcome, then the message, and the Creator
 * reads them back in that order, so the two must change together. equals, hashCode and toString
 * cover all three fields, so two results with equal parts compare equal.
 */
package app.payment3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SetupIntentResult extends IntentResult<com.stripe.android.model.SetupIntent> {
    /**
     * Android finds the Creator through this static CREATOR field when it unparcels the object.
     */
    public static final Parcelable.Creator<SetupIntentResult> CREATOR = new Creator();
    private final com.stripe.android.model.SetupIntent intent;
    private final String failureMessage;
    private final int outcomeFromFlow;

    public static final class Creator implements Parcelable.Creator<SetupIntentResult> {
        @Override
        public final SetupIntentResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null, which the constructor accepts as meaning there is no
            // failure message.
            return new SetupIntentResult(com.stripe.android.model.SetupIntent.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }

        @Override
        public final SetupIntentResult[] newArray(int size) {
            return new SetupIntentResult[size];
        }
    }

    public SetupIntentResult(com.stripe.android.model.SetupIntent intent, int outcomeFromFlow, String failureMessage) {
        // The outcome goes to IntentResult and is also stored in this class's own field, which
        // equals, hashCode and parceling use.
        super(outcomeFromFlow);
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
        this.outcomeFromFlow = outcomeFromFlow;
        this.failureMessage = failureMessage;
    }

    @Override
    public String getFailureMessage() {
        return this.failureMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true before any field is compared.
        Object self = this;
        if (self != obj) {
            if (!(obj instanceof SetupIntentResult)) {
                return false;
            }
            SetupIntentResult setupIntentResult = (SetupIntentResult) obj;
            if (!Intrinsics.areEqual(this.intent, setupIntentResult.intent)) {
                return false;
            }
            if (this.outcomeFromFlow != setupIntentResult.outcomeFromFlow) {
                return false;
            }
            if (!Intrinsics.areEqual(this.failureMessage, setupIntentResult.failureMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, an intent hash of 10, outcome 1 and a null message give (10*31 + 1)*31 + 0
        // = 9641.
        int hashCode = this.intent.hashCode() * 31;
        hashCode = (hashCode + Integer.hashCode(this.outcomeFromFlow)) * 31;
        int messageHash = 0;
        String str = this.failureMessage;
        // A null message adds zero, which matches equals treating two null messages as equal.
        if (str != null) {
            messageHash = str.hashCode();
        }
        return hashCode + messageHash;
    }

    @Override
    public com.stripe.android.model.SetupIntent getIntent() {
        return this.intent;
    }

    @Override
    public String toString() {
        com.stripe.android.model.SetupIntent intent = this.intent;
        int outcome = this.outcomeFromFlow;
        String message = this.failureMessage;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SetupIntentResult(intent=");
        stringBuilder.append(intent);
        stringBuilder.append(", outcomeFromFlow=");
        stringBuilder.append(outcome);
        stringBuilder.append(", failureMessage=");
        stringBuilder.append(message);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws through checkNotNullParameter, which reports it under the name out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.intent.writeToParcel(parcel, flags);
        parcel.writeInt(this.outcomeFromFlow);
        parcel.writeString(this.failureMessage);
    }
}
