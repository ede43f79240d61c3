/*
 * Models the ride screen as either the single Loading state or a Ready state. A Ready state holds
 * two call-button flags, a shuttle image URL and name, vehicle details and a call-driver dialog
 * flag. The sealed interface permits only these two types, so code that switches on it needs no
 * further branch. Ready values are immutable: changes go through copy or copy$default, which build
 * a new state. Equality and hashing cover every field, so two states built from the same values
 * compare equal. VehicleDetails groups nullable vehicle strings and follows the same value rules.
 */
package ride.ui;

import kotlin.jvm.internal.Intrinsics;

public sealed interface RideUiState permits RideUiState.LoadingState, RideUiState.ReadyState {

    /**
     * The private constructor leaves INSTANCE as the only value, yet equals and hashCode still
     * follow value rules: any LoadingState equals any other, and all share one hash.
     */
    public final class LoadingState implements RideUiState {
        public static final RideUiState.LoadingState INSTANCE = new RideUiState.LoadingState();

        private LoadingState() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            boolean result = object instanceof RideUiState.LoadingState;
            return result;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, because every LoadingState is equal to
            // every other.
            return -970377289;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    /**
     * shuttleImageUrl and vehicleDetails must not be null, and both the constructor and copy check
     * this; shuttleName may be null.
     */
    public final class ReadyState implements RideUiState {
        private final boolean requestCallButtonEnabled;
        private final boolean requestCallVisible;
        private final String shuttleImageUrl;
        private final String shuttleName;
        private final boolean showCallDriverDialog;
        private final RideUiState.ReadyState.VehicleDetails vehicleDetails;

        public ReadyState(boolean requestCallVisible, boolean requestCallButtonEnabled, String shuttleImageUrl, String shuttleName, RideUiState.ReadyState.VehicleDetails vehicleDetails, boolean showCallDriverDialog) {
            // A null for either argument throws here, before any field is set, so a half-built
            // state never exists.
            Intrinsics.checkNotNullParameter(shuttleImageUrl, "shuttleImageUrl");
            Intrinsics.checkNotNullParameter(vehicleDetails, "vehicleDetails");
            this.requestCallVisible = requestCallVisible;
            this.requestCallButtonEnabled = requestCallButtonEnabled;
            this.shuttleImageUrl = shuttleImageUrl;
            this.shuttleName = shuttleName;
            this.vehicleDetails = vehicleDetails;
            this.showCallDriverDialog = showCallDriverDialog;
        }

        /**
         * Copies state, with mask choosing which fields to keep. A set bit keeps the state's own
         * value and ignores the passed one. Bits 1, 2, 4, 8, 16 and 32 stand, in order, for
         * requestCallVisible, requestCallButtonEnabled, shuttleImageUrl, shuttleName,
         * vehicleDetails and showCallDriverDialog. For example, mask 31 keeps every field except
         * showCallDriverDialog, so copy$default(s, false, false, null, null, null, true, 31, null)
         * returns s with the dialog flag set to true. The null arguments are safe there because
         * their bits are set.
         */
        public static RideUiState.ReadyState copy$default(RideUiState.ReadyState state, boolean requestCallVisibleValue, boolean requestCallButtonEnabledValue, String shuttleImageUrlValue, String shuttleNameValue, RideUiState.ReadyState.VehicleDetails vehicleDetailsValue, boolean showCallDriverDialogValue, int mask, Object marker) {
            boolean requestCallVisible;
            if ((mask & 1) != 0) {
                requestCallVisible = state.requestCallVisible;
            } else {
                requestCallVisible = requestCallVisibleValue;
            }

            boolean requestCallButtonEnabled;
            if ((mask & 2) != 0) {
                requestCallButtonEnabled = state.requestCallButtonEnabled;
            } else {
                requestCallButtonEnabled = requestCallButtonEnabledValue;
            }

            String shuttleImageUrl;
            if ((mask & 4) != 0) {
                shuttleImageUrl = state.shuttleImageUrl;
            } else {
                shuttleImageUrl = shuttleImageUrlValue;
            }

            String shuttleName;
            if ((mask & 8) != 0) {
                shuttleName = state.shuttleName;
            } else {
                shuttleName = shuttleNameValue;
            }

            RideUiState.ReadyState.VehicleDetails vehicleDetails;
            if ((mask & 16) != 0) {
                vehicleDetails = state.vehicleDetails;
            } else {
                vehicleDetails = vehicleDetailsValue;
            }

            boolean showCallDriverDialog;
            if ((mask & 32) != 0) {
                showCallDriverDialog = state.showCallDriverDialog;
            } else {
                showCallDriverDialog = showCallDriverDialogValue;
            }

            // Goes through copy so the non-null checks apply to the merged values: clearing bit 4
            // or 16 while passing null for that field throws.
            return state.copy(requestCallVisible, requestCallButtonEnabled, shuttleImageUrl, shuttleName, vehicleDetails, showCallDriverDialog);
        }

        /**
         * Always builds a new state from the six arguments alone and never reads the receiver's
         * fields, so every value must be passed.
         */
        public final RideUiState.ReadyState copy(boolean requestCallVisible, boolean requestCallButtonEnabled, String shuttleImageUrl, String shuttleName, RideUiState.ReadyState.VehicleDetails vehicleDetails, boolean showCallDriverDialog) {
            Intrinsics.checkNotNullParameter(shuttleImageUrl, "shuttleImageUrl");
            Intrinsics.checkNotNullParameter(vehicleDetails, "vehicleDetails");
            return new RideUiState.ReadyState(requestCallVisible, requestCallButtonEnabled, shuttleImageUrl, shuttleName, vehicleDetails, showCallDriverDialog);
        }

        public final boolean getRequestCallButtonEnabled() {
            return this.requestCallButtonEnabled;
        }

        public final boolean getRequestCallVisible() {
            return this.requestCallVisible;
        }

        public final boolean getShowCallDriverDialog() {
            return this.showCallDriverDialog;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RideUiState.ReadyState) ) {
                return false;
            }
            RideUiState.ReadyState other = (RideUiState.ReadyState) object;

            // Compares the two booleans first, then the strings and vehicleDetails with null-safe
            // areEqual, and returns false at the first difference.
            if (this.requestCallVisible != other.requestCallVisible) {
                return false;
            }

            if (this.requestCallButtonEnabled != other.requestCallButtonEnabled) {
                return false;
            }

            if (!Intrinsics.areEqual(this.shuttleImageUrl, other.shuttleImageUrl)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.shuttleName, other.shuttleName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.vehicleDetails, other.vehicleDetails)) {
                return false;
            }

            return this.showCallDriverDialog == other.showCallDriverDialog;
        }

        public final String getShuttleImageUrl() {
            return this.shuttleImageUrl;
        }

        public final String getShuttleName() {
            return this.shuttleName;
        }

        public final RideUiState.ReadyState.VehicleDetails getVehicleDetails() {
            return this.vehicleDetails;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with factor 31; with requestCallVisible true
            // and requestCallButtonEnabled false, the first step gives 1231 * 31 + 1237 = 39398.
            int result = Boolean.hashCode(this.requestCallVisible);
            int buttonHash = Boolean.hashCode(this.requestCallButtonEnabled);
            // shuttleImageUrl is hashed without a null check because construction rejects null;
            // shuttleName may be null and then counts as 0.
            result = ((result * 31 + buttonHash) * 31 + this.shuttleImageUrl.hashCode()) * 31;
            int nameHash = 0;
            if (this.shuttleName != null) {
                nameHash = this.shuttleName.hashCode();
            }

            // vehicleDetails cannot be null after construction, so its hashCode is called
            // directly.
            result = ((result + nameHash) * 31 + this.vehicleDetails.hashCode()) * 31;
            return result + Boolean.hashCode(this.showCallDriverDialog);
        }

        @Override
        public String toString() {
            boolean requestCallVisible = this.requestCallVisible;
            boolean requestCallButtonEnabled = this.requestCallButtonEnabled;
            String shuttleImageUrl = this.shuttleImageUrl;
            String shuttleName = this.shuttleName;
            RideUiState.ReadyState.VehicleDetails vehicleDetails = this.vehicleDetails;
            boolean showCallDriverDialog = this.showCallDriverDialog;
            // The text form lists all six fields under the label Ready.
            return "Ready(requestCallVisible=" + requestCallVisible + ", requestCallButtonEnabled=" + requestCallButtonEnabled + ", shuttleImageUrl=" + shuttleImageUrl + ", shuttleName=" + shuttleName + ", vehicleDetails=" + vehicleDetails + ", showCallDriverDialog=" + showCallDriverDialog + ")";
        }

        /**
         * All fields are nullable strings; the five-argument constructor leaves name null.
         */
        public static final class VehicleDetails {
            private final String driverName;
            private final String fuelType;
            private final String licensePlate;
            private final String operatorInfo;
            private final String shuttleModel;

            public VehicleDetails(String shuttleModel, String driverName, String licensePlate, String fuelType, String operatorInfo) {
                this.shuttleModel = shuttleModel;
                this.driverName = driverName;
                this.licensePlate = licensePlate;
                this.fuelType = fuelType;
                this.operatorInfo = operatorInfo;
            }

            public final String getDriverName() {
                return this.driverName;
            }

            public final String getFuelType() {
                return this.fuelType;
            }

            public final String getLicensePlate() {
                return this.licensePlate;
            }

            public final String getOperatorInfo() {
                return this.operatorInfo;
            }

            public final String getShuttleModel() {
                return this.shuttleModel;
            }

            /** The vehicle's own name (nickname), which the details sheet lists first. */
            private String name;

            /**
             * Chains to the five-argument constructor and then stores name; name cannot be final,
             * because it is assigned only after that call.
             */
            public VehicleDetails(String shuttleModel, String driverName, String licensePlate, String fuelType, String operatorInfo, String name) {
                this(shuttleModel, driverName, licensePlate, fuelType, operatorInfo);
                this.name = name;
            }

            public final String getName() {
                return this.name;
            }

            /** The model (manufacturer and model) under the name the details sheet reads. */
            public final String getModel() {
                // Returns the same value as getShuttleModel.
                return this.shuttleModel;
            }

            /** The operator's information on the vehicle, shown as its description. */
            public final String getDescription() {
                // Returns the same value as getOperatorInfo.
                return this.operatorInfo;
            }

            /** The vehicle's colour: the API's vehicle carries none, so the sheet leaves the row out. */
            public final String getColor() {
                return null;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RideUiState.ReadyState.VehicleDetails)) {
                    return false;
                }
                RideUiState.ReadyState.VehicleDetails details = (RideUiState.ReadyState.VehicleDetails) other;

                // Compares all six fields null-safely, name included, so two details that differ
                // only in name are not equal.
                if (!Intrinsics.areEqual(this.shuttleModel, details.shuttleModel)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.driverName, details.driverName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.licensePlate, details.licensePlate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fuelType, details.fuelType)) {
                    return false;
                }

                return Intrinsics.areEqual(this.operatorInfo, details.operatorInfo) && Intrinsics.areEqual(this.name, details.name);
            }

            @Override
            public int hashCode() {
                // Folds the six fields with factor 31, and any null field counts as 0; the local
                // hash is reused for licensePlate and fuelType. With only shuttleModel set to "a"
                // (hash 97), the result is 97 * 31^5 = 2777027647, which wraps in int to
                // -1517939649.
                int operatorHash;
                int hash;
                int driverHash;
                if (this.shuttleModel == null) {
                    hash = 0;
                } else {
                    hash = this.shuttleModel.hashCode();
                }

                hash *= 31;
                if (this.driverName == null) {
                    driverHash = 0;
                } else {
                    driverHash = this.driverName.hashCode();
                }

                int combined = (hash + driverHash) * 31;
                if (this.licensePlate == null) {
                    hash = 0;
                } else {
                    hash = this.licensePlate.hashCode();
                }

                combined = (combined + hash) * 31;
                if (this.fuelType == null) {
                    hash = 0;
                } else {
                    hash = this.fuelType.hashCode();
                }

                combined = (combined + hash) * 31;
                if (this.operatorInfo == null) {
                    operatorHash = 0;
                } else {
                    operatorHash = this.operatorInfo.hashCode();
                }

                return (combined + operatorHash) * 31 + (this.name == null ? 0 : this.name.hashCode());
            }

            @Override
            public String toString() {
                String shuttleModel = this.shuttleModel;
                String driverName = this.driverName;
                String licensePlate = this.licensePlate;
                String fuelType = this.fuelType;
                String operatorInfo = this.operatorInfo;
                return "VehicleDetails(shuttleModel=" + shuttleModel + ", driverName=" + driverName + ", licensePlate=" + licensePlate + ", fuelType=" + fuelType + ", operatorInfo=" + operatorInfo + ")";
            }
        }
    }
}
