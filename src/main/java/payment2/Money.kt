/*
 * Holds a whole-number amount with a checked, upper-cased currency code, and supports ordering,
 * equality and arithmetic within one currency. Because the code is normalised once at
 * construction, "usd" and "USD" build equal values. plus and minus reject mixed currencies rather
 * than converting between them.
 */
package payment2

import java.util.Locale

/**
 * An integer amount in a currency given by a three-letter, upper-case code.
 */
class Money(val amount: Int, currency: String) : Comparable<Money> {

    /**
     * The length is checked before upper-casing, and every character must then lie in A–Z, so
     * "eur" becomes "EUR" while "EU1" or "EURO" throw IllegalArgumentException.
     */
    val currency = run {
        require(currency.length == 3) { "currency must be of length 3" }
        val sanitized = currency.uppercase(Locale.ROOT)
        for (c in sanitized.indices) {
            val char = sanitized[c]
            require(char in 'A'..'Z') { "all currency characters must be alphabetical: '$sanitized'" }
        }
        sanitized
    }

    // Orders by currency first, then by amount.
    override fun compareTo(other: Money): Int {
        if (currency != other.currency) {
            // Currency codes compare alphabetically, so 500 EUR sorts before 1 USD whatever the
            // amounts.
            return currency.compareTo(other.currency)
        }
        return amount.compareTo(other.amount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Money

        if (amount != other.amount) return false
        if (currency != other.currency) return false

        return true
    }

    fun isZero() = amount == 0

    operator fun minus(other: Money): Money {
        if (currency != other.currency) {
            throw IllegalArgumentException("can't subtract different currencies: $this - $other")
        }
        return Money(amount - other.amount, currency)
    }

    override fun hashCode(): Int {
        var result = amount
        // This hash uses the same two fields as equals, so equal values hash alike.
        result = 31 * result + currency.hashCode()
        return result
    }

    operator fun plus(other: Money): Money {
        if (currency != other.currency) {
            throw IllegalArgumentException("can't add different currencies: $this + $other")
        }
        return Money(amount + other.amount, currency)
    }

    override fun toString(): String {
        return "$amount $currency"
    }

}
