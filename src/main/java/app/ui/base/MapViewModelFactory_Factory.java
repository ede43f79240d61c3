package app.ui.base;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import lx.e_2;
import ry.a_2;

/**
 * Each get() fetches the map from the provider and builds a new Router, so no
 * instance is shared between calls.
 */
public final class MapViewModelFactory_Factory implements e_2<Router> {
    private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider;

    public MapViewModelFactory_Factory(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> provider) {
        this.mapProvider = provider;
    }

    /**
     * Equivalent to the constructor, kept as a static entry point.
     */
    public static MapViewModelFactory_Factory create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> provider) {
        return new MapViewModelFactory_Factory(provider);
    }

    public static Router newInstance(Map<Class<? extends ViewModel>, a_2<ViewModel>> map) {
        return new Router(map);
    }

    @Override
    public Router get() {
        return newInstance(this.mapProvider.get());
    }
}
