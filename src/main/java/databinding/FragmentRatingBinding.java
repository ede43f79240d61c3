/*
 * Binds a ConstraintLayout root holding eight views: a close button, a title text, a scroll view
 * with its content column, a criteria list, a comment input, a control group and a submit button.
 * Both inflate overloads parse the layout and route the root through bind. bind looks up each id
 * in field order and creates the binding only when all are present. The first missing id is raised
 * as a NullPointerException carrying its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds fragment_rating.xml: the ConstraintLayout root and its views, each looked up by id.
 */
public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose type narrows to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView rideFinishedTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  /**
   * Only located here; no adapter or layout manager is set by bind.
   */
  @NonNull
  public final RecyclerView ratingCriteriaRecyclerView;

  @NonNull
  public final TextInputEditText commentTextInput;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility applies to the
   * views it references by id.
   */
  @NonNull
  public final Group ratingControlsGroup;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView rideFinishedTextView, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollContent, @NonNull RecyclerView ratingCriteriaRecyclerView, @NonNull TextInputEditText commentTextInput, @NonNull Group ratingControlsGroup, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rideFinishedTextView = rideFinishedTextView;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.ratingCriteriaRecyclerView = ratingCriteriaRecyclerView;
    this.commentTextInput = commentTextInput;
    this.ratingControlsGroup = ratingControlsGroup;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the inflated root; addView is called separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // The lookup stops at the first missing view; scrollView missing means later ids such as
    // submitButton are never checked.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rideFinishedTextView;
      TextView rideFinishedTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideFinishedTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.ratingCriteriaRecyclerView;
      RecyclerView ratingCriteriaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCriteriaRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentTextInput;
      TextInputEditText commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      id = R.id.ratingControlsGroup;
      // Found by id like the views, since a Group is itself a View in the hierarchy.
      Group ratingControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingControlsGroup == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new FragmentRatingBinding((ConstraintLayout) rootView, closeButton, rideFinishedTextView, scrollView, scrollContent, ratingCriteriaRecyclerView, commentTextInput, ratingControlsGroup, submitButton);
    }
    // getResourceName returns package:id/name, so the message ends in e.g. id/ratingControlsGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
