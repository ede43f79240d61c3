/*
 * Immutable value type for a place: id, title, subtitle and a favorite flag. The constructor and
 * the instance copy both null-check the three strings, so every instance holds non-null strings.
 * Changing a field means building a new instance through copy. equals compares all four fields,
 * and hashCode combines the same four with multiplier 31, so equal places hash alike.
 */
package app.privorio;

import kotlin.jvm.internal.Intrinsics;

public final class Place2 {
  private final String placeId;

  private final String title;

  private final String subtitle;

  private final boolean favorite;

  public Place2(String placeId, String title, String subtitle, boolean favorite) {
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    this.placeId = placeId;
    this.title = title;
    this.subtitle = subtitle;
    this.favorite = favorite;
  }

  // Arguments whose bit is set in i are replaced by the values of place.
  public static Place2 copy(
      Place2 place, String placeId, String title, String subtitle, boolean isFavorite, int i, Object obj) {
    // For example, i = 5 sets bits 1 and 4, so placeId and subtitle come from place while the
    // given title and isFavorite are kept. With i = 15 all four come from place and the result
    // equals place.
    if ((i & 1) != 0) {
      placeId = place.placeId;
    }
    if ((i & 2) != 0) {
      title = place.title;
    }
    if ((i & 4) != 0) {
      subtitle = place.subtitle;
    }
    if ((i & 8) != 0) {
      isFavorite = place.favorite;
    }
    // The instance copy re-checks the strings, so passing null for a field whose bit is clear
    // throws.
    return place.copy(placeId, title, subtitle, isFavorite);
  }

  /**
   * Returns a new object even when every argument matches the current values.
   */
  public final Place2 copy(String placeId, String title, String subtitle, boolean isFavorite) {
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    return new Place2(placeId, title, subtitle, isFavorite);
  }

  public final String getPlaceId() {
    return placeId;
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
    if (!(obj instanceof Place2)) {
      return false;
    }
    Place2 place2 = (Place2) obj;
    // Fields are checked in constructor order. The first mismatch returns false without comparing
    // the rest.
    if (!Intrinsics.areEqual(placeId, place2.placeId)) {
      return false;
    }
    if (!Intrinsics.areEqual(title, place2.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(subtitle, place2.subtitle)) {
      return false;
    }
    return favorite == place2.favorite;
  }

  public final boolean isFavorite() {
    return favorite;
  }

  @Override
  public int hashCode() {
    // For hashes 1, 2 and 3 with favorite false, the result is ((1*31+2)*31+3)*31+1237 = 33043,
    // because Boolean.hashCode(false) is 1237.
    int result = placeId.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + subtitle.hashCode();
    result = 31 * result + Boolean.hashCode(favorite);
    return result;
  }

  @Override
  public String toString() {
    return "Place(placeId=" +
        placeId +
        ", title=" +
        title +
        ", subtitle=" +
        subtitle +
        ", isFavorite=" +
        favorite +
        ")";
  }
}
