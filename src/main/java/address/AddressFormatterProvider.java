/*
 * Dagger-style provider for an AddressFormatter. get passes the stored factory to
 * provideFormatter, which calls createFormatter and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Each call to get asks the factory for a new formatter.
 */
package address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides an [AddressFormatter] created by an [AddressFormatterFactory].
 */
public final class AddressFormatterProvider implements Factory<AddressFormatter> {
    private final AddressFormatterFactory factory;

    public AddressFormatterProvider(AddressFormatterFactory factory) {
        this.factory = factory;
    }

    public static AddressFormatterProvider create(AddressFormatterFactory factory) {
        return new AddressFormatterProvider(factory);
    }

    public static AddressFormatter provideFormatter(AddressFormatterFactory factory) {
        return Preconditions.checkNotNullFromProvides(factory.createFormatter());
    }

    @Override
    public AddressFormatter get() {
        return provideFormatter(this.factory);
    }
}
