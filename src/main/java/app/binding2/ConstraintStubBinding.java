/*
 * Holds typed references to the children of a constraint-layout screen: an included
 * app-bar-with-progress section, a view stub and a message text view. inflate builds the layout
 * and hands it to bind. bind finds each required child in turn and fails with the resource name of
 * the first one that is absent.
 */
package app.binding2;

import app.ride.di.IdResources;
import app.ride.di.LayoutResources;
import app.ui.binding2.AppBarProgressBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintStubBinding implements ViewBinding {
    public final AppBarProgressBinding includedBinding;
    public final TextView message;
    public final ViewStub stub;
    private final ConstraintLayout rootView;

    private ConstraintStubBinding(ConstraintLayout rootView, AppBarProgressBinding includedBinding, ViewStub stub, TextView message) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
        this.stub = stub;
        this.message = message;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent false and adds the view by hand afterwards, because inflating
     * attached would return the parent rather than the new root that bind needs.
     */
    public static ConstraintStubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.constraintStub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintStubBinding bind(View rootView) {
        // holds the id currently looked up, so a missing view can be reported by name
        int id = IdResources.included;
        View view = ViewBindings.findChildViewById(rootView, IdResources.included);
        if (view != null) {
            // The included child is bound through its own binding, which runs its own checks on
            // its children before the stub is looked up.
            AppBarProgressBinding includedBinding = AppBarProgressBinding.bind(view);
            id = IdResources.stub;
            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(rootView, IdResources.stub);
            if (stub != null) {
                id = IdResources.message;
                TextView message = (TextView) ViewBindings.findChildViewById(rootView, IdResources.message);
                if (message != null) {
                    // Reached only when all three lookups succeed; the root must be a
                    // ConstraintLayout or this cast throws.
                    return new ConstraintStubBinding((ConstraintLayout) rootView, includedBinding, stub, message);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
