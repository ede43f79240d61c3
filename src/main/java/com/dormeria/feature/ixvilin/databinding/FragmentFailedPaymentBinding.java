/*
 * Binds fragment_failed_payment's FrameLayout root, its ride list, its progress bar and its
 * included content layout. inflate inflates the layout and passes the root to bind. bind finds the
 * RecyclerView, then the view with id content, which it hands to FailedPaymentContentBinding.bind,
 * then the ProgressBar. The first id that cannot be found ends in a NullPointerException. Views of
 * the included layout are reached through the nested content binding.
 */
package com.dormeria.feature.ixvilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds fragment_failed_payment.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class FragmentFailedPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView failedPaymentRides;

  /**
   * A nested binding built by FailedPaymentContentBinding.bind from the view with R.id.content. It
   * is not kept as a plain View.
   */
  @NonNull
  public final FailedPaymentContentBinding content;

  @NonNull
  public final ProgressBar failedPaymentProgressBar;

  private FragmentFailedPaymentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView failedPaymentRides, @NonNull FailedPaymentContentBinding content, @NonNull ProgressBar failedPaymentProgressBar) {
    this.rootView = rootView;
    this.failedPaymentRides = failedPaymentRides;
    this.content = content;
    this.failedPaymentProgressBar = failedPaymentProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the layout params and still returns
    // the layout's root. The root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_failed_payment, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailedPaymentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.failedPaymentRides;
      RecyclerView failedPaymentRides = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentRides == null) {
        break missingId;
      }

      id = R.id.content;
      // This is looked up as a plain View, so any view with this id passes here. The LinearLayout
      // cast happens inside FailedPaymentContentBinding.bind.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the nested bind throws with that inner
      // id. This happens before the progress bar is checked, so this method's own message is never
      // built.
      FailedPaymentContentBinding content = FailedPaymentContentBinding.bind(contentView);

      id = R.id.failedPaymentProgressBar;
      ProgressBar failedPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (failedPaymentProgressBar == null) {
        break missingId;
      }

      // The cast needs fragment_failed_payment's root to be a FrameLayout.
      return new FragmentFailedPaymentBinding((FrameLayout) rootView, failedPaymentRides, content, failedPaymentProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
