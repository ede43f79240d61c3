/*
 * Immutable value pairing a product id with an area JSON object, with equality, hashing and string
 * form over both fields.
 */
package app.booking;

import org.json.JSONObject;

/**
 * Selected product area payload.
 */
public final class SelectedProductArea {
  private final String productId;
  private final JSONObject area;

  /**
   * Both arguments must be non-null because the Kotlin intrinsic throws otherwise, which lets
   * hashCode use the fields without null checks.
   */
  public SelectedProductArea(String id, JSONObject area) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(area, "area");
    this.productId = id;
    this.area = area;
  }

  public final JSONObject getArea() {
    return area;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelectedProductArea)) return false;
    SelectedProductArea that = (SelectedProductArea) other;
    // Instances are equal when both id and area are equal by their own equals, the same two fields
    // that hashCode combines.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(productId, that.productId)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(area, that.area)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return (productId.hashCode() * 31) + area.hashCode();
  }

  @Override
  public String toString() {
    return "SelectedProductArea(id=" + productId + ", area=" + area + ")";
  }
}
