/*
 * Supplies the Locale to a Dagger graph: get calls the static provide method, which reads the
 * locale from the ConfigAccessor's environment config on every call and rejects a null result.
 */
package app.config2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class LocaleFactory implements Factory<Locale> {
    private final ConfigAccessor configAccessor;

    public LocaleFactory(ConfigAccessor configAccessor) {
        this.configAccessor = configAccessor;
    }

    public static LocaleFactory create(ConfigAccessor configAccessor) {
        return new LocaleFactory(configAccessor);
    }

    public static Locale provideLocale(ConfigAccessor configAccessor) {
        return Preconditions.checkNotNullFromProvides(configAccessor.getLocale());
    }

    @Override
    public Locale get() {
        return provideLocale(this.configAccessor);
    }
}
