package app.dates;

import app.booking.StationSelectionView;

/**
 * Each get() builds a new OfferScreenConfig from whatever viewModelProvider returns at that call.
 */
public final class TimeSelectionFactory implements lx.e_2<OfferScreenConfig> {
	private final ry.a_2<StationSelectionView> viewModelProvider;

	public TimeSelectionFactory(final ry.a_2<StationSelectionView> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static TimeSelectionFactory create(final ry.a_2<StationSelectionView> viewModelProvider) {
		return new TimeSelectionFactory(viewModelProvider);
	}

	public static OfferScreenConfig newInstance(final StationSelectionView viewModel) {
		return new OfferScreenConfig(viewModel);
	}

	@Override
	public OfferScreenConfig get() {
		return newInstance(viewModelProvider.get());
	}
}
