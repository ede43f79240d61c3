/*
 * Wraps a FrameLayout item whose click area, content, icon, text column, title and subtitle
 * container are exposed as final fields. bind is the only place the views are found; the inflate
 * methods build the tree and delegate to it. The instance is built only once all six lookups
 * succeed.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds payment_item.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so its lookup below checks only that a view with this id exists, not
   * its class.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout textColumn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout subtitleContainer;

  private PaymentItemBinding(@NonNull FrameLayout rootView, @NonNull View clickArea, @NonNull LinearLayout content, @NonNull ImageView icon, @NonNull LinearLayout textColumn, @NonNull TextView title, @NonNull LinearLayout subtitleContainer) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.content = content;
    this.icon = icon;
    this.textColumn = textColumn;
    this.title = title;
    this.subtitleContainer = subtitleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here even when requested: the explicit addView below is what attaches, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // The six lookups run in field order, and the first null breaks out with id set to that view.
    // For example, id ends as R.id.textColumn when clickArea, content and icon were found but the
    // text column was not, leaving title and subtitleContainer unchecked.
    missingId: {
      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textColumn;
      LinearLayout textColumn = ViewBindings.findChildViewById(rootView, id);
      if (textColumn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with a ClassCastException for any other root class.
      return new PaymentItemBinding((FrameLayout) rootView, clickArea, content, icon, textColumn, title, subtitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
