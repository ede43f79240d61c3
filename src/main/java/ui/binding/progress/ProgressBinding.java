/*
 * View binding for a progress layout rooted in a ConstraintLayout, holding a progress bar, a
 * message and two buttons. inflate builds the layout from LayoutIds.layoutId and passes the root
 * to bind. bind looks up each child by its ViewIds id and fails at once, naming the first child
 * that is absent. The root doubles as the public layout field.
 */
package ui.binding.progress;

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

import app.paypal2.LayoutIds;
import app.paypal2.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  /**
   * The same ConstraintLayout as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button secondaryButton;

  private ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull ConstraintLayout layout, @NonNull MaterialProgressBar progressBar,
      @NonNull TextView message, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.layout = layout;
    this.progressBar = progressBar;
    this.message = message;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params and any adding happens
    // separately below.
    View root = inflater.inflate(LayoutIds.layoutId, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are missing only the first is reported.
      id = ViewIds.resourceIdFirst;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.resourceIdSecond;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.resourceIdThird;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.resourceIdFourth;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ProgressBinding((ConstraintLayout) rootView, primaryButton, layout, progressBar,
          message, secondaryButton);
    }
    // id still holds the child that was not found, so the message names its resource.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
