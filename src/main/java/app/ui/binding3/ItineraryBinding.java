/*
 * Gives typed access to twenty views of a merge layout, grouped by name into origin, pickup,
 * shuttle, dropoff and destination parts. A merge layout has no root of its own, so inflate puts
 * its children straight into the caller's parent and binds against that parent, and getRoot
 * returns the parent. bind looks up all twenty in a fixed order and either returns a full instance
 * or throws on the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds itinerary.xml (a merge layout: the parent given to inflate is the root).
 */
public final class ItineraryBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because bind stores its argument without a cast, so a
   * parent of any type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rideProgressIndicator;

  /**
   * A ConstraintLayout Group: its visibility is applied to each view it references, so it shows or
   * hides them as a set.
   */
  @NonNull
  public final Group originContainerGroup;

  @NonNull
  public final LinearLayout originToPickupGroup;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final TextView originSubtitle;

  @NonNull
  public final TextView originRouteInfo;

  @NonNull
  public final LinearLayout pickupGroup;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final TextView pickupSubtitle;

  @NonNull
  public final LinearLayout shuttleGroup;

  @NonNull
  public final TextView shuttleNameLabel;

  @NonNull
  public final LinearLayout dropoffGroup;

  @NonNull
  public final TextView dropoffTitle;

  @NonNull
  public final TextView dropoffSubtitle;

  @NonNull
  public final LinearLayout dropoffIcons;

  @NonNull
  public final Group destinationContainerGroup;

  @NonNull
  public final LinearLayout dropOffToDestinationGroup;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final TextView destinationSubtitle;

  @NonNull
  public final TextView destinationRouteInfo;

  private ItineraryBinding(@NonNull View rootView, @NonNull ImageView rideProgressIndicator, @NonNull Group originContainerGroup, @NonNull LinearLayout originToPickupGroup, @NonNull TextView originTitle, @NonNull TextView originSubtitle, @NonNull TextView originRouteInfo, @NonNull LinearLayout pickupGroup, @NonNull TextView pickupTitle, @NonNull TextView pickupSubtitle, @NonNull LinearLayout shuttleGroup, @NonNull TextView shuttleNameLabel, @NonNull LinearLayout dropoffGroup, @NonNull TextView dropoffTitle, @NonNull TextView dropoffSubtitle, @NonNull LinearLayout dropoffIcons, @NonNull Group destinationContainerGroup, @NonNull LinearLayout dropOffToDestinationGroup, @NonNull TextView destinationTitle, @NonNull TextView destinationSubtitle, @NonNull TextView destinationRouteInfo) {
    this.rootView = rootView;
    this.rideProgressIndicator = rideProgressIndicator;
    this.originContainerGroup = originContainerGroup;
    this.originToPickupGroup = originToPickupGroup;
    this.originTitle = originTitle;
    this.originSubtitle = originSubtitle;
    this.originRouteInfo = originRouteInfo;
    this.pickupGroup = pickupGroup;
    this.pickupTitle = pickupTitle;
    this.pickupSubtitle = pickupSubtitle;
    this.shuttleGroup = shuttleGroup;
    this.shuttleNameLabel = shuttleNameLabel;
    this.dropoffGroup = dropoffGroup;
    this.dropoffTitle = dropoffTitle;
    this.dropoffSubtitle = dropoffSubtitle;
    this.dropoffIcons = dropoffIcons;
    this.destinationContainerGroup = destinationContainerGroup;
    this.dropOffToDestinationGroup = dropOffToDestinationGroup;
    this.destinationTitle = destinationTitle;
    this.destinationSubtitle = destinationSubtitle;
    this.destinationRouteInfo = destinationRouteInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which may hold other children as well; removing it
    // removes those too.
    return rootView;
  }

  @NonNull
  public static ItineraryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // at once with a plain message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When the parent is non-null, the two-argument inflate attaches to it, which a merge layout
    // requires because its children need a real container. No separate addView follows, and the
    // return value, the parent itself, is not needed.
    inflater.inflate(R.layout.itinerary, parent);
    // Binding against the parent means the lookups cover all of its descendants, including any it
    // held before this inflate; if one of those shares an id, that earlier view may be the one
    // found.
    return bind(parent);
  }

  @NonNull
  public static ItineraryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // id always names the step in progress, so a break carries the first missing view out of the
    // block. With the first six views found but pickupGroup absent, id ends as R.id.pickupGroup
    // and the thirteen later lookups are skipped.
    missingId: {
      id = R.id.rideProgressIndicator;
      // Searches below the root only. The generic result is assigned to ImageView, so a different
      // view class under this id throws a ClassCastException.
      ImageView rideProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rideProgressIndicator == null) {
        break missingId;
      }

      id = R.id.originContainerGroup;
      Group originContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (originContainerGroup == null) {
        break missingId;
      }

      id = R.id.originToPickupGroup;
      LinearLayout originToPickupGroup = ViewBindings.findChildViewById(rootView, id);
      if (originToPickupGroup == null) {
        break missingId;
      }

      id = R.id.originTitle;
      TextView originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
        break missingId;
      }

      id = R.id.originSubtitle;
      TextView originSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (originSubtitle == null) {
        break missingId;
      }

      id = R.id.originRouteInfo;
      TextView originRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (originRouteInfo == null) {
        break missingId;
      }

      id = R.id.pickupGroup;
      LinearLayout pickupGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupGroup == null) {
        break missingId;
      }

      id = R.id.pickupTitle;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.pickupSubtitle;
      TextView pickupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupSubtitle == null) {
        break missingId;
      }

      id = R.id.shuttleGroup;
      LinearLayout shuttleGroup = ViewBindings.findChildViewById(rootView, id);
      if (shuttleGroup == null) {
        break missingId;
      }

      id = R.id.shuttleNameLabel;
      TextView shuttleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (shuttleNameLabel == null) {
        break missingId;
      }

      id = R.id.dropoffGroup;
      LinearLayout dropoffGroup = ViewBindings.findChildViewById(rootView, id);
      if (dropoffGroup == null) {
        break missingId;
      }

      id = R.id.dropoffTitle;
      TextView dropoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTitle == null) {
        break missingId;
      }

      id = R.id.dropoffSubtitle;
      TextView dropoffSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dropoffSubtitle == null) {
        break missingId;
      }

      id = R.id.dropoffIcons;
      LinearLayout dropoffIcons = ViewBindings.findChildViewById(rootView, id);
      if (dropoffIcons == null) {
        break missingId;
      }

      id = R.id.destinationContainerGroup;
      Group destinationContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainerGroup == null) {
        break missingId;
      }

      id = R.id.dropOffToDestinationGroup;
      LinearLayout dropOffToDestinationGroup = ViewBindings.findChildViewById(rootView, id);
      if (dropOffToDestinationGroup == null) {
        break missingId;
      }

      id = R.id.destinationTitle;
      TextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      id = R.id.destinationSubtitle;
      TextView destinationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationSubtitle == null) {
        break missingId;
      }

      id = R.id.destinationRouteInfo;
      TextView destinationRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (destinationRouteInfo == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a View, so any container that holds every
      // id produces a binding.
      return new ItineraryBinding(rootView, rideProgressIndicator, originContainerGroup, originToPickupGroup, originTitle, originSubtitle, originRouteInfo, pickupGroup, pickupTitle, pickupSubtitle, shuttleGroup, shuttleNameLabel, dropoffGroup, dropoffTitle, dropoffSubtitle, dropoffIcons, destinationContainerGroup, dropOffToDestinationGroup, destinationTitle, destinationSubtitle, destinationRouteInfo);
    }
    // The id left by the break is converted to its resource name, so the exception names the one
    // missing view out of twenty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
