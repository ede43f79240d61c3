/*
 * A value-style scene that carries one TextRef. Two instances are equal exactly when their texts
 * are equal, and both the hash and the string form come from that text alone.
 */
package app.ride.state;

import app.ride2.RideScene;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

/**
 * The scene that carries a message for the ride screen. rideLocationEvents turns it into its
 * text.
 */
public final class SelvaTecAccountAction implements RideScene {
    private final TextRef text;

    public SelvaTecAccountAction(TextRef text) {
        // Rejects a null text at construction, so hashCode can call text.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final TextRef getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelvaTecAccountAction && Intrinsics.areEqual(this.text, ((SelvaTecAccountAction) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SelvaTecAccountAction(text=" + this.text + ")";
    }
}
