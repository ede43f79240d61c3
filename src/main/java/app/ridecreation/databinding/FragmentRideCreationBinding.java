/*
 * Holds typed references to the views of the ride creation screen's layout, so callers need not
 * look each one up. inflate builds the view tree from R.layout.fragment_ride_creation and passes
 * it to bind. bind looks up each required child by id in a fixed order and wraps the included
 * toolbar in its own MapToolbarBinding. It builds the binding only when all fourteen children were
 * found, so no partly filled binding ever exists; a missing child ends binding with a
 * NullPointerException naming that id.
 */
package app.ridecreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.dormeria.feature.ride.creation.fragment.MapZoomView;
import com.dormeria.lib.dynamic.bottom.sheet.DynamicBottomSheet;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_ride_creation.xml: the CoordinatorLayout root and its views, each looked up by id.
 */
public final class FragmentRideCreationBinding implements ViewBinding {
  /**
   * The view that bind received, typed as the layout's root. The cast in bind fails if that root
   * is not a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Space topInsetSpace;

  @NonNull
  public final FloatingActionButton menuButton;

  @NonNull
  public final ImageView menuButtonNotificationDot;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final DynamicBottomSheet dynamicBottomSheet;

  /**
   * A nested CoordinatorLayout, distinct from rootView, found by its own id.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final MapZoomView mapControls;

  @NonNull
  public final ImageView mapCenterPin;

  @NonNull
  public final View mapCenterPinShadow;

  @NonNull
  public final FrameLayout serviceAreaErrorBubble;

  /**
   * This is not a view but the binding of the included toolbar layout; its root and title come
   * from MapToolbarBinding.bind.
   */
  @NonNull
  public final MapToolbarBinding toolbar;

  @NonNull
  public final FloatingActionButton recenterButton;

  private FragmentRideCreationBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView mapView, @NonNull Space topInsetSpace, @NonNull FloatingActionButton menuButton, @NonNull ImageView menuButtonNotificationDot, @NonNull FloatingActionButton backButton, @NonNull FloatingActionButton myLocationButton, @NonNull DynamicBottomSheet dynamicBottomSheet, @NonNull CoordinatorLayout snackbarContainer, @NonNull MapZoomView mapControls, @NonNull ImageView mapCenterPin, @NonNull View mapCenterPinShadow, @NonNull FrameLayout serviceAreaErrorBubble, @NonNull MapToolbarBinding toolbar, @NonNull FloatingActionButton recenterButton) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.topInsetSpace = topInsetSpace;
    this.menuButton = menuButton;
    this.menuButtonNotificationDot = menuButtonNotificationDot;
    this.backButton = backButton;
    this.myLocationButton = myLocationButton;
    this.dynamicBottomSheet = dynamicBottomSheet;
    this.snackbarContainer = snackbarContainer;
    this.mapControls = mapControls;
    this.mapCenterPin = mapCenterPin;
    this.mapCenterPinShadow = mapCenterPinShadow;
    this.serviceAreaErrorBubble = serviceAreaErrorBubble;
    this.toolbar = toolbar;
    this.recenterButton = recenterButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is done separately
    // by addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ride_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideCreationBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Lookups run in this fixed order, and the first one that fails skips the rest. With both
    // mapView and toolbar absent, for example, only mapView is reported.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.topInsetSpace;
      Space topInsetSpace = ViewBindings.findChildViewById(rootView, id);
      if (topInsetSpace == null) {
        break missingId;
      }

      id = R.id.menuButton;
      FloatingActionButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menuButtonNotificationDot;
      ImageView menuButtonNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonNotificationDot == null) {
        break missingId;
      }

      id = R.id.backButton;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.dynamicBottomSheet;
      DynamicBottomSheet dynamicBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBottomSheet == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.mapControls;
      MapZoomView mapControls = ViewBindings.findChildViewById(rootView, id);
      if (mapControls == null) {
        break missingId;
      }

      id = R.id.mapCenterPin;
      ImageView mapCenterPin = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterPin == null) {
        break missingId;
      }

      id = R.id.mapCenterPinShadow;
      View mapCenterPinShadow = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterPinShadow == null) {
        break missingId;
      }

      id = R.id.serviceAreaErrorBubble;
      FrameLayout serviceAreaErrorBubble = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaErrorBubble == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because this id marks an included layout, which is wrapped in
      // its own binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included layout can throw on its own if its title is missing; that exception
      // names the title id, not toolbar.
      MapToolbarBinding binding_toolbar = MapToolbarBinding.bind(toolbar);

      id = R.id.recenterButton;
      FloatingActionButton recenterButton = ViewBindings.findChildViewById(rootView, id);
      if (recenterButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentRideCreationBinding((CoordinatorLayout) rootView, mapView, topInsetSpace, menuButton, menuButtonNotificationDot, backButton, myLocationButton, dynamicBottomSheet, snackbarContainer, mapControls, mapCenterPin, mapCenterPinShadow, serviceAreaErrorBubble, binding_toolbar, recenterButton);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // tells which view of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
