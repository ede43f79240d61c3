/*
 * Closes the set of registration actions into one sealed type, so a switch over it can cover every
 * case. Email, FirstName and LastName each hold one non-null string, while Newsletter, Receipts,
 * MinimumAgeConfirmation and Terms each hold one boolean, and ShowUrl holds a LegalDocument.
 * SignUp and its nested success and interrupted outcomes are field-less singletons, while the
 * nested failure holds a non-null TextRef. Every variant is immutable and compares by its field,
 * or by type alone when it has none.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

/**
 * The permits list names all fourteen implementations, including the top-level Success and Failure
 * of this package. A new action type must be added here or it cannot implement the interface.
 */
sealed interface RegistrationAction permits RegistrationAction.Email, RegistrationAction.FirstName, RegistrationAction.LastName, RegistrationAction.ShowUrl, RegistrationAction.SignUp, RegistrationAction.SignUp.SignUpSuccess, RegistrationAction.SignUp.SignUpFailure, RegistrationAction.SignUp.SignUpInterrupted, RegistrationAction.Newsletter, RegistrationAction.Receipts, RegistrationAction.MinimumAgeConfirmation, RegistrationAction.Terms, Success, Failure {

    /**
     * The constructor rejects null, so hashCode can call email.hashCode without a null check, and
     * equals compares the strings with null-safe areEqual.
     */
    public static final class Email implements RegistrationAction {
        private final String email;

        public boolean equals(Object objectOther) {
            if (this == objectOther) {
                return true;
            }
            if (!(objectOther instanceof Email)) {
                return false;
            }
            return Intrinsics.areEqual(this.email, ((Email) objectOther).email);
        }

        public int hashCode() {
            return this.email.hashCode();
        }

        public String toString() {
            String str = this.email;
            return "Email(email=" + str + ')';
        }

        public Email(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }
    }

    /**
     * Follows the same pattern as Email: one non-null string, with equality and hash taken from
     * it. FirstName("a") therefore equals another FirstName("a") but never Email("a"), because
     * equals first requires a FirstName.
     */
    public static final class FirstName implements RegistrationAction {
        private final String firstName;

        public boolean equals(Object objectOther) {
            if (this == objectOther) {
                return true;
            }
            if (!(objectOther instanceof FirstName)) {
                return false;
            }
            return Intrinsics.areEqual(this.firstName, ((FirstName) objectOther).firstName);
        }

        public int hashCode() {
            return this.firstName.hashCode();
        }

        public String toString() {
            String str = this.firstName;
            return "FirstName(firstName=" + str + ')';
        }

        public FirstName(String firstName) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            this.firstName = firstName;
        }

        public final String getFirstName() {
            return this.firstName;
        }
    }

    /**
     * The null check in the constructor is what keeps hashCode from failing on a missing last
     * name.
     */
    public static final class LastName implements RegistrationAction {
        private final String lastName;

        public boolean equals(Object objectOther) {
            if (this == objectOther) {
                return true;
            }
            if (!(objectOther instanceof LastName)) {
                return false;
            }
            return Intrinsics.areEqual(this.lastName, ((LastName) objectOther).lastName);
        }

        public int hashCode() {
            return this.lastName.hashCode();
        }

        public String toString() {
            String str = this.lastName;
            return "LastName(lastName=" + str + ')';
        }

        public LastName(String lastName) {
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            this.lastName = lastName;
        }

        public final String getLastName() {
            return this.lastName;
        }
    }

    /**
     * equals can use == because enum constants are unique. The hash is the enum constant's
     * identity hash, so it is stable within one run but not across runs.
     */
    public static final class ShowUrl implements RegistrationAction {
        private final LegalDocument selection;

        public boolean equals(Object objectOther) {
            if (this == objectOther) {
                return true;
            }
            return (objectOther instanceof ShowUrl) && this.selection == ((ShowUrl) objectOther).selection;
        }

        public int hashCode() {
            return this.selection.hashCode();
        }

        public String toString() {
            LegalDocument legalDocument = this.selection;
            return "ShowUrl(selection=" + legalDocument + ')';
        }

        public ShowUrl(LegalDocument selection) {
            Intrinsics.checkNotNullParameter(selection, "selection");
            this.selection = selection;
        }

        public final LegalDocument getSelection() {
            return this.selection;
        }
    }

    /**
     * The private constructor leaves INSTANCE as the only instance, and equals accepts any SignUp
     * by type. hashCode is a fixed constant, so all equal values share one hash.
     */
    public static final class SignUp implements RegistrationAction {
        public static final SignUp INSTANCE = new SignUp();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof SignUp);
        }

        public int hashCode() {
            return 1227160111;
        }

        public String toString() {
            return "SignUp";
        }

        private SignUp() {
        }

        /**
         * Nested outcome singleton. Its toString prints just "Success", which differs in logs from
         * the top-level Success, whose text lists all its fields.
         */
        public static final class SignUpSuccess implements RegistrationAction {
            public static final SignUpSuccess INSTANCE = new SignUpSuccess();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof SignUpSuccess);
            }

            public int hashCode() {
                return -1870707932;
            }

            public String toString() {
                return "Success";
            }

            private SignUpSuccess() {
            }
        }

        /**
         * Unlike the top-level Failure, the error here is required: the constructor rejects null,
         * so hashCode calls error.hashCode directly. toString prints "Failure(error=...)", while
         * the top-level class prints "Failure(message=...)".
         */
        public static final class SignUpFailure implements RegistrationAction {
            private final TextRef error;

            public boolean equals(Object objectOther) {
                if (this == objectOther) {
                    return true;
                }
                if (!(objectOther instanceof SignUpFailure)) {
                    return false;
                }
                return Intrinsics.areEqual(this.error, ((SignUpFailure) objectOther).error);
            }

            public int hashCode() {
                return this.error.hashCode();
            }

            public String toString() {
                TextRef textRef = this.error;
                return "Failure(error=" + textRef + ')';
            }

            public SignUpFailure(TextRef error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            public final TextRef getError() {
                return this.error;
            }
        }

        /**
         * The third nested outcome is a singleton printed as "Interrupted"; like SignUp, it
         * returns a fixed hash constant.
         */
        public static final class SignUpInterrupted implements RegistrationAction {
            public static final SignUpInterrupted INSTANCE = new SignUpInterrupted();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof SignUpInterrupted);
            }

            public int hashCode() {
                return -1026901789;
            }

            public String toString() {
                return "Interrupted";
            }

            private SignUpInterrupted() {
            }
        }
    }

    /**
     * The hash is Boolean.hashCode, 1231 for true and 1237 for false. Newsletter(true) and
     * Receipts(true) therefore share a hash but are unequal, because equals checks the type.
     */
    public static final class Newsletter implements RegistrationAction {
        private final boolean value;

        public boolean equals(Object objectOther) {
            // && binds tighter than ||, so this reads as: the same object, or the same type
            // holding the same value.
            return this == objectOther || (objectOther instanceof Newsletter) && this.value == ((Newsletter) objectOther).value;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            boolean z = this.value;
            return "Newsletter(value=" + z + ')';
        }

        public Newsletter(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    /**
     * Follows the same boolean pattern as Newsletter; toString concatenates the field directly,
     * giving for example "Receipts(value=false)".
     */
    public static final class Receipts implements RegistrationAction {
        private final boolean value;

        public boolean equals(Object objectOther) {
            return this == objectOther || (objectOther instanceof Receipts) && this.value == ((Receipts) objectOther).value;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            return "Receipts(value=" + this.value + ')';
        }

        public Receipts(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    /**
     * Two confirmations are equal exactly when both hold the same boolean, and their hashes then
     * match too.
     */
    public static final class MinimumAgeConfirmation implements RegistrationAction {
        private final boolean value;

        public boolean equals(Object objectOther) {
            return this == objectOther || (objectOther instanceof MinimumAgeConfirmation) && this.value == ((MinimumAgeConfirmation) objectOther).value;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            boolean z = this.value;
            return "MinimumAgeConfirmation(value=" + z + ')';
        }

        public MinimumAgeConfirmation(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    /**
     * Terms(true) and Terms(false) differ in both equals and hash (1231 versus 1237).
     */
    public static final class Terms implements RegistrationAction {
        private final boolean value;

        public boolean equals(Object objectOther) {
            return this == objectOther || (objectOther instanceof Terms) && this.value == ((Terms) objectOther).value;
        }

        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        public String toString() {
            boolean z = this.value;
            return "Terms(value=" + z + ')';
        }

        public Terms(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }
}
