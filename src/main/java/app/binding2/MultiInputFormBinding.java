/*
 * Holds typed references to a form screen with first-name, last-name and phone fields, each an
 * edit text inside its text-input layout, plus two headings, an included app-bar section and a
 * scroll container. inflate creates the layout and delegates to bind. bind looks the ten children
 * up in a fixed order and stops at the first absent one, reporting its resource name. Only when
 * every lookup succeeds is the binding built.
 */
package app.binding2;

import app.ride.di.IdResources;
import app.ride.di.LayoutResources;
import app.ui.binding2.AppBarProgressBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MultiInputFormBinding implements ViewBinding {
    public final AppBarProgressBinding includedBinding;
    public final TextInputEditText inputFirstName;
    public final TextInputLayout inputLayoutFirstName;
    public final TextInputEditText inputLastName;
    public final TextInputLayout inputLayoutLastName;
    public final TextInputEditText inputPhone;
    public final TextInputLayout inputLayoutPhone;
    /**
     * A child scroll container found by id, separate from the ConstraintLayout root that getRoot
     * returns.
     */
    public final NestedScrollView rootScrollView;
    public final TextView title;
    public final TextView titlePhone;
    /**
     * The layout's top view; bind casts the root it is given to this type.
     */
    private final ConstraintLayout rootView;

    private MultiInputFormBinding(ConstraintLayout rootView, AppBarProgressBinding includedBinding, TextView title, TextInputEditText inputFirstName, TextInputLayout inputLayoutFirstName, TextInputEditText inputLastName, TextInputLayout inputLayoutLastName, TextView titlePhone, TextInputEditText inputPhone, TextInputLayout inputLayoutPhone, NestedScrollView rootScrollView) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
        this.title = title;
        this.inputFirstName = inputFirstName;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLastName = inputLastName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.titlePhone = titlePhone;
        this.inputPhone = inputPhone;
        this.inputLayoutPhone = inputLayoutPhone;
        this.rootScrollView = rootScrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation is never attached directly, so the returned view is the new root, not the parent;
     * it is added to the parent afterwards only when asked.
     */
    public static MultiInputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.multiInputForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, and id is moved forward just before each
     * one, so on failure it names exactly the view that was not found. For example, if title and
     * inputFirstName are found but inputLayoutFirstName is not, id holds inputLayoutFirstName and
     * the exception message ends with that resource's name.
     */
    public static MultiInputFormBinding bind(View rootView) {
        // holds the id currently looked up, so a missing view can be reported by name
        int id = IdResources.included;
        View view = ViewBindings.findChildViewById(rootView, IdResources.included);
        if (view != null) {
            // The included section is bound with its own binding before the remaining lookups, so
            // any failure inside it surfaces first.
            AppBarProgressBinding includedBinding = AppBarProgressBinding.bind(view);
            id = IdResources.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, IdResources.title);
            if (title != null) {
                id = IdResources.inputFirstName;
                // The casts assume the declared widget types; a view found with the right id but
                // of another type throws ClassCastException instead of producing the missing-view
                // message.
                TextInputEditText inputFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, IdResources.inputFirstName);
                if (inputFirstName != null) {
                    id = IdResources.inputLayoutFirstName;
                    TextInputLayout inputLayoutFirstName = (TextInputLayout) ViewBindings.findChildViewById(rootView, IdResources.inputLayoutFirstName);
                    if (inputLayoutFirstName != null) {
                        id = IdResources.inputLastName;
                        TextInputEditText inputLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, IdResources.inputLastName);
                        if (inputLastName != null) {
                            id = IdResources.inputLayoutLastName;
                            TextInputLayout inputLayoutLastName = (TextInputLayout) ViewBindings.findChildViewById(rootView, IdResources.inputLayoutLastName);
                            if (inputLayoutLastName != null) {
                                id = IdResources.titlePhone;
                                TextView titlePhone = (TextView) ViewBindings.findChildViewById(rootView, IdResources.titlePhone);
                                if (titlePhone != null) {
                                    id = IdResources.inputPhone;
                                    TextInputEditText inputPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, IdResources.inputPhone);
                                    if (inputPhone != null) {
                                        id = IdResources.inputLayoutPhone;
                                        TextInputLayout inputLayoutPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, IdResources.inputLayoutPhone);
                                        if (inputLayoutPhone != null) {
                                            id = IdResources.rootScrollView;
                                            NestedScrollView rootScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, IdResources.rootScrollView);
                                            if (rootScrollView != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // argument order here must match the private
                                                // constructor's parameter order, which differs from
                                                // the order in which the fields are declared.
                                                return new MultiInputFormBinding((ConstraintLayout) rootView, includedBinding, title, inputFirstName, inputLayoutFirstName, inputLastName, inputLayoutLastName, titlePhone, inputPhone, inputLayoutPhone, rootScrollView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form for the message, and a
        // NullPointerException signals the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
