/*
 * An immutable value that pairs a Money amount with a flag marking it as an estimate. Equality,
 * hashing and the text form all cover both fields.
 */
package app.passenger;

import kotlin.jvm.internal.Intrinsics;
import payment2.Money;

final class Price {
    private final Money money;
    private final boolean isEstimate;

    public Price(Money money, boolean isEstimate) {
        Intrinsics.checkNotNullParameter(money, "money");
        this.money = money;
        this.isEstimate = isEstimate;
    }

    public final Money getMoney() {
        return this.money;
    }

    public final boolean isEstimate() {
        return this.isEstimate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price) other;
        // Intrinsics.areEqual uses a null-safe equals, so two distinct Money instances that are
        // equal still make the prices match.
        if (!Intrinsics.areEqual(this.money, price.money)) {
            return false;
        }
        return this.isEstimate == price.isEstimate;
    }

    @Override
    public int hashCode() {
        // Multiplies the money hash by 31 and adds the flag's hash, which keeps hashCode
        // consistent with equals. Boolean.hashCode gives 1231 for true and 1237 for false, so the
        // same Money with different flags hashes 6 apart.
        return this.money.hashCode() * 31 + Boolean.hashCode(this.isEstimate);
    }

    @Override
    public String toString() {
        // Produces text such as Price(money=<Money's toString>, isEstimate=true).
        Money money = this.money;
        boolean isEstimate = this.isEstimate;
        return "Price(money=" + money + ", isEstimate=" + isEstimate + ")";
    }
}
