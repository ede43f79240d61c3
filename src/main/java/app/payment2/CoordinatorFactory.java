package app.payment2;

import app.api.PassengerApiService;
import dagger.internal.Factory;

/**
 * Creates a new PaypalClientTokenAction from the PassengerApiService on each get(); nothing is
 * cached.
 */
public final class CoordinatorFactory implements Factory<PaypalClientTokenAction> {
    private final ry.a_2<PassengerApiService> provider;

    public CoordinatorFactory(ry.a_2<PassengerApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PaypalClientTokenAction get() {
        return newInstance(provider.get());
    }

    public static CoordinatorFactory create(ry.a_2<PassengerApiService> provider) {
        return new CoordinatorFactory(provider);
    }

    public static PaypalClientTokenAction newInstance(PassengerApiService apiService) {
        return new PaypalClientTokenAction(apiService);
    }
}
