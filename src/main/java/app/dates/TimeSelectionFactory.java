/*
 * Dagger factory that produces a new OfferScreenConfig around the StationSelectionView the
 * provider returns on each get call.
 */
package app.dates;

import app.booking.StationSelectionView;

public final class TimeSelectionFactory implements dagger.internal.Factory<OfferScreenConfig> {
	private final javax.inject.Provider<StationSelectionView> viewModelProvider;

	public TimeSelectionFactory(final javax.inject.Provider<StationSelectionView> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static TimeSelectionFactory create(final javax.inject.Provider<StationSelectionView> viewModelProvider) {
		return new TimeSelectionFactory(viewModelProvider);
	}

	public static OfferScreenConfig newInstance(final StationSelectionView viewModel) {
		return new OfferScreenConfig(viewModel);
	}

	@Override
	public OfferScreenConfig get() {
		// The view model is fetched at get time, so whether calls share an instance depends on how
		// the provider is scoped.
		return newInstance(viewModelProvider.get());
	}
}
