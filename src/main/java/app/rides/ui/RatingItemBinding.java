/*
 * Holds a rating item's root LinearLayout with its RatingBar and comment TextView. inflate builds
 * the layout without attaching it, optionally adds it to the parent, and hands it to bind. bind
 * looks up both child views by id and throws NullPointerException naming the first one that is
 * missing.
 */
package app.rides.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rating.RatingLayoutIds;
import rating.RatingResourceIds;

public final class RatingItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView commentText;

    public final RatingBar ratingBar;

    private RatingItemBinding(LinearLayout rootView, RatingBar ratingBar, TextView commentText) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.commentText = commentText;
    }

    public static RatingItemBinding bind(View view) {
        // Holds the id of the view looked up last, for the error message
        int id = RatingResourceIds.ratingBar;
        // Views are looked up in order, so a missing rating bar stops the search before the
        // comment text is tried.
        RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
        if (ratingBar != null) {
            id = RatingResourceIds.commentText;
            TextView commentText = ViewBindings.findChildViewById(view, id);
            if (commentText != null)
                return new RatingItemBinding((LinearLayout)view, ratingBar, commentText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RatingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach false, inflate returns the inflated view itself rather than the parent,
        // which is what bind must receive.
        View view = layoutInflater.inflate(RatingLayoutIds.ratingItem, viewGroup, false);
        if (attachToParent)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
