/*
 * Dagger factory that hands out the PaymentMethodMapper. get() passes its MapperFactory module to
 * provideMapper, which calls the module's create().
 */
package app.payment2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodMapperModuleFactory implements Factory<PaymentMethodMapper> {
    private final PaymentMethodMapper.MapperFactory module;

    public PaymentMethodMapperModuleFactory(PaymentMethodMapper.MapperFactory mapperFactory) {
        this.module = mapperFactory;
    }

    @Override
    public PaymentMethodMapper get() {
        return provideMapper(this.module);
    }

    public static PaymentMethodMapperModuleFactory create(PaymentMethodMapper.MapperFactory mapperFactory) {
        return new PaymentMethodMapperModuleFactory(mapperFactory);
    }

    public static PaymentMethodMapper provideMapper(PaymentMethodMapper.MapperFactory mapperFactory) {
        // checkNotNullFromProvides throws if create() yields null. The shown MapperFactory returns
        // the shared PaymentMethodFormatter.INSTANCE, so every get() gives back that same object.
        return Preconditions.checkNotNullFromProvides(mapperFactory.create());
    }
}
