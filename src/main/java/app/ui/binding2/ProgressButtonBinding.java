/*
 * View binding for a constraint layout holding a progress bar, a button and a text view. bind
 * looks them up in that order, and the first missing view stops it with an exception. inflate
 * creates the layout, optionally attaches it to a parent, and binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ProgressButtonBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialProgressBar progressBar;
    public final Button button;
    public final TextView textView;

    private ProgressButtonBinding(ConstraintLayout root, MaterialProgressBar progressBar, Button button,
                                  TextView textView) {
        this.root = root;
        this.progressBar = progressBar;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressButtonBinding bind(View rootView) {

        // id is updated before each lookup so the exception below names the view that was missing.
        int id = ViewIds.progress;
        MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {

            id = ViewIds.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {

                id = ViewIds.text;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root must be a ConstraintLayout, or this cast fails even after all three
                    // views are found.
                    return new ProgressButtonBinding((ConstraintLayout) rootView, progressBar, button, textView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout itself rather than the parent, so
        // bind gets the right root. Attaching is done by hand afterwards, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.progressButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
