/*
 * Dagger factory that produces a new NoteSectionSpec around the ProductView the provider returns
 * on each get call; newInstance builds one without going through a provider.
 */
package app.dates;

import app.booking.ProductView;

public final class NoteSectionFactory implements dagger.internal.Factory<NoteSectionSpec> {
	private final javax.inject.Provider<ProductView> viewModelProvider;

	public NoteSectionFactory(final javax.inject.Provider<ProductView> viewModelProvider) {
		this.viewModelProvider = viewModelProvider;
	}

	public static NoteSectionFactory create(final javax.inject.Provider<ProductView> viewModelProvider) {
		return new NoteSectionFactory(viewModelProvider);
	}

	public static NoteSectionSpec newInstance(final ProductView viewModel) {
		return new NoteSectionSpec(viewModel);
	}

	@Override
	public NoteSectionSpec get() {
		return newInstance(viewModelProvider.get());
	}
}
