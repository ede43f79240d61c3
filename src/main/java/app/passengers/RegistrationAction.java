/*
 * Holds the dialog's actions as immutable value objects compared by their fields. SelectPassenger
 * and ErrorChange are open classes. Their final subclasses add no state, so code that matches the
 * parent types also receives IconSelection and OptionChange.
 */
package app.passengers;

import app.booking2.PassengerOption;
import java.util.Objects;

/**
 * The changes the passenger dialog's store reduces: a passenger chosen, an option value changed,
 * a first or last name typed. The view model sends them as IconSelection and OptionChange, the
 * reducer reads them as SelectPassenger and ErrorChange.
 */
public interface RegistrationAction {

    /**
     * No range check is made on the index, so any int, negative included, is accepted.
     */
    class SelectPassenger implements RegistrationAction {
        private final int index;

        public SelectPassenger(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object other) {
            // instanceof also matches subclasses, so new IconSelection(2) equals new
            // SelectPassenger(2) both ways. Both hash to 2, since Integer.hashCode(2) is 2.
            return other instanceof SelectPassenger && ((SelectPassenger) other).index == this.index;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            // IconSelection inherits this, so it also prints as SelectPassenger(index=…).
            return "SelectPassenger(index=" + this.index + ")";
        }
    }

    /**
     * The item at index was selected in the dialog.
     */
    final class IconSelection extends SelectPassenger {
        public IconSelection(int index) {
            super(index);
        }
    }

    class ErrorChange implements RegistrationAction {
        private final PassengerOption option;
        /**
         * The value is typed Object, so any option value fits, and equality rests on that value's
         * own equals.
         */
        private final Object value;

        public ErrorChange(PassengerOption option, Object value) {
            this.option = option;
            this.value = value;
        }

        public final PassengerOption getOption() {
            return this.option;
        }

        public final Object getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ErrorChange)) {
                return false;
            }
            ErrorChange change = (ErrorChange) other;
            // Objects.equals treats two null options or two null values as equal without throwing.
            // An OptionChange and an ErrorChange holding the same pair compare equal.
            return Objects.equals(this.option, change.option) && Objects.equals(this.value, change.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.option, this.value);
        }

        @Override
        public String toString() {
            return "ErrorChange(option=" + this.option + ", value=" + this.value + ")";
        }
    }

    /**
     * The option now holds value.
     */
    final class OptionChange extends ErrorChange {
        public OptionChange(PassengerOption option, Object value) {
            super(option, value);
        }
    }

    /**
     * There is no toString override, so it prints in Object's default form, not with the name.
     */
    final class FirstNameChange implements RegistrationAction {
        private final String firstName;

        public FirstNameChange(String firstName) {
            this.firstName = firstName;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        @Override
        public boolean equals(Object other) {
            // A null first name is allowed. Two null changes are equal, and Objects.hashCode gives
            // them hash 0.
            return other instanceof FirstNameChange && Objects.equals(((FirstNameChange) other).firstName, this.firstName);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.firstName);
        }
    }

    final class LastNameChange implements RegistrationAction {
        private final String lastName;

        public LastNameChange(String lastName) {
            this.lastName = lastName;
        }

        public final String getLastName() {
            return this.lastName;
        }

        @Override
        public boolean equals(Object other) {
            // Matches FirstNameChange: null-tolerant comparison, and a hash of 0 for a null last
            // name.
            return other instanceof LastNameChange && Objects.equals(((LastNameChange) other).lastName, this.lastName);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.lastName);
        }
    }
}
