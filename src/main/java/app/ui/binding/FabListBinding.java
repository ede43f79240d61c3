/*
 * Binds a layout whose root is a ConstraintLayout holding a nested app bar and progress layout, a
 * spacer, a floating action button and a list. Views are looked up once in bind and kept in final
 * fields, each reachable under two names. inflate builds the view tree and then goes through bind,
 * which fails fast if any required child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.booking.passenger.IdResourceIds;
import app.booking.passenger.LayoutResourceIds;
import app.ui.binding2.AppBarProgressBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FabListBinding implements ViewBinding {
    public final AppBarProgressBinding contentBinding;
    public final Space spacer;
    public final FloatingActionButton addButton;
    public final RecyclerView list;
    // The same views under the names the passenger options screen reads.
    public final Space bottomSpace;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    /**
     * Both names of each view get the same object, so a change made through spacer is seen through
     * bottomSpace, and likewise for the button and list.
     */
    private FabListBinding(ConstraintLayout constraintLayout, AppBarProgressBinding appBarProgressBinding, Space space, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.contentBinding = appBarProgressBinding;
        this.spacer = space;
        this.addButton = floatingActionButton;
        this.list = recyclerView;
        this.bottomSpace = space;
        this.fab = floatingActionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Inflated without attaching so bind sees the layout's own root; when z is true the view
        // is added to parent afterwards, which then must not be null.
        View view = inflater.inflate(LayoutResourceIds.fabList, parent, false);
        if (z) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FabListBinding bind(View rootView) {
        // viewId always holds the id being looked up, so if the spacer is missing the message
        // names the spacer id rather than content.
        int viewId = IdResourceIds.content;
        View contentView = ViewBindings.findChildViewById(rootView, viewId);
        if (contentView != null) {
            AppBarProgressBinding contentBinding = AppBarProgressBinding.bind(contentView);
            viewId = IdResourceIds.spacer;
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, viewId);
            if (spacer != null) {
                viewId = IdResourceIds.addButton;
                FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
                if (addButton != null) {
                    viewId = IdResourceIds.list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (list != null) {
                        // The root is cast to ConstraintLayout, so binding a view whose root is
                        // another type throws ClassCastException.
                        return new FabListBinding((ConstraintLayout) rootView, contentBinding, spacer, addButton, list);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
