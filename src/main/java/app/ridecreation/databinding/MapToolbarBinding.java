/*
 * Gives typed access to the toolbar layout included in the ride creation screen. bind checks that
 * the title TextView exists under the given root and wraps both; a missing title raises a
 * NullPointerException naming its id.
 */
package app.ridecreation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds map_toolbar.xml, included in fragment_ride_creation.xml: the toolbar and its title.
 */
public final class MapToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView title;

  private MapToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MapToolbarBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself must be a MaterialToolbar, otherwise this cast throws ClassCastException.
    return new MapToolbarBinding((MaterialToolbar) rootView, title);
  }
}
