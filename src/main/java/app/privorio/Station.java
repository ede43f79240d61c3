/*
 * Immutable station entry made of a title, a subtitle and an Address2 location, and the
 * constructor rejects null for all three. equals compares the fields in constructor order and
 * stops at the first mismatch. Location equality relies on Address2's own equals. hashCode folds
 * the same three fields with multiplier 31, so equal stations hash alike.
 */
package app.privorio;

import app.poi.Location2.Address2;

import kotlin.jvm.internal.Intrinsics;

public final class Station {
  private final Address2 location;

  private final String subtitle;

  private final String title;

  public Station(String title, String subtitle, Address2 location) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(location, "location");
    this.title = title;
    this.subtitle = subtitle;
    this.location = location;
  }

  public final Address2 getLocation() {
    return location;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object obj)  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Station)) {
      return false;
    }
    Station station = (Station) obj;
    // Intrinsics.areEqual is Kotlin's null-safe equality. The constructor already guarantees
    // non-null fields, so this amounts to plain equals.
    if (!Intrinsics.areEqual(title, station.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(subtitle, station.subtitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(location, station.location)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For title "a" (hash 97), subtitle "b" (hash 98) and a location hashing to 0, the result is
    // (97*31+98)*31+0 = 96255.
    int result = title.hashCode();
    result = 31 * result + subtitle.hashCode();
    result = 31 * result + location.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Station(title=" +
        title +
        ", subtitle=" +
        subtitle +
        ", location=" +
        location +
        ")";
  }
}
