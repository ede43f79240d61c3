/*
 * Converts a venue response into a point of interest. The address fields feed an eight-argument
 * address builder, and latitude and longitude are read directly into a GeoPoint. The product id
 * becomes the details text. The venue type is mapped, constant by constant, onto the
 * point-of-interest type of the same name.
 */
package ride.creation;

import app.poi.PointOfInterest;
import com.dormeria.lib.api.models.ApiVenueResponse;
import geometry.GeoPoint;
import kotlin.NoWhenBranchMatchedException;

public final class VenueMapper {
   public static final PointOfInterest toVenue(ApiVenueResponse response) {
      return mapVenue(response);
   }

   private static final PointOfInterest mapVenue(ApiVenueResponse response) {
      // Street name, street number, postal code and city are passed on unchanged; the next four
      // values fall back to an empty string when null.
      String id = response.getId();
      String addressLine1 = response.getStreetName();
      String addressLine2 = response.getStreetNumber();
      String addressLine3 = response.getPostalCode();
      String addressLine4 = response.getCity();
      String addressLine5 = response.getCounty();
      if (addressLine5 == null) {
         addressLine5 = "";
      }

      // The city is read a second time for the sixth argument, this time with the empty-string
      // fallback.
      String addressLine6 = response.getCity();
      if (addressLine6 == null) {
         addressLine6 = "";
      }

      String addressLine7 = response.getCountry();
      if (addressLine7 == null) {
         addressLine7 = "";
      }

      String addressLine8 = response.getName();
      if (addressLine8 == null) {
         addressLine8 = "";
      }

      PointOfInterest.Address address = PointsOfInterestForms.PointOfInterestAddress(addressLine1, addressLine2, addressLine3, addressLine4, addressLine5, addressLine6, addressLine7, addressLine8);
      // Unlike area coordinates, no order swap is needed, because the response gives latitude and
      // longitude separately.
      double latitude = response.getLat();
      double longitude = response.getLng();
      GeoPoint location = new GeoPoint(latitude, longitude);
      // A missing product id yields an empty details string instead of null.
      String details = response.getProductId() != null ? response.getProductId() : "";
      PointOfInterest.PoiType type = toVenueType(response.getType());
      return new PointOfInterest(id, address, location, details, type);
   }

   private static final PointOfInterest.PoiType toVenueType(ApiVenueResponse.VenueType venueType) {
      PointOfInterest.PoiType type;
      // Switching on a null venue type throws NullPointerException; the default branch is reached
      // only by an enum constant that has no case here.
      switch (venueType) {
         case DRUGSTORE:
            type = PointOfInterest.PoiType.DRUGSTORE;
            break;
         case COFFEE:
            type = PointOfInterest.PoiType.COFFEE;
            break;
         case WINEBAR:
            type = PointOfInterest.PoiType.WINEBAR;
            break;
         case RESTAURANT:
            type = PointOfInterest.PoiType.RESTAURANT;
            break;
         case HOSPITAL:
            type = PointOfInterest.PoiType.HOSPITAL;
            break;
         case GROCERYSTORE:
            type = PointOfInterest.PoiType.GROCERYSTORE;
            break;
         case HOTEL:
            type = PointOfInterest.PoiType.HOTEL;
            break;
         case STATION:
            type = PointOfInterest.PoiType.STATION;
            break;
         case TRAM:
            type = PointOfInterest.PoiType.TRAM;
            break;
         case BUS:
            type = PointOfInterest.PoiType.BUS;
            break;
         case TRAIN:
            type = PointOfInterest.PoiType.TRAIN;
            break;
         case SHARING_STATION:
            type = PointOfInterest.PoiType.SHARING_STATION;
            break;
         case OTHER:
            type = PointOfInterest.PoiType.OTHER;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return type;
   }
}
