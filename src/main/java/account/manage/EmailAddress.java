/*
 * Immutable value pairing an email address with whether it is confirmed; equality, hashing and
 * text output are all built from both fields.
 */
package account.manage;

import kotlin.jvm.internal.Intrinsics;

final class EmailAddress {

    private final String address;
    private final boolean confirmed;

    public EmailAddress(String address, boolean confirmed) {
        // A null address fails here with an exception, so getAddress never returns null.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.confirmed = confirmed;
    }

    public final String getAddress() {
        return address;
    }

    public final boolean isConfirmed() {
        return confirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailAddress)) {
            return false;
        }

        EmailAddress emailAddress = (EmailAddress) obj;

        if (!Intrinsics.areEqual(address, emailAddress.address)) {
            return false;
        }
        return confirmed == emailAddress.confirmed;
    }

    @Override
    public int hashCode() {
        int result = address.hashCode();
        // Combines both fields with the usual 31 multiplier, so two instances that equals accepts
        // get the same hash.
        result = 31 * result + Boolean.hashCode(confirmed);
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled Email rather than EmailAddress, so logs show Email(address=...,
        // confirmed=...).
        return "Email(address=" + address + ", confirmed=" + confirmed + ")";
    }
}
