/*
 * Gives typed access to the failed-payment priming layout: a LinearLayout root with a title
 * TextView and a MaterialButton. Both inflate overloads end in bind. bind looks up the title
 * first, then the button, and throws naming the first one it cannot find, so a returned binding
 * holds both views.
 */
package app.failedpayment2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_failed_payment_priming.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentFailedPaymentPrimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentFailedPaymentPrimingBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailedPaymentPrimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailedPaymentPrimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView below does the attaching, so the root of
    // the binding stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.fragment_failed_payment_priming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailedPaymentPrimingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // The found view is assigned without checking its class, so a view under this id that is not
      // a MaterialButton fails with ClassCastException.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This line is reached only after both views are found.
      return new FragmentFailedPaymentPrimingBinding((LinearLayout) rootView, titleText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
