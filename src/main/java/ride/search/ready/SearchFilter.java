/*
 * Describes one filter chip as a category plus whether it is selected. Equality and hashing use
 * both parts.
 */
package ride.search.ready;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class SearchFilter {
  private final SearchFilter.FilterType type;

  private final boolean selected;

  public SearchFilter(SearchFilter.FilterType type, boolean selected) {
    super();
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
    this.selected = selected;
  }

  public final boolean getSelected() {
    return this.selected;
  }

  public final SearchFilter.FilterType getType() {
    return this.type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SearchFilter)) return false;
    SearchFilter that = (SearchFilter)other;
    // Enum constants are singletons, so identity comparison is enough. Because selected also takes
    // part, a Set of filters can hold both the selected and the unselected form of the same type.
    if (this.type != that.type) return false;
    if (this.selected != that.selected) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.type.hashCode();
    result = result * 31 + Boolean.hashCode(this.selected);
    return result;
  }

  public String toString() {
    return "SearchFilter(type=" + this.type + ", selected=" + this.selected + ")";
  }

  public enum FilterType {
    /**
     * The four categories mirror the four lists in SearchData, and their ordinals run from 0 to 3
     * in the order declared here.
     */
    LastRides,

    Favorites,

    FixedStations,

    PointOfInterests;

    /**
     * Kotlin's entries list is built from values() in declaration order and is private to the
     * enum.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  }
}
