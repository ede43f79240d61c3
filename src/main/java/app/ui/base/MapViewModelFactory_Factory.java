package app.ui.base;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() fetches the map from the provider and builds a new Router, so no
 * instance is shared between calls.
 */
public final class MapViewModelFactory_Factory implements Factory<Router> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public MapViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.mapProvider = provider;
    }

    /**
     * Equivalent to the constructor, kept as a static entry point.
     */
    public static MapViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        return new MapViewModelFactory_Factory(provider);
    }

    public static Router newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new Router(map);
    }

    @Override
    public Router get() {
        return newInstance(this.mapProvider.get());
    }
}
