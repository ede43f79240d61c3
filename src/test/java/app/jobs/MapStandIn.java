package app.jobs;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Without Google Play services (Robolectric) a MapView never delivers its GoogleMap, and the screens
 * that build their controls in the map callback stay empty. This hands the callbacks that wait on the
 * shown MapViews a GoogleMap over a delegate that draws nothing: every call is accepted, objects it
 * hands out (markers, polylines, settings) are such delegates too, the camera stays where drag() or the app puts it
 * (moveCamera, animateCamera with an update from CameraUpdateFactory: the factory's delegate wraps where it goes), and
 * after a move of the app the map tells it that the camera moved and is idle, as a map does.
 */
public final class MapStandIn {
    /** Where the camera stands first: Berlin's centre, inside the stub server's service area. */
    static final LatLng CENTRE = new LatLng(52.52, 13.405);
    /** Where the camera stands and its zoom. */
    static LatLng camera = CENTRE;
    private static float zoom = 14f;
    /** The listeners the app set on the map (camera, clicks), by the name of the setter. */
    private static final java.util.Map<String, Object> listeners = new java.util.HashMap<>();
    /** The markers the app put on the map, by their title (the last one added with a title). */
    static final java.util.Map<String, Object> markers = new java.util.HashMap<>();

    /** Every marker on the map, by its delegate, in the order added: its title, position, whether it is shown and its alpha (a removed one goes). */
    private static final java.util.Map<Object, Object[]> placed = new java.util.LinkedHashMap<>();
    /** The marker delegate's own (minified) names of setPosition, setVisible, remove, getPosition, isVisible and setAlpha, learnt through Marker on a delegate that notes them. */
    private static final List<String> MARKER_CALLS = new ArrayList<>();

    static {
        try {
            java.lang.reflect.Constructor<?> make = com.google.android.gms.maps.model.Marker.class.getConstructors()[0];
            Class<?> type = make.getParameterTypes()[0];
            com.google.android.gms.maps.model.Marker noted = (com.google.android.gms.maps.model.Marker) make.newInstance(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                    (proxy, method, args) -> MARKER_CALLS.add(method.getName()) && method.getReturnType() == boolean.class ? false : null));
            noted.setPosition(CENTRE);
            noted.setVisible(true);
            noted.remove();
            noted.getPosition();
            noted.isVisible();
            noted.setAlpha(1f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the camera stands and the markers shown on the map (visible, not fully transparent), each with its title (if any) and position; empty where no map view is shown below the view. */
    public static String shownMap(View root) {
        if (mapViews(root, new ArrayList<>()).stream().noneMatch(View::isShown)) return "";
        StringBuilder text = new StringBuilder(String.format(java.util.Locale.ROOT, "map camera at %.5f, %.5f", camera.latitude, camera.longitude));
        for (Object[] marker : placed.values()) {
            LatLng at = (LatLng) marker[1];
            if ((Boolean) marker[2] && (Float) marker[3] > 0f) text.append(text.indexOf("; map markers: ") < 0 ? "; map markers: " : "; ").append(marker[0] == null ? "(no title)" : marker[0]).append(String.format(java.util.Locale.ROOT, " at %.5f, %.5f", at.latitude, at.longitude));
        }
        return text.toString();
    }

    /** A user taps the marker with this title; false if there is none. */
    public static boolean tapMarker(String title) throws ReflectiveOperationException {
        Object marker = markers.get(title);
        if (marker != null) call("setOnMarkerClickListener", marker);
        return marker != null;
    }

    /** A user drags the map so that the camera stands at the given place (move started, moves, idle). */
    public static void drag(LatLng to) throws ReflectiveOperationException {
        call("setOnCameraMoveStartedListener", 1);
        camera = to;
        call("setOnCameraMoveListener");
        call("setOnCameraIdleListener");
    }

    /** The map tells the app of the move it asked for (not a gesture), then that the camera is idle. */
    private static void moved() {
        try {
            call("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            call("setOnCameraMoveListener");
            call("setOnCameraIdleListener");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where an update that CameraUpdateFactory makes puts the camera (a box: its centre; a scroll or zoom by: where it stands). */
    private static CameraPosition update(String factoryMethod, Object[] args) {
        switch (factoryMethod) {
            case "newCameraPosition": return (CameraPosition) args[0];
            case "newLatLng": return new CameraPosition((LatLng) args[0], zoom, 0f, 0f);
            case "newLatLngZoom": return new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize": return new CameraPosition(((LatLngBounds) args[0]).getCenter(), zoom, 0f, 0f);
            case "zoomTo": return new CameraPosition(camera, (Float) args[0], 0f, 0f);
            default: return new CameraPosition(camera, zoom, 0f, 0f);
        }
    }

    private static void call(String setter, Object... args) throws ReflectiveOperationException {
        Object[] listener = (Object[]) listeners.get(setter);
        if (listener == null || listener[1] == null) return;
        {
            for (java.lang.reflect.Method method : ((Class<?>) listener[0]).getDeclaredMethods()) {
                if (!method.getName().equals("asBinder") && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    method.invoke(listener[1], args);
                    return;
                }
            }
        }
    }

    private MapStandIn() {
    }

    /** Delivers a map to every callback waiting on a MapView below the given view (the camera back at CENTRE); returns how many. */
    public static int deliver(View root) throws ReflectiveOperationException {
        // The factories of camera updates and marker icons wait on the same services: given delegates too.
        for (Class<?> factory : new Class<?>[] {com.google.android.gms.maps.CameraUpdateFactory.class, com.google.android.gms.maps.model.BitmapDescriptorFactory.class}) {
            for (Field field : factory.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) || !field.getType().isInterface()) continue;
                field.setAccessible(true);
                if (field.get(null) == null) field.set(null, delegate(field.getType()));
            }
        }
        int delivered = 0;
        for (MapView mapView : mapViews(root, new ArrayList<>())) {
            for (Field helperField : MapView.class.getDeclaredFields()) {
                helperField.setAccessible(true);
                Object helper = helperField.get(mapView);
                if (helper == null) continue;
                for (Field field : helper.getClass().getDeclaredFields()) {
                    if (!List.class.isAssignableFrom(field.getType())) continue;
                    field.setAccessible(true);
                    List<?> waiting = (List<?>) field.get(helper);
                    for (Object callback : new ArrayList<>(waiting)) {
                        if (callback instanceof OnMapReadyCallback) {
                            if (delivered == 0) { // a new map: nothing of the last one stays
                                camera = CENTRE;
                                zoom = 14f;
                                listeners.clear();
                                markers.clear();
                                placed.clear();
                            }
                            waiting.remove(callback);
                            ((OnMapReadyCallback) callback).onMapReady(new GoogleMap((IGoogleMapDelegate) delegate(IGoogleMapDelegate.class)));
                            delivered++;
                        }
                    }
                }
            }
        }
        return delivered;
    }

    private static List<MapView> mapViews(View view, List<MapView> found) {
        if (view instanceof MapView) found.add((MapView) view);
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapViews(group.getChildAt(i), found);
        }
        return found;
    }

    private static Object delegate(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().startsWith("setOn") && args != null && args.length == 1) listeners.put(method.getName(), new Object[] {method.getParameterTypes()[0], args[0]});
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            if (method.getName().equals("moveCamera") || method.getName().startsWith("animateCamera")) {
                CameraPosition to = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                camera = to.target;
                zoom = to.zoom;
                new android.os.Handler(android.os.Looper.getMainLooper()).post(MapStandIn::moved);
            }
            Object[] marker = placed.get(proxy);
            switch (marker == null ? -1 : MARKER_CALLS.indexOf(method.getName())) {
                case 0: marker[1] = args[0]; break;
                case 1: marker[2] = args[0]; break;
                case 2: placed.remove(proxy); break;
                case 3: return marker[1];
                case 4: return marker[2];
                case 5: marker[3] = args[0]; break;
                default:
            }
            // A marker (polyline, ...) is equal to another over its delegate: the same delegate here.
            if (r == boolean.class && args != null && args.length == 1 && method.getParameterTypes()[0] == type) return proxy == args[0];
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return method.getName().contains("Max") ? 21f : 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            if (r == String.class) return "";
            if (r == CameraPosition.class) return new CameraPosition(camera, zoom, 0f, 0f);
            if (r == LatLng.class) return camera;
            if (r == VisibleRegion.class) {
                LatLngBounds b = new LatLngBounds(new LatLng(camera.latitude - 0.02, camera.longitude - 0.03), new LatLng(camera.latitude + 0.02, camera.longitude + 0.03));
                return new VisibleRegion(new LatLng(b.southwest.latitude, b.southwest.longitude), new LatLng(b.southwest.latitude, b.northeast.longitude),
                        new LatLng(b.northeast.latitude, b.southwest.longitude), b.northeast, b);
            }
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(type == ICameraUpdateFactoryDelegate.class ? update(method.getName(), args) : null);
            if (r.isInterface() && r != android.os.IBinder.class) {
                Object made = delegate(r);
                if (args != null && args.length == 1 && args[0] instanceof MarkerOptions) {
                    MarkerOptions options = (MarkerOptions) args[0];
                    markers.put(options.getTitle(), made);
                    placed.put(made, new Object[] {options.getTitle(), options.getPosition(), options.isVisible(), options.getAlpha()});
                }
                return made;
            }
            return null;
        });
    }
}
