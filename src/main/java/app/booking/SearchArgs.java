/*
 * Immutable search arguments that pair a required departure-or-arrival value, held as lounge, with
 * an optional search address, and define value equality over both.
 */
package app.booking;

import app.ride3.DepartureOrArrival;

public final class SearchArgs {

	private final DepartureOrArrival lounge;
	private final String searchAddress;
	public SearchArgs(DepartureOrArrival lounge, String searchAddress) {
		// Only the lounge is checked for null; the address may be null.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lounge, "lounge");
		this.lounge = lounge;
		this.searchAddress = searchAddress;
	}

	public final DepartureOrArrival getLounge() {
		return this.lounge;
	}

	public final String getSearchAddress() {
		return this.searchAddress;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof SearchArgs)) {
				return false;
			}
			SearchArgs searchArgs = (SearchArgs) obj;
			// The lounge is compared by reference and the address through kotlin.jvm.internal.Intrinsics.areEqual, so two null
			// addresses count as equal.
			if (this.lounge != searchArgs.lounge || !kotlin.jvm.internal.Intrinsics.areEqual(this.searchAddress, searchArgs.searchAddress)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		// The hash is the lounge hash times 31 plus the address hash, with 0 for a null address,
		// which keeps it consistent with equals.
		int hashCode = this.lounge.hashCode() * 31;
		String str = this.searchAddress;
		return hashCode + (str == null ? 0 : str.hashCode());
	}

	public String toString() {
		DepartureOrArrival departureOrArrival = this.lounge;
		String str = this.searchAddress;
		return "SearchArgs(lounge=" + departureOrArrival + ", searchAddress=" + str + ")";
	}
}
