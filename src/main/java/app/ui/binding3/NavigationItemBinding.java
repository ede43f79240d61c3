/*
 * Exposes a LinearLayout row with an icon, a label and a notification dot as typed fields. Each
 * inflate path builds the row and then calls bind, which requires all three views and throws,
 * naming the first one absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds navigation_item.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class NavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView notificationDot;

  private NavigationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView textView, @NonNull ImageView notificationDot) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
    this.notificationDot = notificationDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs LayoutParams here. When attachToParent is true it must be non-null,
    // because the root is then added with addView.
    View root = inflater.inflate(R.layout.navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // The lookup order is iconView, textView, notificationDot. A break leaves id on the first of
    // these that returned null, and that id is the one reported.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.notificationDot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new NavigationItemBinding((LinearLayout) rootView, iconView, textView, notificationDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
