/*
 * Turns the failed-payment content layout into one object with a field per view. Both inflate
 * overloads inflate R.layout.failed_payment_content and pass the root to bind. bind looks up seven
 * views under that root by id, in field order. It builds the binding only when every view is
 * found, and the first missing one ends in a NullPointerException that names its resource id.
 * FragmentFailedPaymentBinding also calls bind on its included view, so the root must be a
 * LinearLayout wherever this layout is used.
 */
package com.dormeria.feature.ixvilin.databinding;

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
 * Binds failed_payment_content.xml, the amount and action part of the failed payment screen, included there as "content".
 */
public final class FailedPaymentContentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it can be read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first id bind checks, so when it is missing no other lookup runs.
   */
  @NonNull
  public final TextView failedPaymentAmount;

  @NonNull
  public final TextView failedPaymentRidesTitle;

  /**
   * This is a LinearLayout inside the root and is separate from rootView. Its count text is looked
   * up from the root by its own id, not through this container.
   */
  @NonNull
  public final LinearLayout failedPaymentRidesCountContainer;

  /**
   * Because bind searches from the root, this view need not sit inside
   * failedPaymentRidesCountContainer for the lookup to succeed.
   */
  @NonNull
  public final TextView failedPaymentRidesCount;

  @NonNull
  public final MaterialButton failedPaymentPay;

  @NonNull
  public final MaterialButton failedPaymentPayBy;

  /**
   * This is the last lookup, so it is checked only after the other six views have been found.
   */
  @NonNull
  public final MaterialButton failedPaymentAdd;

  private FailedPaymentContentBinding(@NonNull LinearLayout rootView, @NonNull TextView failedPaymentAmount, @NonNull TextView failedPaymentRidesTitle, @NonNull LinearLayout failedPaymentRidesCountContainer, @NonNull TextView failedPaymentRidesCount, @NonNull MaterialButton failedPaymentPay, @NonNull MaterialButton failedPaymentPayBy, @NonNull MaterialButton failedPaymentAdd) {
    this.rootView = rootView;
    this.failedPaymentAmount = failedPaymentAmount;
    this.failedPaymentRidesTitle = failedPaymentRidesTitle;
    this.failedPaymentRidesCountContainer = failedPaymentRidesCountContainer;
    this.failedPaymentRidesCount = failedPaymentRidesCount;
    this.failedPaymentPay = failedPaymentPay;
    this.failedPaymentPayBy = failedPaymentPayBy;
    this.failedPaymentAdd = failedPaymentAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedPaymentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and attachToParent must stay
    // false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedPaymentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root rather than
    // the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.failed_payment_content, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path: a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedPaymentContentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.failedPaymentAmount;
      // The result is cast to TextView at this assignment. A view of another type with this id
      // therefore throws ClassCastException instead of taking the missing-view path.
      TextView failedPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentAmount == null) {
        break missingId;
      }

      id = R.id.failedPaymentRidesTitle;
      TextView failedPaymentRidesTitle = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentRidesTitle == null) {
        break missingId;
      }

      id = R.id.failedPaymentRidesCountContainer;
      LinearLayout failedPaymentRidesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentRidesCountContainer == null) {
        break missingId;
      }

      id = R.id.failedPaymentRidesCount;
      TextView failedPaymentRidesCount = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentRidesCount == null) {
        break missingId;
      }

      id = R.id.failedPaymentPay;
      MaterialButton failedPaymentPay = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentPay == null) {
        break missingId;
      }

      id = R.id.failedPaymentPayBy;
      MaterialButton failedPaymentPayBy = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentPayBy == null) {
        break missingId;
      }

      id = R.id.failedPaymentAdd;
      MaterialButton failedPaymentAdd = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentAdd == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FailedPaymentContentBinding((LinearLayout) rootView, failedPaymentAmount, failedPaymentRidesTitle, failedPaymentRidesCountContainer, failedPaymentRidesCount, failedPaymentPay, failedPaymentPayBy, failedPaymentAdd);
    }
    // getResourceName gives the full resource name, such as "<package>:id/failedPaymentPay" when
    // the pay button is absent, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
