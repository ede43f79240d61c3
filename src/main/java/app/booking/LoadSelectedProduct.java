/*
 * Value object holding one product id, which may be null; equality and hashing depend on that id
 * alone.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSelectedProduct {
  private final String productId;

  public final String getProductId() {
    return this.productId;
  }

  public LoadSelectedProduct(String productId) {
    super();
    this.productId = productId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LoadSelectedProduct)) {
      return false;
    } else {
      LoadSelectedProduct product = (LoadSelectedProduct)other;
      if (!Intrinsics.areEqual(this.productId, product.productId)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    String id = this.productId;
    // A null id hashes to 0, and two instances with null ids are equal, which keeps hashing
    // consistent with equals.
    return id != null ? id.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "LoadSelectedProduct(productId=" + this.productId + ")";
  }
}
