/*
 * Runs a dialog for adding or editing a passenger. It offers a pager of passenger types, option
 * icons drawn in a compose view, and first and last name fields. Input goes into
 * PassengerDialogViewModel, which is built from the dialog arguments. Its observed outputs drive
 * the pager, the options, the name fields, the confirm button and the current passenger summary.
 * The binding is inflated in onCreateDialog, reused by onCreateView and cleared in onDestroyView.
 * Confirming publishes the latest summary as a fragment result, and every analytics event is
 * picked by ride type (existing or new) and mode (Add or Edit).
 */
package app.passengers

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import analytics.logEvent
import app.analytics.events.AddPsgAddviewCancel
import app.analytics.events.AddPsgAddviewConfirm
import app.analytics.events.AnalyticsEvent
import app.analytics.events.IdentifierEvent
import app.analytics.events.OptionPassengerEditCancelCtaTapEvent
import app.analytics.events.OptionPassengerEditConfirmCtaTapEvent
import app.analytics.events.OptionPsgEdtChangeEvent
import app.analytics.events.PassengerAddCancelCtaTap
import app.analytics.events.PassengerAddConfirmCtaTap
import app.analytics.events.PassengerEditCtaTap
import app.analytics.events.PassengerTypeCtaTap
import app.analytics.events.PassengerTypeEvent
import app.analytics.events.PsgAddOption
import app.analytics.events.RideAddPsgAvChangeEvent
import app.analytics.events.RideAddPsgConfirm
import app.analytics.events.RideAddPsgEdiviewCancelEvent
import app.analytics.events.RideAddPsgEvChange
import app.analytics.events.RideAddPsgEvPassengerType
import app.analytics.events.ValueEvent2
import app.booking.passenger.RideType
import app.booking.passenger.RideReference.ExistingRide
import app.booking.passenger.RideReference.NewRide
import app.compose.setDialogContent
import app.list.ItemListAdapter
import app.passengers.ConstraintChange.Add
import app.passengers.ConstraintChange.Edit
import app.passengers.DialogItem.IconItem
import app.passengers.DialogItem.PassengerItem
import app.resources3.ResourceIds
import app.ride3.Passenger
import app.ui.binding.TextEntryPagerBinding
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.setOnTextChanged
import app.ui.ext.setVisible
import binding.bind
import binding.bindSingle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.collections.immutable.toImmutableList

@SuppressLint("InflateParams")
class PassengerSelectionDialog : DialogFragment() {
    companion object {
        /**
         * Sets both delegated properties on a fresh instance; the view model, the title and every
         * analytics choice read them later.
         */
        fun create2(arguments: PassengerDialogArguments, type: RideType): DialogFragment {
            return PassengerSelectionDialog().apply {
                passengerSelectionArg = arguments
                rideType = type
            }
        }

        /** The name under which the passenger options screen opens the dialog. */
        fun create(arguments: PassengerDialogArguments, type: RideType): DialogFragment = create2(arguments, type)
    }

    /**
     * Backing delegates for the two properties below, which read and write through them.
     */
    private val passengerSelectionArgState = FragmentArgumentDelegate<PassengerDialogArguments>()
    private val rideTypeState = FragmentArgumentDelegate<RideType>()

    private var passengerSelectionArg: PassengerDialogArguments by passengerSelectionArgState
    private var rideType: RideType by rideTypeState


    /**
     * Filled by the passengers binding; the page callback indexes into it by pager position, so it
     * has to arrive before any page is selected.
     */
    private lateinit var passengerItems: List<PassengerItem>


    /**
     * Created on first use, scoped to this fragment, with the factory receiving the dialog
     * arguments.
     */
    private val viewModel: PassengerDialogViewModel by lazy {
        ViewModelProvider(
            this,
            PassengerSelectionViewModelFactory(passengerSelectionArg)
        ).get(PassengerDialogViewModel::class.java)
    }

    private val pagerAdapter by lazy {
        ItemListAdapter()
    }

    /**
     * Non-null from onCreateDialog until onDestroyView; viewBinding asserts it, so it may only be
     * used in that span.
     */
    private var binding: TextEntryPagerBinding? = null
    private val viewBinding get() = binding!!
    /**
     * Title follows the mode: Add or Edit.
     */
    private val dialogTitle: String
        get() = when (passengerSelectionArg) {
            is Add -> getString(ResourceIds.addDialogTitle)
            is Edit -> getString(ResourceIds.editDialogTitle)
        }

    /**
     * Latest summary from the view model; the confirm handler sends it as the result.
     */
    private lateinit var currentPassenger: Passenger


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Inflated here because the builder needs the view before the dialog exists; onCreateView
        // hands back this same root.
        binding = TextEntryPagerBinding.inflate(layoutInflater)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(dialogTitle)
            .setView(viewBinding.root)
            .setPositiveButton(ResourceIds.positiveButton, ::onPositiveClicked)
            .setNegativeButton(ResourceIds.negativeButton, ::onNegativeClicked)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root already placed in the dialog, so onViewCreated and the bindings run
        // against it.
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.pager.adapter = pagerAdapter
        // On each page change: logs the type name, tells the view model which icon is chosen, and
        // rewrites both arrows' accessibility descriptions with the current type's title.
        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handleNameInput(passengerItems[position].type.name)
                viewModel.selectIcon(position)
                viewBinding.passengerPagerLeft.contentDescription = getString(
                    ResourceIds.pagerLeftDescription,
                    passengerItems[position].title.resolve(requireContext())
                )

                viewBinding.passengerPagerRight.contentDescription = getString(
                    ResourceIds.pagerRightDescription,
                    passengerItems[position].title.resolve(requireContext())
                )
            }
        })
        // Arrow clicks step the pager with wrap-around.
        viewBinding.passengerPagerLeft.setOnClickListener(::onPreviousPage)
        viewBinding.passengerPagerRight.setOnClickListener(::onNextPage)
        // Each text edit is pushed to the view model as a string.
        viewBinding.firstNameInputField.setOnTextChanged {
            viewModel.updateFirstName(it.toString())
        }
        viewBinding.lastNameInputField.setOnTextChanged {
            viewModel.updateLastName(it.toString())
        }
        bindViewModel(viewModel)
    }

    private fun bindViewModel(viewModel: PassengerDialogViewModel) {
        // Stores and submits the list, then jumps without animation to the item flagged selected.
        // The arrow descriptions are set here from that item too.
        bindSingle(viewModel.passengers) { items ->
            passengerItems = items
            pagerAdapter.submitItems(items)
            val selectedPage = items.indexOfFirst {
                it.selected
            }
            viewBinding.pager.setCurrentItem(selectedPage, false)
            viewBinding.passengerPagerLeft.contentDescription = getString(
                ResourceIds.pagerLeftDescription,
                items[selectedPage].title.resolve(requireContext())
            )
            viewBinding.passengerPagerRight.contentDescription = getString(
                ResourceIds.pagerRightDescription,
                items[selectedPage].title.resolve(requireContext())
            )
        }

        // Each option list replaces the compose content; a tapped option is logged first and then
        // stored in the view model.
        bind(viewModel.iconOptions) { optionItems ->
            viewBinding.optionsComposeView.setDialogContent {
                PassengerSelectionOptionsContent(
                    optionItems = optionItems.toImmutableList()
                ) { item: IconItem, option: Any? ->
                    handleOptionSelected(item, option)
                    viewModel.updateOption(item, option)
                }
            }
        }
        // Name fields are shown only in extended mode.
        bind(viewModel.extendedMode) {
            viewBinding.nameInputGroup.setVisible(it)
        }

        bindSingle(viewModel.firstName) {
            viewBinding.firstNameInputField.setText(it)
        }

        bindSingle(viewModel.lastName) {
            viewBinding.lastNameInputField.setText(it)
        }

        // Cast holds because onCreateDialog builds the dialog with MaterialAlertDialogBuilder; the
        // confirm button tracks validity.
        bind(viewModel.valid) {
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = it
        }

        bind(viewModel.summary) {
            currentPassenger = it
        }

        // The arrows are shown only when there is more than one passenger.
        bindSingle(viewModel.multiplePassengers) {
            viewBinding.passengerPagerLeft.visibility = if (it) View.VISIBLE else View.GONE
            viewBinding.passengerPagerRight.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // Picks the event matching the ride type and the dialog mode, or null if none matches.
    private fun <T : AnalyticsEvent> chooseAction(
        existingAdd: () -> T,
        existingEdit: () -> T,
        newAdd: () -> T,
        newEdit: () -> T
    ): T? {
        // Suppliers are lambdas, so only the chosen event is built.
        return when {
            rideType is ExistingRide && passengerSelectionArg is Add -> existingAdd()
            rideType is ExistingRide && passengerSelectionArg is Edit -> existingEdit()
            rideType is NewRide && passengerSelectionArg is Add -> newAdd()
            rideType is NewRide && passengerSelectionArg is Edit -> newEdit()
            else -> null
        }
    }

    /**
     * Logs the option-change event for this ride type and mode, with the item's option id and the
     * chosen value.
     */
    private fun handleOptionSelected(item: IconItem, option: Any?) {
        chooseAction(
            { RideAddPsgAvChangeEvent },
            { RideAddPsgEvChange.INSTANCE },
            { PsgAddOption },
            { OptionPsgEdtChangeEvent }
        )?.let { dispatchOptionAction(it, item.option.id, option) }
    }

    /**
     * Logs a passenger-type tap carrying the type name passed in, with the event class chosen by
     * ride type and mode.
     */
    private fun handleNameInput(name: String) {
        chooseAction(
            { PassengerTypeEvent(name) },
            { RideAddPsgEvPassengerType(name) },
            { PassengerTypeCtaTap(name) },
            { PassengerEditCtaTap(name) }
        )?.let(::logEvent)
    }

    /**
     * Wraps backwards; with 3 items, current 0 gives 3 - 1 = 2.
     */
    private fun onPreviousPage(view: View) {
        val newIndex = if (viewBinding.pager.currentItem - 1 < 0) {
            pagerAdapter.itemCount - 1
        } else {
            viewBinding.pager.currentItem - 1
        }
        viewBinding.pager.currentItem = newIndex
    }

    /**
     * Wraps forwards; with 3 items, current 2 gives 2 + 1 = 3 >= 3, so 0.
     */
    private fun onNextPage(view: View) {
        val newIndex = if ((viewBinding.pager.currentItem + 1) >= pagerAdapter.itemCount) {
            0
        } else {
            viewBinding.pager.currentItem + 1
        }
        viewBinding.pager.currentItem = newIndex
    }

    /**
     * Publishes the current passenger under the result key before logging, so the listener gets
     * the most recent summary. The event choice repeats the ride type and mode pairing used in
     * chooseAction.
     */
    private fun onPositiveClicked(dialog: DialogInterface, which: Int) {
        setFragmentResult(
            "passenger-selection-bundle",
            bundleOf("passenger-selection-passenger" to currentPassenger)
        )

        when {
            rideType is ExistingRide && passengerSelectionArg is Add -> AddPsgAddviewConfirm
            rideType is ExistingRide && passengerSelectionArg is Edit -> RideAddPsgConfirm.INSTANCE
            rideType is NewRide && passengerSelectionArg is Add -> PassengerAddConfirmCtaTap
            rideType is NewRide && passengerSelectionArg is Edit -> OptionPassengerEditConfirmCtaTapEvent
            else -> null
        }?.let(::logEvent)
    }

    /**
     * Cancel only logs; no fragment result is set.
     */
    private fun onNegativeClicked(dialog: DialogInterface, which: Int) {
        when {
            rideType is ExistingRide && passengerSelectionArg is Add -> AddPsgAddviewCancel
            rideType is ExistingRide && passengerSelectionArg is Edit -> RideAddPsgEdiviewCancelEvent
            rideType is NewRide && passengerSelectionArg is Add -> PassengerAddCancelCtaTap
            rideType is NewRide && passengerSelectionArg is Edit -> OptionPassengerEditCancelCtaTapEvent
            else -> null
        }?.let(::logEvent)
    }

    /**
     * A null option logs the bare event; otherwise the option id and value are attached as extra
     * events.
     */
    private fun dispatchOptionAction(event: AnalyticsEvent, id: String, option: Any?) {
        if (option == null) {
            logEvent(event)
        } else {
            logEvent(
                event,
                listOf(
                    IdentifierEvent(id),
                    ValueEvent2(option)
                )
            )
        }
    }
}
