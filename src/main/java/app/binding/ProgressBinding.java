/*
 * Binds the seven child views of one layout into typed final fields. inflate creates the tree from
 * StringResourceIds.progressLayout and passes its root to bind. bind looks up each required child
 * by ID in a fixed order and builds the binding only if all were found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import app.appinfo.StringResourceIds;
import app.appinfo.ViewResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * One instance per inflated tree; the views are read through public final fields and getRoot.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView statusText;

    /**
     * Called only from bind once every lookup returned a view, so no argument is null.
     */
    private ProgressBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button primaryButton,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull ImageView iconView,
            @NonNull MaterialProgressBar progressBar,
            @NonNull Button secondaryButton,
            @NonNull TextView statusText
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * If attachToParent is true, parent must be non-null because the view is added to it by hand.
     */
    @NonNull
    public static ProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the new view itself, which bind needs as its
        // root.
        View root = inflater.inflate(StringResourceIds.progressLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break out of this labeled block skips the return and goes to the error path below,
        // with id still set.
        missingId: {
            // Setting id before each lookup records which one failed. For example, if
            // primaryButton is found but titleText is not, the break leaves id ==
            // ViewResourceIds.titleText.
            id = ViewResourceIds.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewResourceIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewResourceIds.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewResourceIds.progressBar;
            MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewResourceIds.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewResourceIds.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new ProgressBinding((ConstraintLayout) rootView, primaryButton, titleText, messageText,
                    iconView, progressBar, secondaryButton, statusText);
        }

        // getResourceName gives the readable package:type/name form and throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
