/*
 * Gives typed access to the views of one inflated offer row: a LinearLayout holding six TextViews
 * and a RecyclerView. Both inflate overloads inflate offer_item and pass the result to bind. bind
 * looks up each child by id and builds the binding only when all seven are found. The constructor
 * is private and only bind calls it, so every field of a returned binding is non-null. A binding
 * keeps no state beyond these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds offer_item.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class OfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView transportNamesTextView;

  @NonNull
  public final TextView walkDurationTextView;

  @NonNull
  public final TextView changeNumTextView;

  @NonNull
  public final RecyclerView hopsRecyclerView;

  private OfferItemBinding(@NonNull LinearLayout rootView, @NonNull TextView startTimeTextView, @NonNull TextView durationTextView, @NonNull TextView priceTextView, @NonNull TextView transportNamesTextView, @NonNull TextView walkDurationTextView, @NonNull TextView changeNumTextView, @NonNull RecyclerView hopsRecyclerView) {
    this.rootView = rootView;
    this.startTimeTextView = startTimeTextView;
    this.durationTextView = durationTextView;
    this.priceTextView = priceTextView;
    this.transportNamesTextView = transportNamesTextView;
    this.walkDurationTextView = walkDurationTextView;
    this.changeNumTextView = changeNumTextView;
    this.hopsRecyclerView = hopsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent.
    // Attaching is left to the next lines, so the view returned here is the row itself, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view missing
    // in this order. For example, if priceTextView is absent, the first two lookups succeed and
    // the exception names priceTextView.
    missingId: {
      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.transportNamesTextView;
      TextView transportNamesTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportNamesTextView == null) {
        break missingId;
      }

      id = R.id.walkDurationTextView;
      TextView walkDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkDurationTextView == null) {
        break missingId;
      }

      id = R.id.changeNumTextView;
      TextView changeNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeNumTextView == null) {
        break missingId;
      }

      id = R.id.hopsRecyclerView;
      RecyclerView hopsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hopsRecyclerView == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException at the cast.
      return new OfferItemBinding((LinearLayout) rootView, startTimeTextView, durationTextView, priceTextView, transportNamesTextView, walkDurationTextView, changeNumTextView, hopsRecyclerView);
    }
    // getResourceName turns the int id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
