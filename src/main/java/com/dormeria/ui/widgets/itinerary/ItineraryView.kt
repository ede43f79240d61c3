/*
 * Shows a ride's stops (origin, pickup, shuttle, dropoff, destination) as a card built on a
 * ConstraintLayout, filled from StopInfo values and a shuttle name. Each property setter stores
 * its value and at once reruns the matching update method, so the views always show the last value
 * assigned. Taps on the rows are passed to optional callback lambdas. setRideProgress shows a
 * progress indicator and moves it beside the current step of the ride. It does this by copying the
 * layout's constraints, realigning the indicator, applying them with a transition, and announcing
 * the step for accessibility.
 */
package com.dormeria.ui.widgets.itinerary

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding3.ItineraryBinding
import ext.alignVerticalEdges
import ext.dpToPixelsRounded
import ext.setVisible
import resources.R
import ride2.RideState
import ride2.StopInfo
import androidx.transition.TransitionManager
import util.setAccessibilityLabel

class ItineraryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The inflated views become children of this layout, so the ConstraintSet code further down
     * can clone and rearrange them.
     */
    private val binding = ItineraryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter also rebuilds the origin-to-pickup description, which includes pickup's title.
     * Assign pickup before origin if that description should show the pickup name.
     */
    var origin: StopInfo? = null
        set(value) {
            field = value
            updateOrigin()
        }

    /**
     * This does not refresh the origin-to-pickup description. That text keeps the earlier pickup
     * title until origin is assigned again.
     */
    var pickup: StopInfo? = null
        set(value) {
            field = value
            updatePickup()
        }

    var dropoff: StopInfo? = null
        set(value) {
            field = value
            updateDropoff()
        }

    var destination: StopInfo? = null
        set(value) {
            field = value
            updateDestination()
        }

    var shuttleName: String? = null
        set(value) {
            field = value
            updateShuttle()
        }

    /**
     * The click listeners read these callbacks only when a tap happens, so they can be assigned at
     * any time. A null callback means the tap does nothing.
     */
    var onPickupClicked: (() -> Unit)? = null
    var onDropoffClicked: (() -> Unit)? = null
    var onShuttleClicked: (() -> Unit)? = null
    var onRouteToPickupClicked: (() -> Unit)? = null
    var onRouteToDestinationClicked: (() -> Unit)? = null

    init {
        // Animates the visibility changes made by the update methods.
        // Not its parents: the bottom sheet holding it is placed by its behavior, which such an animation would undo.
        layoutTransition = LayoutTransition().apply { setAnimateParentHierarchy(false) }
        // Origin, destination and shuttle start as null, so these calls hide their groups. Pickup
        // and dropoff are not refreshed here and keep whatever the inflated layout holds.
        updateOrigin()
        updateDestination()
        updateShuttle()
    }

    init {
        binding.originToPickupGroup.setOnClickListener { onRouteToPickupClicked?.invoke() }
        binding.dropOffToDestinationGroup.setOnClickListener { onRouteToDestinationClicked?.invoke() }

        binding.shuttleGroup.setOnClickListener { onShuttleClicked?.invoke() }

        binding.dropoffGroup.setOnClickListener { onDropoffClicked?.invoke() }
        binding.pickupGroup.setOnClickListener { onPickupClicked?.invoke() }
    }

    private fun addIconViews(icons: IntArray) {
        // The old icons are cleared first, so assigning dropoff again replaces its icons rather
        // than adding to them.
        binding.dropoffIcons.removeAllViews()
        icons.forEach {
            val v = AppCompatImageView(context)
            v.setImageResource(it)
            binding.dropoffIcons.addView(v)
            // The cast works because addView without explicit params gives the child its parent's
            // default LayoutParams. Changing them in place after addView adds a 4 dp top and right
            // margin, which takes effect on the layout pass already requested.
            val lp = v.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(0, dpToPixelsRounded(4), dpToPixelsRounded(4), 0)
        }
    }

    private fun updateDestination() {
        val d = destination
        binding.destinationContainerGroup.setVisible(d != null)
        binding.destinationTitle.text = d?.title ?: ""
        binding.destinationSubtitle.text = d?.subtitle ?: ""
        binding.destinationRouteInfo.text = d?.routeInfo ?: ""

        // The description is built only when routeInfo is not null. For example, title "Library"
        // with routeInfo "3 min" goes into the route format string. Without routeInfo the
        // description is empty.
        binding.dropOffToDestinationGroup.contentDescription = d?.routeInfo?.let {
            context.getString(R.string.itinerary_card_route_content_description, d.title, it)
        } ?: ""

        binding.dropOffToDestinationGroup.setAccessibilityLabel(R.string.itinerary_card_content_description)
    }

    private fun updateDropoff() {
        val o = dropoff
        binding.dropoffTitle.text = o?.title ?: ""
        binding.dropoffSubtitle.text = o?.subtitle ?: ""

        // A null dropoff passes an empty array, which only clears the icons.
        addIconViews(o?.icons ?: IntArray(0))
    }

    private fun updateOrigin() {
        val o = origin
        binding.originContainerGroup.setVisible(o != null)
        binding.originTitle.text = o?.title ?: ""
        binding.originSubtitle.text = o?.subtitle ?: ""
        binding.originRouteInfo.text = o?.routeInfo ?: ""

        binding.originToPickupGroup.contentDescription = o?.routeInfo?.let {
            // Before a pickup is set, a generic pickup label stands in for its title.
            val p = pickup?.title ?: context.getString(R.string.pickup_location)
            context.getString(R.string.itinerary_card_route_content_description, p, it)
        } ?: ""

        binding.originToPickupGroup.setAccessibilityLabel(R.string.itinerary_card_content_description)
    }

    private fun updatePickup() {
        val p = pickup
        binding.pickupTitle.text = p?.title ?: ""
        binding.pickupSubtitle.text = p?.subtitle ?: ""
    }

    private fun updateShuttle() {
        // A null name hides the whole shuttle row and also empties its label.
        binding.shuttleGroup.setVisible(shuttleName != null)
        binding.shuttleNameLabel.text = shuttleName ?: ""
        binding.shuttleGroup.setAccessibilityLabel(R.string.shuttle_stop_title)
    }

    // Property form of setRideProgress, as the ride status screen sets it.
    @set:JvmName("assignRideProgress")
    var rideProgress: RideState? = null
        set(value) {
            // The JvmName keeps this setter from clashing on the JVM with
            // setRideProgress(RideState?), which has the same signature.
            field = value
            setRideProgress(value)
        }

    /**
     * Calling this directly does not update the rideProgress property, so that property can become
     * stale.
     */
    fun setRideProgress(ride: RideState?) {
        when (ride) {
            null -> binding.rideProgressIndicator.setVisible(false)
            // Whether the indicator is visible depends on origin at the moment of the call.
            // Assigning origin later does not re-evaluate it.
            RideState.MovingToPickup -> binding.rideProgressIndicator.setVisible(
                origin != null
            )
            RideState.ArrivedAtPickup,
            RideState.MovingToDropoff,
            RideState.ArrivedAtDropoff,
            RideState.DroppedOff -> binding.rideProgressIndicator.setVisible(true)
            else -> Unit
        }

        // A null state only hides the indicator and leaves its constraints where they were.
        if (ride != null) {
            // Move the progress indicator next to the step the ride is currently at
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints of every child by id, so only the indicator's
            // vertical alignment changes.
            constraintSet.clone(this)
            when (ride) {

                RideState.MovingToPickup -> {
                    constraintSet.alignVerticalEdges(
                        binding.rideProgressIndicator.id,
                        binding.originToPickupGroup.id
                    )
                    binding.rideProgressIndicator.announceForAccessibility(context.getString(R.string.walking_to_pickup_content_description))
                }
                RideState.ArrivedAtPickup -> {
                    constraintSet.alignVerticalEdges(
                        binding.rideProgressIndicator.id,
                        binding.pickupGroup.id
                    )
                    binding.rideProgressIndicator.announceForAccessibility(context.getString(R.string.at_pickup_content_description))
                }
                RideState.MovingToDropoff -> {
                    constraintSet.alignVerticalEdges(
                        binding.rideProgressIndicator.id,
                        binding.shuttleGroup.id
                    )
                    binding.rideProgressIndicator.announceForAccessibility(context.getString(R.string.driving_to_destination_content_description))
                }
                RideState.ArrivedAtDropoff -> {
                    constraintSet.alignVerticalEdges(
                        binding.rideProgressIndicator.id,
                        binding.dropoffGroup.id
                    )
                    binding.rideProgressIndicator.announceForAccessibility(context.getString(R.string.arrived_at_destination_content_description))
                }
                RideState.DroppedOff -> {
                    // After drop-off the indicator marks the walk to the destination when there is
                    // one. Otherwise it stays beside the dropoff row.
                    val id = if (destination != null) binding.dropOffToDestinationGroup.id else binding.dropoffGroup.id
                    constraintSet.alignVerticalEdges(binding.rideProgressIndicator.id, id)
                    binding.rideProgressIndicator.announceForAccessibility(context.getString(R.string.walking_to_destination_content_description))
                }
                else -> Unit
            }

            // This is called before applyTo so the constraint change is captured and animated
            // instead of jumping into place.
            TransitionManager.beginDelayedTransition(this)
            constraintSet.applyTo(this)
        }
    }
}
