/*
 * Binds a list screen made of a title, a header row with a back icon, an EmptyRecyclerView, an
 * empty-state text, a SwipeRefreshLayout and an overlay image to typed fields. bind resolves the
 * seven children in a fixed order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first absent id. inflate creates the layout without attaching
 * it, adds it to the parent when asked, and hands the new root to bind.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormeria.ui.widgets.EmptyRecyclerView;

import ride.stations.LayoutIds;
import ride.stations.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final AppCompatImageView backIcon;
    public final EmptyRecyclerView recyclerView;
    /**
     * emptyText is bound through the shared infoText id, the same id ItemSummaryBinding uses for
     * its caption.
     */
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView overlayImage;

    private RecyclerScreenBinding(ConstraintLayout rootView, TextView titleText, LinearLayout headerLayout, AppCompatImageView backIcon, EmptyRecyclerView recyclerView, TextView emptyText, SwipeRefreshLayout refreshLayout, ImageView overlayImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.overlayImage = overlayImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The checks nest in field order, and id always holds the id being looked up. On a failure,
     * control falls past every nested block with id still set to the view that was not found. The
     * root view must be a ConstraintLayout for the final cast to succeed.
     */
    public static RecyclerScreenBinding bind(View view) {
        int id = ViewIds.screenTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.headerLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = ViewIds.backIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = ViewIds.recyclerView;
                    EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (emptyRecyclerView != null) {
                        id = ViewIds.infoText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = ViewIds.refreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (swipeRefreshLayout != null) {
                                id = ViewIds.overlayImage;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    // The refresh layout and the recycler view are looked up
                                    // separately from the root, so both must exist as descendants
                                    // with their own ids.
                                    return new RecyclerScreenBinding((ConstraintLayout) view, textView, linearLayout, appCompatImageView, emptyRecyclerView, textView2, swipeRefreshLayout, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, because the lookups after it are skipped.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout's own root, then added
        // to the parent only when attachToParent is true, in which case parent must not be null.
        View view = inflater.inflate(LayoutIds.layoutStationsItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
