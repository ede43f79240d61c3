/*
 * Binds fragment_ride_station_schedules' LinearLayout root with its title, swipe-refresh
 * container, schedule list, empty view and empty text. inflate inflates the layout and passes the
 * root to bind. bind finds the five views by id, in field order, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dormeria.feature.ride.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.dormeria.ui.widgets.EmptyRecyclerView;

/**
 * Binds fragment_ride_station_schedules.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentRideStationSchedulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is found from the root by its own id, so bind does not check that the list sits
   * inside this layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The lookup result is cast to EmptyRecyclerView. A view of another class with this id therefore
   * fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final EmptyRecyclerView schedulesRecyclerView;

  /**
   * emptyText has its own lookup, so both it and this container must be present for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyText;

  private FragmentRideStationSchedulesBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull SwipeRefreshLayout refreshLayout, @NonNull EmptyRecyclerView schedulesRecyclerView, @NonNull LinearLayout emptyView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.schedulesRecyclerView = schedulesRecyclerView;
    this.emptyView = emptyView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideStationSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent supplies no layout params, and nothing can be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideStationSchedulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's root. When asked,
    // the root is added by hand just below.
    View root = inflater.inflate(R.layout.fragment_ride_station_schedules, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideStationSchedulesBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are missing the message names the
      // earliest one.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.schedulesRecyclerView;
      EmptyRecyclerView schedulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schedulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentRideStationSchedulesBinding((LinearLayout) rootView, titleText, refreshLayout, schedulesRecyclerView, emptyView, emptyText);
    }
    // The message carries the full name, such as "<package>:id/emptyText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
