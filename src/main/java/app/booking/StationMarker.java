/*
 * Value type pairing an int icon resource with a required location; equality and hashing cover
 * both fields.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;
import geometry.GeoPoint;

public final class StationMarker {
  private final int iconRes;
  private final GeoPoint location;

  public StationMarker(int iconRes, GeoPoint location) {
    super();
    // The location must be non-null, which lets hashCode call it directly without a null guard.
    Intrinsics.checkNotNullParameter(location, "location");
    this.iconRes = iconRes;
    this.location = location;
  }

  public final int getIconRes() {
    return this.iconRes;
  }

  public final GeoPoint getLocation() {
    return this.location;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StationMarker)) {
      return false;
    } else {
      StationMarker marker = (StationMarker)other;
      if (this.iconRes != marker.iconRes) {
        return false;
      } else if (!Intrinsics.areEqual(this.location, marker.location)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.iconRes);
    // Integer.hashCode returns the int itself, so iconRes 2 with a location hash of 5 gives 2*31+5
    // = 67.
    return result * 31 + this.location.hashCode();
  }

  @Override
  public String toString() {
    return "StationMarker(iconRes=" + this.iconRes + ", location=" + this.location + ")";
  }
}
