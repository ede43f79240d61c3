/*
 * Dagger factory that obtains the serializer from AreaJsonSerializerProvider.createSerializer, so
 * each get returns a new serializer instance.
 */
package ride.creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaJsonSerializerFactory implements Factory<AreaJsonSerializer> {
    private final AreaJsonSerializerProvider provider;

    public AreaJsonSerializerFactory(AreaJsonSerializerProvider provider) {
        this.provider = provider;
    }

    public static AreaJsonSerializerFactory create(AreaJsonSerializerProvider provider) {
        return new AreaJsonSerializerFactory(provider);
    }

    public static AreaJsonSerializer newInstance(AreaJsonSerializerProvider provider) {
        // checkNotNullFromProvides throws NullPointerException if createSerializer returns null.
        return Preconditions.checkNotNullFromProvides(provider.createSerializer());
    }

    @Override
    public AreaJsonSerializer get() {
        return newInstance(provider);
    }
}
