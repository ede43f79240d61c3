/*
 * Immutable value for a segment between two required points, with a walking flag and an int color.
 * Equality and hashing cover all four fields.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;
import geometry.GeoPoint;

public final class Track {
  private final GeoPoint start;
  private final GeoPoint end;
  private final boolean isWalkingTrack;
  private final int color;

  public final GeoPoint getStart() {
    return this.start;
  }

  public final GeoPoint getEnd() {
    return this.end;
  }

  public final boolean isWalkingTrack() {
    return this.isWalkingTrack;
  }

  public final int getColor() {
    return this.color;
  }

  public Track(GeoPoint start, GeoPoint end, boolean isWalkingTrack, int color) {
    super();
    // Both endpoints are checked for null up front, which lets hashCode use them without guards.
    Intrinsics.checkNotNullParameter(start, "start");
    Intrinsics.checkNotNullParameter(end, "end");
    this.start = start;
    this.end = end;
    this.isWalkingTrack = isWalkingTrack;
    this.color = color;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Track)) {
      return false;
    } else {
      Track track = (Track)other;
      if (!Intrinsics.areEqual(this.start, track.start)) {
        return false;
      } else if (!Intrinsics.areEqual(this.end, track.end)) {
        return false;
      } else if (this.isWalkingTrack != track.isWalkingTrack) {
        return false;
      } else if (this.color != track.color) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.start.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false. With start hash 1, end hash 2, a
    // false flag and color 0, the result is ((1*31+2)*31+1237)*31+0 = 70060.
    int combined = (result * 31 + this.end.hashCode()) * 31 + Boolean.hashCode(this.isWalkingTrack);
    return combined * 31 + Integer.hashCode(this.color);
  }

  @Override
  public String toString() {
    return "Track(start=" + this.start + ", end=" + this.end + ", isWalkingTrack=" + this.isWalkingTrack + ", color=" + this.color + ")";
  }
}
