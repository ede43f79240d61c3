/*
 * Immutable value type for a place on a map: an id, a nested Address, a GeoPoint position, a
 * product id and a PoiType category. The constructor rejects null for every argument, so equals,
 * hashCode and toString can dereference each field without checks. equals and hashCode cover the
 * same five fields, so equal instances hash alike and work as map keys or set members. Address
 * follows the same pattern for eight strings, and PoiType is a closed set of categories.
 */
package app.poi;

import kotlin.jvm.internal.Intrinsics;
import geometry.GeoPoint;

public final class PointOfInterest {

    private final Address address;
    private final String id;
    private final GeoPoint point;
    private final String productId;
    private final PoiType type;

    public PointOfInterest(String id, Address address, GeoPoint point, String productId, PoiType type) {
        super();
        // checkNotNullParameter throws with the parameter name on null, and all five checks run
        // before any field is assigned, so no instance ever holds a null field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.address = address;
        this.point = point;
        this.productId = productId;
        this.type = type;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final String getId() {
        return this.id;
    }

    public final GeoPoint getPoint() {
        return this.point;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final PoiType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, which skips the five field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing. The
        // class is final, so no subclass can break symmetry.
        if (!(other instanceof PointOfInterest)) {
            return false;
        }
        PointOfInterest pointOfInterest = (PointOfInterest) other;
        // Intrinsics.areEqual calls equals on its first argument when that argument is not null,
        // so address and point compare by their own equals, not by reference. The first mismatch
        // returns false without checking the fields after it.
        if (!Intrinsics.areEqual(this.id, pointOfInterest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, pointOfInterest.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.point, pointOfInterest.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, pointOfInterest.productId)) {
            return false;
        }
        // type is an enum, so comparing by identity is enough. The other four fields go through
        // Intrinsics.areEqual.
        return this.type == pointOfInterest.type;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier polynomial over the same five fields that equals compares, and
        // int overflow simply wraps. If every field hash were 1, the trace is 1*31+1=32,
        // 32*31+1=993, 993*31+1=30784, 30784*31+1=954305. type adds the enum's identity hash, so
        // the result for equal data differs between process runs and must not be persisted.
        return (((((((this.id.hashCode() * 31) + this.address.hashCode()) * 31) + this.point.hashCode()) * 31) + this.productId.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        // Produces PointOfInterest(id=..., address=..., point=..., productId=..., type=...).
        // address and point print through their own toString, and type prints its constant name.
        String id = this.id;
        Address address = this.address;
        GeoPoint point = this.point;
        String productId = this.productId;
        PoiType type = this.type;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PointOfInterest(id=");
        stringBuilder.append(id);
        stringBuilder.append(", address=");
        stringBuilder.append(address);
        stringBuilder.append(", point=");
        stringBuilder.append(point);
        stringBuilder.append(", productId=");
        stringBuilder.append(productId);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Postal address built from eight required strings. Equality and hashing use all eight, so two
     * addresses that differ only in formattedStreet or locationName are not equal.
     */
    public static final class Address {
        private final String city;
        private final String county;
        private final String country;
        private final String formattedStreet;
        private final String locationName;
        private final String postalCode;
        private final String streetName;
        private final String streetNumber;

        public Address(String city, String county, String country, String formattedStreet, String locationName,
                String postalCode, String streetName, String streetNumber) {
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(county, "county");
            Intrinsics.checkNotNullParameter(country, "country");
            Intrinsics.checkNotNullParameter(formattedStreet, "formattedStreet");
            Intrinsics.checkNotNullParameter(locationName, "locationName");
            Intrinsics.checkNotNullParameter(postalCode, "postalCode");
            Intrinsics.checkNotNullParameter(streetName, "streetName");
            Intrinsics.checkNotNullParameter(streetNumber, "streetNumber");
            this.city = city;
            this.county = county;
            this.country = country;
            this.formattedStreet = formattedStreet;
            this.locationName = locationName;
            this.postalCode = postalCode;
            this.streetName = streetName;
            this.streetNumber = streetNumber;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getCounty() {
            return this.county;
        }

        public final String getFormattedStreet() {
            return this.formattedStreet;
        }

        public final String getLocationName() {
            return this.locationName;
        }

        /**
         * The address's first line, as map markers show it: the location name.
         */
        public final String getPrimaryLine() {
            return this.locationName;
        }

        /**
         * The address's second line, as map markers show it: the formatted street.
         */
        public final String getSecondaryLine() {
            return this.formattedStreet;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Address)) {
                return false;
            }
            Address address = (Address) other;
            if (!Intrinsics.areEqual(this.city, address.city)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.county, address.county)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, address.country)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.formattedStreet, address.formattedStreet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationName, address.locationName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postalCode, address.postalCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.streetName, address.streetName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.streetNumber, address.streetNumber)) {
                return false;
            }
            // Reached only when all eight fields match.
            return true;
        }

        public final String getPostalCode() {
            return this.postalCode;
        }

        public final String getStreetName() {
            return this.streetName;
        }

        public final String getStreetNumber() {
            return this.streetNumber;
        }

        @Override
        public int hashCode() {
            // Uses the same polynomial as the outer class, over the eight fields in equals order.
            // String hashes depend only on content, so unlike the outer hash this one is stable
            // across runs.
            return ((((((this.city.hashCode() * 31 + this.county.hashCode()) * 31 + this.country.hashCode()) * 31
                    + this.formattedStreet.hashCode()) * 31 + this.locationName.hashCode()) * 31
                    + this.postalCode.hashCode()) * 31 + this.streetName.hashCode()) * 31 + this.streetNumber.hashCode();
        }

        @Override
        public String toString() {
            // Lists all eight fields in constructor order.
            return "Address(city=" + this.city + ", county=" + this.county + ", country=" + this.country
                    + ", formattedStreet=" + this.formattedStreet + ", locationName=" + this.locationName
                    + ", postalCode=" + this.postalCode + ", streetName=" + this.streetName + ", streetNumber="
                    + this.streetNumber + ")";
        }
    }

    /**
     * Category of a point. PointOfInterest.equals compares these constants by identity. Inserting
     * a constant shifts the ordinal of every constant after it, which matters to any code that
     * stores ordinals.
     */
    public enum PoiType {
        DRUGSTORE,
        COFFEE,
        WINEBAR,
        RESTAURANT,
        HOSPITAL,
        GROCERYSTORE,
        HOTEL,
        STATION,
        TRAM,
        BUS,
        TRAIN,
        SHARING_STATION,
        OTHER;

        /**
         * List of entries built once from values() when the enum class initialises.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
