/*
 * Wraps the inflated small cluster icon layout and exposes its FrameLayout root and its
 * clusterNumber TextView. Each inflate path finishes in bind, which callers holding an existing
 * view may also call directly. A binding is created only after its required child has been found.
 */
package app.map.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds small_cluster_icon.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class SmallClusterIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clusterNumber;

  private SmallClusterIconBinding(@NonNull FrameLayout rootView, @NonNull TextView clusterNumber) {
    this.rootView = rootView;
    this.clusterNumber = clusterNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallClusterIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards by hand. Passing parent still gives it
    // the parent's layout parameters, while root stays the inflated view rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.small_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallClusterIconBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.clusterNumber;
      TextView clusterNumber = ViewBindings.findChildViewById(rootView, id);
      if (clusterNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; any other root type fails at this cast.
      return new SmallClusterIconBinding((FrameLayout) rootView, clusterNumber);
    }
    // This runs only after the break left id set. The failure message names the missing view by
    // its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
