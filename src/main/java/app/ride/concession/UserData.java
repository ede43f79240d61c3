/*
 * Immutable value that bundles a user profile, a ConcessionState and a permission-center flag, and
 * is the element type of ConcessionStateProvider's Flow. Equality and hashing both cover all three
 * fields.
 */
package app.ride.concession;

import app.userprofile.UserProfile;

import java.util.Objects;

public final class UserData {

    private final UserProfile userProfile;
    private final ConcessionState concessionaryFare;
    private final boolean permissionCenterEnabled;
    public UserData(UserProfile userProfile, ConcessionState concessionaryFare, boolean permissionCenterEnabled) {
        this.userProfile = userProfile;
        this.concessionaryFare = concessionaryFare;
        this.permissionCenterEnabled = permissionCenterEnabled;
    }

    public final ConcessionState getConcessionaryFare() {
        return this.concessionaryFare;
    }

    public final boolean isPermissionCenterEnabled() {
        return this.permissionCenterEnabled;
    }

    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserData)) {
            return false;
        }
        final UserData userData = (UserData) obj;
        // Fields compare in the order profile, concession state, flag; Objects.equals treats two
        // nulls as equal.
        if (!Objects.equals(this.userProfile, userData.userProfile)) {
            return false;
        }
        if (!Objects.equals(this.concessionaryFare, userData.concessionaryFare)) {
            return false;
        }
        return this.permissionCenterEnabled == userData.permissionCenterEnabled;
    }

    @Override
    public int hashCode() {
        // The hash is (profile * 31 + fare) * 31 + Boolean.hashCode(flag), where a null fare
        // counts as 0 and the profile must be non-null. Example: profile hash 1, a null fare and
        // flag true give (31 + 0) * 31 + 1231 = 2192.
        int column = this.userProfile.hashCode() * 31;
        int hashCode;
        if (this.concessionaryFare == null) {
            hashCode = 0;
        } else {
            hashCode = this.concessionaryFare.hashCode();
        }
        column += hashCode;
        return column * 31 + Boolean.hashCode(this.permissionCenterEnabled);
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserData(userProfile=")
                .append(this.userProfile)
                .append(", concessionaryFare=")
                .append(this.concessionaryFare)
                .append(", permissionCenterEnabled=")
                .append(this.permissionCenterEnabled)
                .append(")");
        return stringBuilder.toString();
    }
}
