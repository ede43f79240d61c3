package address;

/**
 * A factory that creates the default [AddressFormatter].
 */
public final class AddressFormatterFactory {
    /**
     * Returns a new formatter on every call; nothing is cached.
     */
    public final AddressFormatter createFormatter() {
        return new DefaultAddressFormatter();
    }
}
