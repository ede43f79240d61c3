/*
 * A fragment that shows one station's details. The station is passed in as a fragment argument and
 * handed to a factory that builds the view model. Once the view exists, the fragment sets up
 * window insets and then subscribes to the view model's title, address, subtitle and avatar. Each
 * text view is hidden when its value is absent or blank, and the avatar is loaded into its image
 * view.
 */
package app.station.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ride3.Station
import app.ui.base.BaseBindingFragment
import app.ui.binding4.FragmentRideStationDetailsBinding
import app.ui.ext.FragmentArgumentDelegate
import app.util.optional.getOrNull
import app.ui.ext.setVisible
import binding.bindObservable
import com.bumptech.glide.Glide
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import ride.stations.DimenIds
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class StationDetailsFragment : BaseBindingFragment<FragmentRideStationDetailsBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRideStationDetailsBinding = BindingInflater

    /**
     * The viewModels lambda reads this only when viewModel is first accessed, so create must set
     * it before then.
     */
    private var stationArg: Station by FragmentArgumentDelegate<Station>()

    /**
     * The factory is built lazily, on first access of viewModel, with whatever station is stored
     * at that moment.
     */
    private val viewModel: StationViewModelBase by viewModels {
        StationDetailsViewModelFactory(stationArg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireActivity().window
        val insetsHelper = WindowInsetsHelper(window)
        // fit only registers the config for this view; apply must come after it to take effect.
        insetsHelper.fit(view) {
            InsetsResult.Config.of(InsetsResult.Fit.Ignore)
        }
        insetsHelper.apply()

        bindViewModel(viewModel)
    }

    companion object {
        fun create(station: Station): StationDetailsFragment =
            StationDetailsFragment().apply {
                stationArg = station
            }

        fun newInstance(station: Station): StationDetailsFragment = create(station)
    }

    private fun bindViewModel(stationViewModel: StationViewModelBase) {
        bindObservable(stationViewModel.titleOptional) { titleOptional ->
            val show = getOrNull(titleOptional)?.isNotBlank() ?: false

            // The two title views always share the same visibility and the same text.
            binding.stationNameTextView.setVisible(show)
            binding.stationName.setVisible(show)


            binding.stationNameTextView.text = getOrNull(titleOptional)
            binding.stationName.text = getOrNull(titleOptional)
        }
        bindObservable(stationViewModel.address) {
            binding.locationTextView.run {
                // A blank address hides the location view but still assigns the text.
                setVisible(it.isNotBlank())

                text = it
            }
        }
        bindObservable(stationViewModel.subtitleOptional) { subtitleOptional ->
            val show = getOrNull(subtitleOptional)?.isNotBlank() ?: false
            binding.descriptionTextView.setVisible(show)

            binding.descriptionTextView.text = getOrNull(subtitleOptional)
        }
        bindObservable(stationViewModel.avatarUrl) {
            // Glide ties the request to the avatar view and shows the placeholder until the image
            // arrives, then cross-fades it in.
            Glide.with(binding.stationAvatar)
                .load(it)
                .placeholder(DimenIds.dimenId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.stationAvatar)
        }
    }

    /**
     * A function object that delegates to the generated binding's inflate, used as
     * bindingInflater.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRideStationDetailsBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRideStationDetailsBinding {
            return inflateBinding(p1, p2, p3)
        }

        private fun inflateBinding(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): FragmentRideStationDetailsBinding {
            return FragmentRideStationDetailsBinding.inflate(p1, p2, p3)
        }
    }
}
