/*
 * Dagger factory producing a MoneyFormatter for the Locale its provider supplies. The locale is
 * read on each get(), so every formatter uses the provider's value at that moment.
 */
package app.payment2;

import dagger.internal.Factory;
import java.util.Locale;

public final class MoneyFormatterFactory implements Factory<MoneyFormatter> {
    private final javax.inject.Provider<Locale> localeProvider;

    public MoneyFormatterFactory(javax.inject.Provider<Locale> localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public MoneyFormatter get() {
        return newInstance(localeProvider.get());
    }

    public static MoneyFormatterFactory create(javax.inject.Provider<Locale> localeProvider) {
        return new MoneyFormatterFactory(localeProvider);
    }

    public static MoneyFormatter newInstance(Locale locale) {
        return new MoneyFormatter(locale);
    }
}
