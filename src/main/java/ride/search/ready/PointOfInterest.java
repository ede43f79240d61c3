/*
 * Holds one point-of-interest location for the search's ready list; SearchMappers turns it into an
 * Item.PointOfInterest.
 */
package ride.search.ready;

import kotlin.jvm.internal.Intrinsics;

import app.poi.Location2;

/**
 * Wraps one address. Two of them are equal exactly when their addresses are equal under
 * Location2.Address2's own equals.
 */
public final class PointOfInterest {
  private final Location2.Address2 location;

  public PointOfInterest(Location2.Address2 location) {
    super();
    // Rejects a null location here, so equals and hashCode can use it without null checks.
    Intrinsics.checkNotNullParameter(location, "location");
    this.location=location;
  }

  public final Location2.Address2 getLocation() {
    return this.location;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PointOfInterest)) return false;
    PointOfInterest that = (PointOfInterest)other;
    if (!Intrinsics.areEqual(this.location, that.location)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.location.hashCode();
  }

  public String toString() {
    return "PointOfInterest(location=" + this.location + ")";
  }
}
