/*
 * Holds typed references to the child views of one inflated layout so callers skip repeated ID
 * lookups. inflate builds the view tree from StringResourceIds.addressSearchLayout and passes its
 * root to bind. bind finds each required child by ID in a fixed order and wraps the included part
 * in its own AppBarProgressBinding. It calls the private constructor only once every lookup has
 * succeeded. Every field is final and @NonNull, so a binding either exists whole or bind throws.
 */
package app.binding;

import app.appinfo.StringResourceIds;
import app.appinfo.ViewResourceIds;

import app.ui.binding2.AppBarProgressBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each instance belongs
 * to exactly one inflated view tree.
 */
public final class AddressSearchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Nested binding built inside bind from the child found under ViewResourceIds.includedLayout,
     * before the remaining lookups run.
     */
    @NonNull
    public final AppBarProgressBinding includedLayout;

    @NonNull
    public final Button cancelButton;

    /**
     * Filled from the view whose ID is ViewResourceIds.messageText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextView labelText;

    /**
     * A ConstraintLayout Group sets visibility and elevation for its referenced views together.
     * Here it is looked up like any other child.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView emptyText;

    /**
     * Only bind calls this, after every lookup returned a view, so none of the arguments is null.
     */
    private AddressSearchBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppBarProgressBinding includedLayout,
            @NonNull Button cancelButton,
            @NonNull TextView titleText,
            @NonNull Button confirmButton,
            @NonNull ConstraintLayout container,
            @NonNull TextView subtitleText,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputLayout addressLayout,
            @NonNull TextView labelText,
            @NonNull Group group,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView hintText,
            @NonNull FloatingActionButton fab,
            @NonNull TextView emptyText
    ) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.container = container;
        this.subtitleText = subtitleText;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.labelText = labelText;
        this.group = group;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.fab = fab;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The caller picks the parent for layout params and whether to attach. If attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AddressSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false makes inflate return the new root itself rather than parent. The layout
        // params are still generated from parent when one is given.
        View root = inflater.inflate(StringResourceIds.addressSearchLayout, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps root pointing at the inflated view that bind
            // needs.
            parent.addView(root);
        }
        // If a required view is missing, bind throws here. With attachToParent true, the view has
        // already been added to parent by then.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing every required child; otherwise this throws
     * instead of returning a partial binding.
     */
    @NonNull
    public static AddressSearchBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break.
        // Only the path where everything is found returns from inside it.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the ID that
            // failed. For example, if cancelButton is missing, the block exits with id ==
            // ViewResourceIds.cancelButton.
            id = ViewResourceIds.includedLayout;
            View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includedLayoutView == null) {
                break missingId;
            }
            // The nested bind runs on the included view, not on rootView, so its lookups are
            // scoped to that subtree.
            AppBarProgressBinding includedLayout = AppBarProgressBinding.bind(includedLayoutView);

            id = ViewResourceIds.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewResourceIds.messageText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewResourceIds.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewResourceIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewResourceIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewResourceIds.addressInput;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ViewResourceIds.addressLayout;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = ViewResourceIds.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewResourceIds.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = ViewResourceIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewResourceIds.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewResourceIds.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewResourceIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout. Any other view type fails here
            // with ClassCastException even after every child was found.
            return new AddressSearchBinding((ConstraintLayout) rootView, includedLayout, cancelButton,
                    titleText, confirmButton, container, subtitleText, addressInput, addressLayout,
                    labelText, group, contentLayout, hintText, fab, emptyText);
        }

        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/name form for the message, and throws Resources.NotFoundException if the ID
        // is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
