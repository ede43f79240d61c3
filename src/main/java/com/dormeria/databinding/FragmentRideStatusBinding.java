/*
 * Holds typed references to the views of the ride status layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and hands its root to bind. bind looks up each view
 * by id under that root and builds the binding only when every required view is found. The
 * constructor only stores the references, and getRoot gives the fragment its root view. headerView
 * is the only reference that may be null.
 */
package com.dormeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.dormeria.ui.screens.ride.status.RideStatusBottomView;
import com.dormeria.ui.widgets.MapViewTouchable;
import com.dormeria.ui.widgets.ProgressView;
import com.dormeria.ui.widgets.itinerary.ItineraryView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_ride_status.xml: the CoordinatorLayout root and its views, each looked up by id.
 */
public final class FragmentRideStatusBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast there to CoordinatorLayout, and it is read only through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapViewTouchable mapView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final FloatingActionButton menuButton;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FloatingActionButton editPassengersButton;

  @NonNull
  public final ConstraintLayout bookingAcceptBottomSheet;

  /**
   * Unlike every other view here, this one is not checked by bind, so it is null when the inflated
   * layout has no R.id.headerView.
   */
  @Nullable
  public final LinearLayout headerView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Group highlightGroup;

  @NonNull
  public final TextView highlightTitleTextView;

  @NonNull
  public final TextView highlightSubtitleTextView;

  @NonNull
  public final ImageView highlightImageView;

  @NonNull
  public final ItineraryView itinerary;

  @NonNull
  public final RideStatusBottomView buttonContainer;

  @NonNull
  public final ProgressView progressView;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked every
   * non-null view.
   */
  private FragmentRideStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull MapViewTouchable mapView, @NonNull Space topSpace, @NonNull FloatingActionButton backButton, @NonNull FloatingActionButton menuButton, @NonNull FloatingActionButton fabMyLocation, @NonNull FloatingActionButton editPassengersButton, @NonNull ConstraintLayout bookingAcceptBottomSheet, @Nullable LinearLayout headerView, @NonNull TextView headerTextView, @NonNull Group highlightGroup, @NonNull TextView highlightTitleTextView, @NonNull TextView highlightSubtitleTextView, @NonNull ImageView highlightImageView, @NonNull ItineraryView itinerary, @NonNull RideStatusBottomView buttonContainer, @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.topSpace = topSpace;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.fabMyLocation = fabMyLocation;
    this.editPassengersButton = editPassengersButton;
    this.bookingAcceptBottomSheet = bookingAcceptBottomSheet;
    this.headerView = headerView;
    this.headerTextView = headerTextView;
    this.highlightGroup = highlightGroup;
    this.highlightTitleTextView = highlightTitleTextView;
    this.highlightSubtitleTextView = highlightSubtitleTextView;
    this.highlightImageView = highlightImageView;
    this.itinerary = itinerary;
    this.buttonContainer = buttonContainer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached to a parent nor given layout params by one.
   */
  @NonNull
  public static FragmentRideStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below. Inflating attached would
    // make inflate return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_ride_status, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first required id that is not found.
   * rootView must be a CoordinatorLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentRideStatusBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // This labelled block is a jump target. break missingId leaves it with id holding the view
    // that was not found, and finding every view returns from inside it. So the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.mapView;
      // The search covers the descendants of rootView only, so the root itself never matches.
      MapViewTouchable mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.backButton;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      FloatingActionButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.editPassengersButton;
      FloatingActionButton editPassengersButton = ViewBindings.findChildViewById(rootView, id);
      if (editPassengersButton == null) {
        break missingId;
      }

      id = R.id.bookingAcceptBottomSheet;
      ConstraintLayout bookingAcceptBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bookingAcceptBottomSheet == null) {
        break missingId;
      }

      // Absent in some layout variants, so it may be null.
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.highlightGroup;
      Group highlightGroup = ViewBindings.findChildViewById(rootView, id);
      if (highlightGroup == null) {
        break missingId;
      }

      id = R.id.highlightTitleTextView;
      TextView highlightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightTitleTextView == null) {
        break missingId;
      }

      id = R.id.highlightSubtitleTextView;
      TextView highlightSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (highlightSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.highlightImageView;
      ImageView highlightImageView = ViewBindings.findChildViewById(rootView, id);
      if (highlightImageView == null) {
        break missingId;
      }

      id = R.id.itinerary;
      ItineraryView itinerary = ViewBindings.findChildViewById(rootView, id);
      if (itinerary == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      RideStatusBottomView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The binding is built only once every required view is found.
      return new FragmentRideStatusBinding((CoordinatorLayout) rootView, mapView, topSpace, backButton, menuButton, fabMyLocation, editPassengersButton, bookingAcceptBottomSheet, headerView, headerTextView, highlightGroup, highlightTitleTextView, highlightSubtitleTextView, highlightImageView, itinerary, buttonContainer, progressView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing progress view gives a name ending in id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view makes bind throw rather than return a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
