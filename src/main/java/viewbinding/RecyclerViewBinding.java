/*
 * View binding for a LinearLayout that must contain a RecyclerView with id descriptionViewId. bind
 * fails with that id's resource name when the RecyclerView is absent, and inflate builds
 * productItemLayout before binding.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.preferences2.ProductItemViewIds;
import app.preferences2.ProductLayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private RecyclerViewBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewBinding bind(View view) {
        int id = ProductItemViewIds.descriptionViewId;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root is cast only after the child is found, so a root that is not a LinearLayout
            // but has the child throws ClassCastException here.
            return new RecyclerViewBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecyclerViewBinding inflate(LayoutInflater layoutInflater) {
        // Parentless shortcut: nothing is attached, and the returned root stays detached until the
        // caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static RecyclerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(ProductLayoutIds.productItemLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
