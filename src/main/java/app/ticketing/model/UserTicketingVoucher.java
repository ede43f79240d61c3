/*
 * A value object with final fields describing one ticketing voucher: its id, display texts, ticket
 * link, validity, activity flag and lifecycle state. The constructor stores the values and derives
 * isInitiated from the state once. equals, hashCode and toString then work over the nine
 * constructor values.
 */
package app.ticketing.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class UserTicketingVoucher {
    private final String voucherId;
    private final String name;
    private final String description;
    private final TextRef priceText;
    private final String ticketUrl;
    private final TextRef validityDate;
    private final String validityInfo;
    private final boolean isActive;
    private final VoucherState state;
    /**
     * Derived from state at construction. It is left out of equals and hashCode, which stays
     * consistent because state itself is compared.
     */
    private final boolean isInitiated;

    /**
     * Only id, priceText and state are null-checked. The other references may be null, and equals
     * and hashCode handle null for them.
     */
    public UserTicketingVoucher(String id, String name, String description, TextRef priceText, String ticketUrl, TextRef validityDate, String validityInfo, boolean isActive, VoucherState state) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(state, "state");
        this.voucherId = id;
        this.name = name;
        this.description = description;
        this.priceText = priceText;
        this.ticketUrl = ticketUrl;
        this.validityDate = validityDate;
        this.validityInfo = validityInfo;
        this.isActive = isActive;
        this.state = state;
        this.isInitiated = state == VoucherState.INITIATED;
    }

    /**
     * Lifecycle states of a voucher; this class singles out only INITIATED.
     */
    public enum VoucherState {
        INITIATED,
        CANCELLED,
        ISSUED,
        REDEEMED;

        private static final EnumEntries<VoucherState> stateEntries = EnumEntriesKt.enumEntries(values());
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    public final String getName() {
        return this.name;
    }

    public final TextRef getPriceText() {
        return this.priceText;
    }

    public final VoucherState getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
    }
        // Equality is field by field over all nine constructor values, null-safe for the optional
        // ones, so two vouchers with the same id but different states are not equal.
        if (!(obj instanceof UserTicketingVoucher)) {
            return false;
    }
        UserTicketingVoucher other = (UserTicketingVoucher) obj;
        if (!Intrinsics.areEqual(this.voucherId, other.voucherId)) {
            return false;
    }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
    }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
    }
        if (!Intrinsics.areEqual(this.priceText, other.priceText)) {
            return false;
    }
        if (!Intrinsics.areEqual(this.ticketUrl, other.ticketUrl)) {
            return false;
    }
        if (!Intrinsics.areEqual(this.validityDate, other.validityDate)) {
            return false;
    }
        if (!Intrinsics.areEqual(this.validityInfo, other.validityInfo)) {
            return false;
    }
        return this.isActive == other.isActive && this.state == other.state;
    }

    public final String getTicketUrl() {
        return this.ticketUrl;
    }

    public final String getValidityInfo() {
        return this.validityInfo;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields equals compares, with 0 for a
        // null optional field, so equal vouchers hash alike. voucherId, priceText and state are
        // dereferenced directly because the constructor rejects null for them.
        int result = this.voucherId.hashCode() * 31;
        String name = this.name;
        int iHashCode = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int result2 = ((((iHashCode + (description == null ? 0 : description.hashCode())) * 31) + this.priceText.hashCode()) * 31) + (this.ticketUrl == null ? 0 : this.ticketUrl.hashCode());
        int result3 = (result2 * 31) + (this.validityDate == null ? 0 : this.validityDate.hashCode());
        return (((((result3 * 31) + (this.validityInfo != null ? this.validityInfo.hashCode() : 0)) * 31) + Boolean.hashCode(this.isActive)) * 31) + this.state.hashCode();
    }

    public final boolean isInitiated() {
        return this.isInitiated;
    }

    @Override
    public String toString() {
        String voucherId = this.voucherId;
        String name = this.name;
        String description = this.description;
        TextRef priceText = this.priceText;
        String ticketUrl = this.ticketUrl;
        TextRef validityDate = this.validityDate;
        String validityInfo = this.validityInfo;
        boolean isActive = this.isActive;
        VoucherState state = this.state;
        // The voucherId field is printed under the label id, matching the constructor parameter
        // name.
        return "UserTicketingVoucher(id=" + voucherId + ", name=" + name + ", description=" + description + ", priceText=" + priceText + ", ticketUrl=" + ticketUrl + ", validityDate=" + validityDate + ", valididtyInfo=" + validityInfo + ", isActive=" + isActive + ", state=" + state + ")";
    }
}
