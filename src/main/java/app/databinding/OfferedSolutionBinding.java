/*
 * Gives typed access to an inflated offered_solution layout: a LinearLayout root with two
 * ImageViews and a plain View called shuffle. Inflation ends in bind, which searches for each
 * child by id in turn and throws on the first one missing. A returned binding therefore never
 * holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds offered_solution.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class OfferedSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView transportIcon;

  /**
   * This field is typed as View, so bind accepts whatever widget the layout puts under this id.
   */
  @NonNull
  public final View shuffle;

  private OfferedSolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView transportIcon, @NonNull View shuffle) {
    this.rootView = rootView;
    this.icon = icon;
    this.transportIcon = transportIcon;
    this.shuffle = shuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferedSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferedSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for that parent and
    // keeps the returned view as the row itself. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.offered_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferedSolutionBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.transportIcon;
      ImageView transportIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportIcon == null) {
        break missingId;
      }

      id = R.id.shuffle;
      View shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new OfferedSolutionBinding((LinearLayout) rootView, icon, transportIcon, shuffle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
