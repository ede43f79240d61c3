/*
 * Holds typed references to the views of the cancellation priming layout. inflate creates the
 * layout and passes its root to bind, which looks up six child views by id and throws if any is
 * missing, so a constructed binding never holds a null view. The caller keeps the binding, reads
 * its public fields and uses getRoot as the view to show.
 */
package app.cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_cancellation_priming.xml: the ConstraintLayout root and its views, each looked up by id.
 */
public final class FragmentCancellationPrimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Group okGroup;

  @NonNull
  public final Group openAppGroup;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Private, so bind is the only way to construct the binding, and bind passes each view only
   * after checking it is not null.
   */
  private FragmentCancellationPrimingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageView, @NonNull Group okGroup, @NonNull Group openAppGroup, @NonNull MaterialButton confirmButton, @NonNull MaterialButton retryButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.okGroup = okGroup;
    this.openAppGroup = openAppGroup;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationPrimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationPrimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that its layout parameters apply to the root, but the inflater is
    // told not to attach it. The root is added below only when attachToParent is true, and bind
    // runs in both cases.
    View root = inflater.inflate(R.layout.fragment_cancellation_priming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationPrimingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.okGroup;
      Group okGroup = ViewBindings.findChildViewById(rootView, id);
      if (okGroup == null) {
        break missingId;
      }

      id = R.id.openAppGroup;
      Group openAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (openAppGroup == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other class
      // ends in a ClassCastException here.
      return new FragmentCancellationPrimingBinding((ConstraintLayout) rootView, messageView, okGroup, openAppGroup, confirmButton, retryButton, cancelButton);
    }
    // Resources.getResourceName turns the id into a name of the form package:id/entry, for example
    // ending in id/okGroup when okGroup was the first view not found. Views after the first
    // missing one are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
