// The small list of places that LocalPlacesClient (stand-in for the Google Places client) searches:
// places in Berlin, inside the stub server's service area.
package app.localplaces;

import java.util.Arrays;
import java.util.List;

public final class PlaceList {
    /** One place: its id, name, types, position and the parts of its address. */
    public static final class Entry {
        public final String id;
        public final String name;
        public final List<String> types;
        public final double lat;
        public final double lng;
        public final String route;
        public final String streetNumber;
        public final String postalCode;
        public final String locality;
        public final String state;
        public final String country;

        Entry(String id, String name, List<String> types, double lat, double lng, String route, String streetNumber,
              String postalCode, String locality, String state, String country) {
            this.id = id;
            this.name = name;
            this.types = types;
            this.lat = lat;
            this.lng = lng;
            this.route = route;
            this.streetNumber = streetNumber;
            this.postalCode = postalCode;
            this.locality = locality;
            this.state = state;
            this.country = country;
        }

        /** "route number, postalCode locality", leaving out empty parts. */
        public String address() {
            // The country is never added, so Rotes Rathaus gives "Rathausstraße 15, 10178 Berlin"
            // where Google's formatted address would end in ", Germany"; an empty street number
            // trims away, as in "Pariser Platz, 10117 Berlin".
            String street = (route + " " + streetNumber).trim();
            String city = (postalCode + " " + locality).trim();
            if (street.isEmpty()) return city;
            return city.isEmpty() ? street : street + ", " + city;
        }
    }

    private static Entry place(String id, String name, String type, double lat, double lng, String route, String number, String postalCode) {
        return new Entry(id, name, Arrays.asList(type), lat, lng, route, number, postalCode, "Berlin", "Berlin", "Germany");
    }

    public static final List<Entry> PLACES = Arrays.asList(
        place("place-brandenburger-tor", "Brandenburger Tor", "tourist_attraction", 52.5163, 13.3777, "Pariser Platz", "", "10117"),
        place("place-rotes-rathaus", "Rotes Rathaus", "city_hall", 52.5185, 13.4083, "Rathausstraße", "15", "10178"),
        place("place-museumsinsel", "Museumsinsel", "museum", 52.5169, 13.4019, "Bodestraße", "1", "10178"),
        place("place-kadewe", "KaDeWe", "department_store", 52.5015, 13.3411, "Tauentzienstraße", "21", "10789"),
        place("place-charite", "Charité Campus Mitte", "hospital", 52.5250, 13.3770, "Charitéplatz", "1", "10117"),
        place("place-torstrasse-1", "Torstraße 1", "street_address", 52.5290, 13.4120, "Torstraße", "1", "10119"),
        place("place-friedrichstrasse-100", "Friedrichstraße 100", "street_address", 52.5200, 13.3880, "Friedrichstraße", "100", "10117"),
        place("place-kastanienallee-12", "Kastanienallee 12", "street_address", 52.5380, 13.4090, "Kastanienallee", "12", "10435"),
        place("place-kreuzberg", "Kreuzberg", "sublocality", 52.4986, 13.4033, "", "", ""),
        place("place-berlin", "Berlin", "locality", 52.5200, 13.4050, "", "", ""),
        new Entry("place-hamburg-rathaus", "Hamburg Rathaus", Arrays.asList("city_hall"), 53.5503, 9.9920, "Rathausmarkt", "1", "20095", "Hamburg", "Hamburg", "Germany")
    );

    private PlaceList() {}
}
