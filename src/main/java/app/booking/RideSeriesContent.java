/*
 * Immutable value pairing a user-enabled flag with a required subtext; equals, hashCode and
 * toString all cover both fields.
 */
package app.booking;

import text2.TextRef;

public final class RideSeriesContent {
	private final boolean userEnabled;
	private final TextRef subText;

	public RideSeriesContent(boolean userEnabled, TextRef subText) {
		// subText must be non-null, which lets hashCode call its hashCode without a null check.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subText, "subText");
		this.userEnabled = userEnabled;
		this.subText = subText;
	}

	public final TextRef getSubText() {
		return this.subText;
	}

	public final boolean isUserEnabled() {
		return this.userEnabled;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof RideSeriesContent)) {
				return false;
			}
			RideSeriesContent rideSeriesContent = (RideSeriesContent) obj;
			if (this.userEnabled != rideSeriesContent.userEnabled || !kotlin.jvm.internal.Intrinsics.areEqual(this.subText, rideSeriesContent.subText)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		// Combines the flag hash and the subtext hash with the factor 31, consistent with equals.
		return (Boolean.hashCode(this.userEnabled) * 31) + this.subText.hashCode();
	}

	public String toString() {
		return "RideSeriesContent(userEnabled=" + this.userEnabled + ", subText=" + this.subText + ")";
	}
}
