/*
 * Binds the prompt layout's views to typed fields. inflate creates the tree detached, optionally
 * adds it to the parent, then calls bind. bind looks up the nested toolbar binding, a button and a
 * text view in that order, and the first missing one throws with its resource name. A successful
 * bind casts the root to ConstraintLayout and keeps all references for the caller.
 */
package app.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import app.ui.binding2.AppBarProgressBinding;

public final class ReferralsPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarProgressBinding toolbar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionView;

  private ReferralsPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarProgressBinding toolbar, @NonNull Button actionButton,
      @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent manually after a detached inflate, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.stationSearchLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before it searches, so breaking out of the block leaves id on the
    // view that was not found.
    missingId: {
      id = ViewIds.actionButton;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppBarProgressBinding binding_toolbar = AppBarProgressBinding.bind(toolbar);

      id = ViewIds.titleView;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      return new ReferralsPromptBinding((ConstraintLayout) rootView, binding_toolbar, actionButton,
          descriptionView);
    }
    // Example: if the button lookup fails, id is still ViewIds.titleView, and the exception text
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
