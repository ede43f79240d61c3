/*
 * Binds a ConstraintLayout holding two icons and two labels, finding each by id once and keeping
 * it in a final field. inflate creates the tree and delegates to bind, which throws if any of the
 * four views is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.passenger.IdResourceIds;
import app.booking.passenger.LayoutResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextPairBinding implements ViewBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    private final ConstraintLayout rootView;

    private ImageTextPairBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ImageTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Inflated detached so parent only supplies layout parameters; the view is added to parent
        // only when z is true, which needs a non-null parent.
        View view = inflater.inflate(LayoutResourceIds.imageTextPair, parent, false);
        if (z) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageTextPairBinding bind(View rootView) {
        // Checked in the order first icon, second icon, first label, second label; viewId tracks
        // the current id, so a missing first label is reported by its own resource name even
        // though both icons were found.
        int viewId = IdResourceIds.firstIcon;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (firstIcon != null) {
            viewId = IdResourceIds.secondIcon;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (secondIcon != null) {
                viewId = IdResourceIds.firstLabel;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (firstLabel != null) {
                    viewId = IdResourceIds.secondLabel;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (secondLabel != null) {
                        // A root that is not a ConstraintLayout fails here with
                        // ClassCastException.
                        return new ImageTextPairBinding((ConstraintLayout) rootView, firstIcon, secondIcon, firstLabel, secondLabel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
