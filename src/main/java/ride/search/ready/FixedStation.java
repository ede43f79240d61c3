package ride.search.ready;

import kotlin.jvm.internal.Intrinsics;

import location.Location;

/**
 * Wraps one address. Two stations are equal exactly when their addresses are equal under
 * Location.Address2's own equals.
 */
public final class FixedStation {
  private final Location.Address2 location;

  public FixedStation(Location.Address2 location) {
    super();
    Intrinsics.g(location, "location");
    this.location=location;
  }

  public final Location.Address2 getLocation() {
    return this.location;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FixedStation)) return false;
    FixedStation that = (FixedStation)other;
    if (!Intrinsics.areEqual(this.location, that.location)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.location.hashCode();
    return result;
  }

  public String toString() {
    return "FixedStation(location=" + this.location + ")";
  }
}
