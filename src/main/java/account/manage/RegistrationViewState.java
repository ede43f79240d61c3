/*
 * Immutable value holding one snapshot of the account registration screen: name, customer id,
 * phone, e-mail text, concession state and three display flags. Value equality covers all eight
 * fields in declaration order, and hashCode mixes them in the same order so equal states hash
 * alike. toString prints them under the label ViewState.
 */
package account.manage;

import app.ride.concession.ConcessionState;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class RegistrationViewState {
    private final String fullName;
    /**
     * Nullable, like concessionaryFare; hashCode maps null to 0 for both.
     */
    private final TextRef customerId;
    private final String phoneNumber;
    private final TextRef emailText;
    private final boolean showEmailConfirmationText;
    private final ConcessionState concessionaryFare;
    private final boolean showPermissionCenter;
    private final boolean loading;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof RegistrationViewState)) {
            return false;
        }
        RegistrationViewState state = (RegistrationViewState) other;
        // Intrinsics.areEqual treats two nulls as equal, so two states with null customerId or
        // null concessionaryFare still compare equal.
        if (!Intrinsics.areEqual(fullName, state.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, state.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, state.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailText, state.emailText)) {
            return false;
        }
        if (showEmailConfirmationText != state.showEmailConfirmationText) {
            return false;
        }
        if (!Intrinsics.areEqual(concessionaryFare, state.concessionaryFare)) {
            return false;
        }
        if (showPermissionCenter != state.showPermissionCenter) {
            return false;
        }
        return loading == state.loading;
    }
    
    @Override
    public int hashCode() {
        // Standard 31-multiplier fold starting from fullName. fullName, phoneNumber and emailText
        // are dereferenced directly, which the constructor's null checks make possible. Example:
        // if two states differ only in loading, their hashes differ by Boolean.hashCode(true)
        // minus Boolean.hashCode(false), 1231 - 1237 = -6, because loading is added last with no
        // further multiplication.
        int result = fullName.hashCode();
        result = result * 31 + (customerId == null ? 0 : customerId.hashCode());
        result = result * 31 + phoneNumber.hashCode();
        result = result * 31 + emailText.hashCode();
        result = result * 31 + Boolean.hashCode(showEmailConfirmationText);
        result = result * 31 + (concessionaryFare == null ? 0 : concessionaryFare.hashCode());
        result = result * 31 + Boolean.hashCode(showPermissionCenter);
        result = result * 31 + Boolean.hashCode(loading);
        return result;
    }
    
    @Override
    public String toString() {
        // The printed label is ViewState rather than the class name.
        return "ViewState(fullName=" + fullName + ", customerId=" + customerId + ", phoneNumber=" + phoneNumber
                + ", emailText=" + emailText + ", showEmailConfirmationText=" + showEmailConfirmationText
                + ", concessionaryFare=" + concessionaryFare + ", showPermissionCenter=" + showPermissionCenter
                + ", loading=" + loading + ")";
    }
    
    /**
     * The three names passed to Intrinsics.checkNotNullParameter are the fields that hashCode dereferences; the other two may
     * be null.
     */
    public RegistrationViewState(String fullName, TextRef customerId, String phoneNumber, TextRef emailText, boolean showEmailConfirmationText, ConcessionState concessionaryFare, boolean showPermissionCenter, boolean loading) {
        // Each check throws before any field is assigned, so the constructor never returns a state
        // with a null in these three fields.
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(emailText, "emailText");
        this.fullName = fullName;
        this.customerId = customerId;
        this.phoneNumber = phoneNumber;
        this.emailText = emailText;
        this.showEmailConfirmationText = showEmailConfirmationText;
        this.concessionaryFare = concessionaryFare;
        this.showPermissionCenter = showPermissionCenter;
        this.loading = loading;
    }
    
    public final String getFullName() {
        return fullName;
    }
    
    public final TextRef getCustomerId() {
        return customerId;
    }
    
    public final String getPhoneNumber() {
        return phoneNumber;
    }
    
    public final TextRef getEmailText() {
        return emailText;
    }
    
    /**
     * Boolean getters use the get prefix, not is.
     */
    public final boolean getShowEmailConfirmationText() {
        return showEmailConfirmationText;
    }
    
    public final ConcessionState getConcessionaryFare() {
        return concessionaryFare;
    }
    
    public final boolean getShowPermissionCenter() {
        return showPermissionCenter;
    }
    
    public final boolean getLoading() {
        return loading;
    }
}
