/*
 * Shows or hides a details, done and ticket button according to a BottomViewState and hands their
 * clicks to caller-supplied listeners. Each setState call sets all three visibilities, and the two
 * two-button states also re-anchor detailsButton's end through a ConstraintSet cloned from the
 * live layout. Listeners and state can be set through functions or through properties; the
 * properties store the value and then make the same button calls.
 */
package com.dormeria.ui.screens.ride.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding3.ButtonBarBinding
import extensions.setVisible

class RideStatusBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the buttons become children whose ids the
     * ConstraintSet calls in setState look up.
     */
    private val binding: ButtonBarBinding =
        ButtonBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These function forms set the listener on the button only and leave the matching property
     * field untouched, so its getter reports only what was assigned through the property.
     */
    fun setDetailsClickListener(listener: OnClickListener) {
        binding.detailsButton.setOnClickListener(listener)
    }

    fun setDoneClickListener(listener: OnClickListener) {
        binding.doneButton.setOnClickListener(listener)
    }

    fun setTicketClickListener(listener: OnClickListener) {
        binding.ticketButton.setOnClickListener(listener)
    }

    // Property forms of the three listeners and of the state, as the ride status screen sets them.
    @set:JvmName("assignDetailsClickListener")
    var detailsClickListener: OnClickListener? = null
        set(value) {
            // The JvmName on this setter is needed because its default JVM name and erased
            // signature would clash with setDetailsClickListener above; the same holds for the
            // other two listeners and for state.
            field = value
            binding.detailsButton.setOnClickListener(value)
        }

    @set:JvmName("assignDoneClickListener")
    var doneClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.doneButton.setOnClickListener(value)
        }

    @set:JvmName("assignTicketClickListener")
    var ticketClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.ticketButton.setOnClickListener(value)
        }

    @set:JvmName("assignState")
    var state: BottomViewState = BottomViewState.Empty
        set(value) {
            field = value
            // Only assignments run this; the initial Empty value never does, so the buttons keep
            // their inflated visibility until the first assignment, and calling setState directly
            // leaves this field unchanged.
            setState(value)
        }

    fun setState(state: BottomViewState) {
        // Empty and Details change visibility only, so an end anchor set by an earlier
        // DetailsWithDone or DetailsWithTicket stays in place.
        when (state) {
            BottomViewState.Empty -> {
                binding.doneButton.setVisible(false)
                binding.detailsButton.setVisible(false)
                binding.ticketButton.setVisible(false)
            }

            BottomViewState.Details -> {
                binding.doneButton.setVisible(false)
                binding.detailsButton.setVisible(true)
                binding.ticketButton.setVisible(false)
            }

            BottomViewState.DetailsWithDone -> {
                binding.doneButton.setVisible(true)
                binding.detailsButton.setVisible(true)
                binding.ticketButton.setVisible(false)

                // Change constraints
                ConstraintSet().apply {
                    // Cloning from the live layout starts from the constraints currently applied,
                    // including earlier calls, and connect then replaces detailsButton's existing
                    // END anchor.
                    clone(this@RideStatusBottomView)
                    // Anchoring detailsButton's end to doneButton's start places the two buttons
                    // side by side only where the layout puts done beside details; buttonBar.xml stacks them full width.
                    connect(
                        binding.detailsButton.id,
                        ConstraintSet.END,
                        binding.doneButton.id,
                        ConstraintSet.START
                    )
                }.applyTo(this)
            }

            BottomViewState.DetailsWithTicket -> {
                binding.doneButton.setVisible(false)
                binding.detailsButton.setVisible(true)
                binding.ticketButton.setVisible(true)

                // Change constraints
                ConstraintSet().apply {
                    clone(this@RideStatusBottomView)
                    // detailsButton now ends where ticketButton starts, keeping the two side by
                    // side where the layout puts them so (buttonBar.xml stacks them full width).
                    connect(
                        binding.detailsButton.id,
                        ConstraintSet.END,
                        binding.ticketButton.id,
                        ConstraintSet.START
                    )
                }.applyTo(this)
            }
        }
    }

    /**
     * Visible buttons per state: Empty none, Details details only, DetailsWithDone details and
     * done, DetailsWithTicket details and ticket.
     */
    enum class BottomViewState {
        Empty, Details, DetailsWithDone, DetailsWithTicket
    }
}
