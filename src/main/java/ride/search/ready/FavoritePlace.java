/*
 * Immutable value for a saved place, made of an id, a title and two text lines, all non-null.
 * Instances compare and hash by all four strings together, so two favorites with the same id but
 * different titles are distinct.
 */
package ride.search.ready;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePlace {
  private final String placeId;

  private final String title;

  private final String mainText;

  private final String subText;

  public FavoritePlace(String placeId, String title, String mainText, String subText) {
    super();
    // Each check throws before any field is assigned, so no instance ever holds a null string.
    Intrinsics.checkNotNullParameter(placeId, "placeId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(mainText, "mainText");
    Intrinsics.checkNotNullParameter(subText, "subText");
    this.placeId = placeId;
    this.title = title;
    this.mainText = mainText;
    this.subText = subText;
  }

  public final String getMainText() {
    return this.mainText;
  }

  public final String getPlaceId() {
    return this.placeId;
  }

  public final String getSubText() {
    return this.subText;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FavoritePlace)) return false;
    FavoritePlace that = (FavoritePlace)other;
    // Intrinsics.areEqual is Kotlin's null-tolerant equals. Because the fields are never null,
    // this is plain string equality, checked in the same field order that hashCode folds.
    if (!Intrinsics.areEqual(this.placeId, that.placeId)) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (!Intrinsics.areEqual(this.mainText, that.mainText)) return false;
    if (!Intrinsics.areEqual(this.subText, that.subText)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This is the usual multiply-by-31 fold in field order, and it wraps silently on int overflow.
    // With every field "a" (hash 97), the steps give 97, 3104, 96321 and finally 2986048.
    int result = this.placeId.hashCode();
    result = result * 31 + this.title.hashCode();
    result = result * 31 + this.mainText.hashCode();
    result = result * 31 + this.subText.hashCode();
    return result;
  }

  public String toString() {
    return "FavoritePlace(placeId=" + this.placeId + ", title=" + this.title + ", mainText=" + this.mainText + ", subText=" + this.subText + ")";
  }
}
