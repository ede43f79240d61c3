/*
 * Turns a Money value into display text for a fixed locale. format converts the stored integer
 * amount to major units through the CurrencyDigits table and prints it with a currency format
 * built on each call. It then either wraps the string in the price template resource or returns it
 * as plain text.
 */
package app.payment2;

import app.resources3.ResourceIds;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import payment2.Money;
import text2.TextRef;

public final class MoneyFormatter implements FormatMoneyAction {
    public MoneyFormatter(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");

        this.locale = locale;
    }

    private final NumberFormat createCurrencyFormat(String currency) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 currency. Setting the minimum fraction digits makes, for example, 12.5 print as
        // 12.50 for a two-digit currency.
        Currency currencyInstance = Currency.getInstance(currency);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(currencyInstance);
        format.setMinimumFractionDigits(currencyInstance.getDefaultFractionDigits());
        Intrinsics.checkNotNull(format);
        return format;
    }

    // Divides the stored amount by the currency's divisor to get the amount in major units.
    private final double toMajorUnits(Money money) {
        Integer decimalPlaces = CurrencyDigits.getCurrencyDigits().get(money.getCurrency());
        if (decimalPlaces == null) {
            throw new IllegalArgumentException("Unsupported currency: " + money.getCurrency());
        }
        // The cast before dividing avoids integer truncation: with a table value of 100, an amount
        // of 1250 gives 12.5 rather than 12.
        return (double) money.getAmount() / decimalPlaces;
    }

    @Override
    public TextRef format(Money money, boolean text) {
        Intrinsics.checkNotNullParameter(money, "money");

        double amountInMajorUnits = toMajorUnits(money);
        String price = createCurrencyFormat(money.getCurrency()).format(amountInMajorUnits);
        TextRef result;
        if (text) {
            TextRef.CREATOR creator = TextRef.CREATOR;
            Integer resId = ResourceIds.priceTemplate;
            Intrinsics.checkNotNull(price);
            result = creator.ofResource(resId, price);
        } else {
            result = TextRef.CREATOR.ofString(price);
        }
        return result;
    }

    private final Locale locale;
}
