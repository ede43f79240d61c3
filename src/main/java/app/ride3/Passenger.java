/*
 * Immutable, serializable passenger made of an optional name, a required type and a required list
 * of options, with value equality over all three fields. copyWithDefaults$default lets a caller
 * replace any subset of fields: a bit mask picks which fields keep their current values, and the
 * call then goes to copyWith, which builds a new instance and leaves the receiver unchanged.
 * PassengerName is a nested value pair of non-null first and last names with its own equality.
 */
package app.ride3;

import app.booking2.PassengerOption;
import app.booking2.PassengerType;

import java.io.Serializable;
import java.util.List;

public final class Passenger implements Serializable {
    private final PassengerName name;
    /**
     * The constructor stores the given list reference as it is, so later changes the caller makes
     * to that list show through getOptions.
     */
    private final List<PassengerOption> options;
    private final PassengerType type;

    /**
     * Type and options are checked for null and throw if missing; the name may be null.
     */
    public Passenger(PassengerName passengerName, PassengerType passengerType, List<? extends PassengerOption> options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passengerType, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        this.name = passengerName;
        this.type = passengerType;
        // The cast only narrows the wildcard element type; no element is checked or copied.
        this.options = (List<PassengerOption>) options;
    }

    /**
     * Bit 1 keeps the current name, bit 2 the current type and bit 4 the current options. For
     * example, mask 5 with a new type yields a copy that changes only the type. The marker
     * argument is never read.
     */
    public static Passenger copyWithDefaults$default(Passenger passenger, PassengerName passengerName, PassengerType passengerType, List<? extends PassengerOption> options, int mask, Object marker) {
        if ((mask & 1) != 0) {
            passengerName = passenger.name;
        }
        if ((mask & 2) != 0) {
            passengerType = passenger.type;
        }
        if ((mask & 4) != 0) {
            options = passenger.options;
        }
        return passenger.copyWith(passengerName, passengerType, options);
    }

    /**
     * Repeats the constructor's null checks on type and options before building the new instance.
     */
    public final Passenger copyWith(PassengerName passengerName, PassengerType passengerType, List<? extends PassengerOption> options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passengerType, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        return new Passenger(passengerName, passengerType, options);
    }

    public final PassengerName getName() {
        return this.name;
    }

    public final List<PassengerOption> getOptions() {
        return this.options;
    }

    public final PassengerType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) is false.
        if (!(obj instanceof Passenger)) {
            return false;
        }
        Passenger passenger = (Passenger) obj;
        // areEqual treats two null names as equal, so two unnamed passengers with the same type
        // and options are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, passenger.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, passenger.type)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.options, passenger.options)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        PassengerName passengerName = this.name;
        // A null name hashes as 0, which keeps hashCode consistent with equals treating two null
        // names as equal.
        if (passengerName == null) {
            hashCode = 0;
        } else {
            hashCode = passengerName.hashCode();
        }
        // Combines the three field hashes with multiplier 31 in the order name, type, options;
        // type and options are non-null by construction, so they need no null guard.
        return (((hashCode * 31) + this.type.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public String toString() {
        PassengerName passengerName = this.name;
        PassengerType passengerType = this.type;
        List<PassengerOption> list = this.options;
        return "Passenger(name=" + passengerName + ", type=" + passengerType + ", options=" + list + ")";
    }

    /**
     * Value pair of first and last name. Both parts are required, so a passenger with only one
     * part has no PassengerName at all.
     */
    public static final class PassengerName implements Serializable {
        private final String firstName;
        private final String lastName;

        public PassengerName(String firstName, String lastName) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
            this.firstName = firstName;
            this.lastName = lastName;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getLastName() {
            return this.lastName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PassengerName)) {
                return false;
            }
            PassengerName passengerName = (PassengerName) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, passengerName.firstName)) {
                return false;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, passengerName.lastName)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Both names are non-null by construction, so they are hashed directly without a null
            // check.
            return (this.firstName.hashCode() * 31) + this.lastName.hashCode();
        }

        @Override
        public String toString() {
            String str = this.firstName;
            String str2 = this.lastName;
            return "Name(firstName=" + str + ", lastName=" + str2 + ")";
        }
    }
}
