package bindingsupport;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child lookup the bindings of this package's callers use (binding2.RideDetailsBinding).
 */
public final class BindingViews {
    /**
     * The descendant of rootView with the given id (rootView itself is not matched), or null when
     * there is none.
     */
    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    private BindingViews() {
    }
}
