/*
 * Immutable value pairing a non-null price with a flag that marks it as an estimate, with
 * value-based equality, hashing and text form.
 */
package fare;

import kotlin.jvm.internal.Intrinsics;
import payment2.Money;

public final class NewFare {

  private final Money newPrice;
  private final boolean estimate;

  public NewFare(Money newPrice, boolean estimate) {
    Intrinsics.checkNotNullParameter(newPrice, "newPrice");
    this.newPrice = newPrice;
    this.estimate = estimate;
  }

  public final Money getNewPrice() {
    return newPrice;
  }

  public final boolean isEstimate() {
    return estimate;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) return true;
    if(!(other instanceof NewFare)) return false;

    NewFare newOther = (NewFare) other;
    // Prices are compared with equals, so two distinct Money objects with equal values still count
    // as the same fare.
    if(!Intrinsics.areEqual(this.newPrice, newOther.newPrice)) return false;
    if(this.estimate != newOther.estimate) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.newPrice.hashCode();
    // Example: a price hashing to 10 gives 31*10+1231=1541 for an estimate and 31*10+1237=1547
    // otherwise.
    result = 31 * result + Boolean.hashCode(this.estimate);
    return result;
  }

  @Override
  public String toString() {
    return "NewFare(newPrice=" + this.newPrice + ", " + "isEstimate=" + this.estimate + ")";
  }
}
