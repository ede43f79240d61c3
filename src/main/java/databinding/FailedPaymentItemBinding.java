/*
 * Wraps one inflated failed-payment row so callers reach its seven child views through typed
 * fields. Both inflate overloads parse the layout and hand its root to bind, which looks up each
 * id in declared order. It builds the binding only when all seven views are found. The first
 * absent id stops the lookup and is reported in a NullPointerException, so a returned instance
 * never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds failed_payment_item.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FailedPaymentItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textColumn;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final ImageButton moreButton;

  private FailedPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textColumn, @NonNull TextView headline, @NonNull TextView subtitle1, @NonNull TextView subtitle2, @NonNull TextView subtitle3, @NonNull TextView subtitle4, @NonNull ImageButton moreButton) {
    this.rootView = rootView;
    this.textColumn = textColumn;
    this.headline = headline;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, while parent
    // still supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.failed_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedPaymentItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Only the first missing id is reported: with headline and subtitle2 both absent, the message
    // names headline.
    missingId: {
      id = R.id.textColumn;
      LinearLayout textColumn = ViewBindings.findChildViewById(rootView, id);
      if (textColumn == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      TextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new FailedPaymentItemBinding((LinearLayout) rootView, textColumn, headline, subtitle1, subtitle2, subtitle3, subtitle4, moreButton);
    }
    // getResourceName returns the package:id/name form, so a missing moreButton yields a message
    // ending in id/moreButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
